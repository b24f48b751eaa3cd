// Stand-in for Google Play services' com.google.android.gms.common.api.Api (not served here): a
// service a GoogleApiClient connects to; connecting runs the service's hook with the app context.
package com.google.android.gms.common.api;

import android.content.Context;

public final class Api {
    private final ConnectHook hook;

    public Api(ConnectHook hook) {
        this.hook = hook;
    }

    void connect(Context context) {
        hook.onConnect(context);
    }

    public interface ConnectHook {
        void onConnect(Context context);
    }
}
