// Stand-in for OkHttp's MediaType (shortened name): a(String) parses one.
package g;

import okhttp3.MediaType;

public class w {
    public final MediaType a;

    public w(MediaType a) {
        this.a = a;
    }

    public static w a(String type) {
        return new w(MediaType.parse(type));
    }
}
