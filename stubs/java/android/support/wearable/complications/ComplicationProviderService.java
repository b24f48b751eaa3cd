// Stand-in for the Android Wear support library's android.support.wearable.complications.ComplicationProviderService
// (not served here). The host binds with ACTION_COMPLICATION_UPDATE_REQUEST and sends each update
// request through the returned UpdateBinder; the request reaches onComplicationUpdate on the main
// thread. ProviderUpdateRequester starts the service with the same action, which updates again every
// complication this provider was asked for.
package android.support.wearable.complications;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ComplicationProviderService extends Service {
    public static final String ACTION_COMPLICATION_UPDATE_REQUEST =
            "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";

    // Per provider class: the complications it serves, by id.
    private static final Map<String, Map<Integer, Request>> ACTIVE = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onComplicationUpdate(int complicationId, int type, ComplicationManager manager);

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_COMPLICATION_UPDATE_REQUEST.equals(intent.getAction()) ? new UpdateBinder() : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_COMPLICATION_UPDATE_REQUEST.equals(intent.getAction())) {
            synchronized (ACTIVE) {
                for (Map.Entry<Integer, Request> entry : activeComplications().entrySet()) {
                    post(entry.getKey(), entry.getValue().type, entry.getValue().manager);
                }
            }
        }
        return START_NOT_STICKY;
    }

    private Map<Integer, Request> activeComplications() {
        Map<Integer, Request> active = ACTIVE.get(getClass().getName());
        if (active == null) {
            active = new LinkedHashMap<>();
            ACTIVE.put(getClass().getName(), active);
        }
        return active;
    }

    private void post(final int complicationId, final int type, final ComplicationManager manager) {
        mainHandler.post(() -> onComplicationUpdate(complicationId, type, manager));
    }

    public class UpdateBinder extends Binder {

        public void onUpdate(int complicationId, int type, ComplicationManager manager) {
            synchronized (ACTIVE) {
                activeComplications().put(complicationId, new Request(type, manager));
            }
            post(complicationId, type, manager);
        }
    }

    private static class Request {
        final int type;
        final ComplicationManager manager;

        Request(int type, ComplicationManager manager) {
            this.type = type;
            this.manager = manager;
        }
    }
}
