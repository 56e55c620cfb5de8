// Stand-in for gms GoogleApiClient, in memory: its context and the APIs and options it was built with.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A concrete class with no connect or disconnect; the library's GoogleApiClient is abstract and
 * has both.
 */
public class GoogleApiClient {
    public final Context context;
    public final Map<String, Object> apis;

    public GoogleApiClient(Context context, Map<String, Object> apis) {
        this.context = context;
        this.apis = apis;
    }

    public static class Builder {
        public final Context context;
        public final Map<String, Object> apis = new HashMap<>();
        public int clientId;
        public OnConnectionFailedListener connectionFailedListener;
        public LifecycleActivity lifecycleActivity;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Keyed by a String name here, where the library takes an Api object; adding the same name
         * twice keeps the later options.
         */
        public Builder addApi(String api, Object options) {
            apis.put(api, options);
            return this;
        }

        /**
         * clientId, connectionFailedListener and lifecycleActivity are not passed on to the built
         * client.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(context, apis);
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
