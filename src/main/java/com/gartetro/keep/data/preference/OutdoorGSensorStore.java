/*
 * Loads sensor settings from the "gSensor" JSON entry of the "sensor_config" preferences and falls
 * back to a built-in default when nothing usable is stored. Unlike the outdoor config store, a
 * stored value is kept whatever its version, and the default is used only when parsing yields null
 * or throws.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.outdoor.OutdoorConfigEntity;

import java.util.ArrayList;
import java.util.Arrays;

public class OutdoorGSensorStore extends BasePreferences {

    private OutdoorConfigEntity.OutdoorGSensorData gSensorData;

    public OutdoorGSensorStore(Context context) {
        preferences = context.getSharedPreferences("sensor_config", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        String strFromSP = preferences.getString("gSensor", "");
        // A parse exception is swallowed and leaves gSensorData null, so the null check below
        // covers both empty and malformed input.
        try {
            gSensorData = new Gson().fromJson(strFromSP, OutdoorConfigEntity.OutdoorGSensorData.class);
        } catch (Exception ignored) {

        }

        if (gSensorData == null) {
            gSensorData = new DefaultGSensorData();
        }

    }

    /**
     * Private, so these defaults are reachable only through load. Fields are assigned directly as
     * inherited members of OutdoorGSensorData.
     */
    private static class DefaultGSensorData extends OutdoorConfigEntity.OutdoorGSensorData {


        DefaultGSensorData() {
            this.timestamp = 0L;
            this.versionCode = "0";
            this.sampleRate = 50;
            this.callBackTimeInterval = 1000;
            this.thresholdPeakParameter = 0.3D;
            this.thresholdValleyParameter = 0.4D;
            this.thresholdTimeParameter = 0.7D;
            this.autoPauseSwitch = true;
            // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, while
            // the copy can grow or shrink. The entries are plain model identifier strings.
            this.models = new ArrayList<>(Arrays.asList(
                    "MI+5", "HUAWEI+MT7-CL00", "Le+X620", "Letv+X500", "MI+NOTE+LTE", "CHE-TL00H", "PLK-AL10", "HUAWEI+TAG-AL00",
                    "m2", "R7c", "HUAWEI+MT7-TL00", "OPPO+A59m", "MX4+Pro", "FRD-AL10", "VIE-AL10", "1505-A01", "Redmi+Note+4",
                    "m1+metal", "HUAWEI+TIT-AL00", "FRD-AL00", "HUAWEI+G7-TL00", "Letv+X501", "vivo+X5M", "Lenovo+K30-T",
                    "HUAWEI+NXT-CL00", "SM-A9000", "vivo+X6SPlus+D", "N5117", "GT-I9508", "EVA-AL10", "MI+2", "OPPO+A33",
                    "PLK-TL01H", "SM-G9200", "vivo+X6S+A", "HUAWEI+G750-T01", "HUAWEI+NXT-TL00", "SM-N9002", "KIW-UL00", "SM-N9108V",
                    "H60-L03", "HUAWEI+NXT-AL10", "Redmi+Note+2", "EVA-AL00", "Redmi+3S", "m1+note", "SM-G9008V", "m2+note",
                    "MI+4LTE", "ATH-AL00", "OPPO+R7s", "vivo+X5Pro+D", "HUAWEI+NXT-DL00", "Redmi+Note+3"
            ));
        }
    }

}
