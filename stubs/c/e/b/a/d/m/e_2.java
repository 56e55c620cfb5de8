// Stand-in for gms GoogleApiClient (minified), in memory: its context and the APIs and options it was built with; a_2 is its Builder.
package c.e.b.a.d.m;

import android.content.Context;

import c.e.b.a.d.b_2;
import c.e.b.a.d.m.l.g_2;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Context context;
    public final Map<String, Object> apis;

    public e_2(Context context, Map<String, Object> apis) {
        this.context = context;
        this.apis = apis;
    }

    public static class a_2 {
        public final Context context;
        public final Map<String, Object> apis = new HashMap<>();
        public int l;
        public c_2 m;
        public g_2 k;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(String api, Object options) {
            apis.put(api, options);
            return this;
        }

        public e_2 a() {
            return new e_2(context, apis);
        }
    }

    public interface c_2 {
        void a(b_2 result);
    }
}
