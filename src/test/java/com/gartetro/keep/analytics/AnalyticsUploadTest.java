/*
 * Robolectric test showing that analytics uploads need a device id. It replaces KApplication's
 * static device id helper through reflection with null, restarts analytics and logs a full batch
 * of 50, and expects no upload. It then puts the helper back, restarts analytics and logs one more
 * event, and expects two uploads carrying the lowercased hashed device id. The finally block
 * restores the helper and stops the server even when an assert fails.
 */
package com.gartetro.keep.analytics;

import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.common.DeviceIdHelper;
import com.gartetro.keep.KApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {

    @Test
    public void storedEventsAreUploadedInBatchesOnlyWithADeviceId() throws Exception {
        ApiServer server = StandInServer.start();
        Field helperField = KApplication.class.getDeclaredField("deviceIdHelper");
        helperField.setAccessible(true);
        // The original helper is kept so the finally block can put it back for later tests.
        DeviceIdHelper helper = (DeviceIdHelper) helperField.get(null);
        try {
            // No device id yet: a full batch is stored but not sent.
            helperField.set(null, null);
            // Analytics is restarted after each change to the helper so the worker starts with the
            // current value.
            StandInServer.restartAnalytics();
            for (int i = 0; i < 50; i++) {
                Analytics.logEvent("wear_test_event", "index", String.valueOf(i));
            }
            // The absence of an upload can't be waited for, so a fixed 1.5 s pause gives the
            // worker time to upload, if it were going to.
            Thread.sleep(1500);
            assertTrue(server.getAnalyticsUploads().isEmpty());

            // With the device id, the stored 50 and one more go out as a batch of 50 and one of 1.
            helperField.set(null, helper);
            StandInServer.restartAnalytics();
            Analytics.logEvent("wear_test_event", "index", "50");
            StandInServer.waitUntil(() -> server.getAnalyticsUploads().size() == 2);
            List<JsonObject> uploads = server.getAnalyticsUploads();
            assertEquals(2, uploads.size());
            for (JsonObject upload : uploads) {
                assertEquals("json", upload.get("format").getAsString());
                assertEquals("normal", upload.get("priority").getAsString());
                // The device id sent is the helper's hashed id in lower case.
                assertEquals(helper.getHashedDeviceIdSync().toLowerCase(), upload.get("deviceId").getAsString());
                assertFalse(upload.get("body").getAsString().isEmpty());
            }
            // The first body holds 50 events and the second holds 1, so the first must be longer.
            assertTrue(uploads.get(0).get("body").getAsString().length() > uploads.get(1).get("body").getAsString().length());
        } finally {
            helperField.set(null, helper);
            server.stop();
        }
    }
}
