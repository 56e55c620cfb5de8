// Stand-in for Firebase Auth's AuthResult (minified): the result type of sign-in tasks.
package c.e.c.h;

public interface d_2 {
}
