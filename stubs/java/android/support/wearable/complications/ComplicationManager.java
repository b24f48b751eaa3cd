// Stand-in for the Android Wear support library's android.support.wearable.complications.ComplicationManager
// (not served here): the watch-face side of an update request. It keeps the latest ComplicationData
// each complication was given, which is what the watch face shows.
package android.support.wearable.complications;

import java.util.HashMap;
import java.util.Map;

public class ComplicationManager {
    private final Map<Integer, ComplicationData> shown = new HashMap<>();

    public synchronized void updateComplicationData(int complicationId, ComplicationData data) {
        shown.put(complicationId, data);
    }

    public synchronized ComplicationData getComplicationData(int complicationId) {
        return shown.get(complicationId);
    }
}
