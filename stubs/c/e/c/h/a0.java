// Stand-in for Firebase Auth's UserInfo (minified): b() is getProviderId.
package c.e.c.h;

public class a0 {
    public final String providerId;

    public a0(String providerId) {
        this.providerId = providerId;
    }

    public String b() {
        return providerId;
    }
}
