// Stand-in for OkHttp's MultipartBody (shortened name), for its Part b_2.
package g;

public class x {

    // Stand-in for OkHttp's MultipartBody.Part: a file's body, sent under the name of the @Part that takes it.
    public static class b_2 extends e0 {

        public b_2(e0 body) {
            super(body.body);
        }

        public static b_2 a(String name, String filename, e0 body) {
            return new b_2(body);
        }
    }
}
