// Stand-in for OkHttp's RequestBody (shortened name): a(type, content) creates one; it hands on to okhttp3.RequestBody.
package g;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class e0 extends RequestBody {
    public final RequestBody body;

    public e0(RequestBody body) {
        this.body = body;
    }

    public static e0 a(w type, String content) {
        return new e0(RequestBody.create(type.a, content));
    }

    public static e0 a(w type, byte[] content) {
        return new e0(RequestBody.create(type.a, content));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
