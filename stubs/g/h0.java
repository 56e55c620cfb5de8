// Stand-in for OkHttp's ResponseBody (shortened name): g() is its byte stream; Factory makes Retrofit return it.
package g;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class h0 extends ResponseBody {
    public final ResponseBody body;

    public h0(ResponseBody body) {
        this.body = body;
    }

    public InputStream g() {
        return byteStream();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public static class Factory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == h0.class ? (Converter<ResponseBody, h0>) h0::new : null;
        }
    }
}
