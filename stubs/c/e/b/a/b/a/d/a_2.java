// Stand-in for Google sign-in's GoogleSignInApi (minified).
package c.e.b.a.b.a.d;

public interface a_2 {
}
