// Stand-in for the Android Wear support library's android.support.wearable.complications.ProviderUpdateRequester
// (not served here): asks a provider to update every complication it serves.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ProviderUpdateRequester {
    private final Context context;
    private final ComponentName provider;

    public ProviderUpdateRequester(Context context, ComponentName provider) {
        this.context = context;
        this.provider = provider;
    }

    public void requestUpdateAll() {
        context.startService(new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST)
                .setComponent(provider));
    }
}
