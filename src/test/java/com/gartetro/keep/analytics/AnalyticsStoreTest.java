/*
 * Robolectric tests of how the analytics worker stores events in its Realm store and sends them.
 * Each test starts its own stub server, builds an AnalyticsConfig that points at it with a fixed
 * user prefix, and empties the store before and after. It reads the stored events through an
 * EventDatabase over the same config. One test logs 50 events and expects them stored in order and
 * then uploaded as one batch, which empties the store. The other plants an event dated eight days
 * back and expects it gone once the worker starts. await polls a condition every 20 ms for up to
 * 10 s.
 */
package com.gartetro.keep.analytics;

import com.gartetro.androidwear.utils.network.RequestHeaderProviderImpl;
import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.analytics.data.EventData;
import com.gartetro.keep.analytics.data.EventDataModule;
import com.gartetro.keep.analytics.data.EventDataWrapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * The events as the analytics worker keeps them in its Realm store; the uploads with and without
 * a device id are in AnalyticsUploadTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStoreTest {

    /**
     * The prefix provider returns this value, and the database queries by it, so both read the
     * same events.
     */
    private static final String USER = "-";

    private ApiServer server;
    private AnalyticsConfig config;
    private EventDatabase database;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(0);
        // Plain text bodies, and the network inspector's interceptor in the uploader's chain.
        config = new AnalyticsConfig.Builder("keep", server.getBaseUrl(), RequestHeaderProviderImpl.INSTANCE)
                .setEnabled(true).setPrefixProvider(() -> USER).build();
        // The store lives as long as the process: drop what earlier tests left in it.
        analyticsRealm().executeTransaction(r -> r.where(EventDataWrapper.class).findAll().deleteAllFromRealm());
        // Built on the same config as the worker, so it reads the events the worker writes.
        database = new EventDatabase(config);
    }

    @After
    public void tearDown() {
        server.stop();
        analyticsRealm().executeTransaction(r -> r.where(EventDataWrapper.class).findAll().deleteAllFromRealm());
    }

    @Test
    public void aLoggedEventIsStoredAndGoesOutWithTheBatchOfFiftyItCompletes() throws Exception {
        // init starts the worker; events logged after it go into the store.
        Analytics.init(RuntimeEnvironment.getApplication(), config);

        Analytics.logEvent("wear_page_show", "page", "splash");
        await(() -> database.countEvents(USER) == 1);
        JsonObject stored = JsonParser.parseString(database.getEvents(USER).get(0).getEventData()).getAsJsonObject();
        assertEquals("wear_page_show", stored.get("event").getAsString());
        assertEquals("splash", stored.getAsJsonObject("properties").get("page").getAsString());
        // A network field is added to each stored event, besides its name and properties.
        assertNotNull(stored.get("network"));

        // 49 more events bring the total to 50, which completes a batch and starts the upload.
        for (int i = 1; i < 50; i++) {
            Analytics.logEvent("wear_step_" + i);
        }
        // Both must hold: one upload has arrived and the uploaded events have been removed from
        // the store.
        await(() -> server.getAnalyticsUploads().size() == 1 && database.countEvents(USER) == 0);
        JsonArray events = JsonParser.parseString(server.getAnalyticsUploads().get(0).get("body").getAsString())
                .getAsJsonArray();
        assertEquals(50, events.size());
        assertEquals("wear_page_show", events.get(0).getAsJsonObject().get("event").getAsString());
        // The last event logged, index 49, is the 50th in the body, so the order of logging is
        // kept.
        assertEquals("wear_step_49", events.get(49).getAsJsonObject().get("event").getAsString());
    }

    @Test
    public void eventsOlderThanSevenDaysAreDroppedWhenTheWorkerOpensTheStore() throws Exception {
        EventDataWrapper expired = new EventDataWrapper(USER, new EventData("wear_old", new HashMap<>()));
        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, eight days back; the L makes the product a
        // long.
        expired.realmSet$time(System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L);
        analyticsRealm().executeTransaction(r -> r.copyToRealm(expired));

        // The expired row is written before init, so the clean-up the worker runs when it opens
        // the store meets it.
        Analytics.init(RuntimeEnvironment.getApplication(), config);
        Analytics.logEvent("wear_new");
        await(() -> database.getEvents(USER).stream().anyMatch(e -> e.getEventData().contains("wear_new")));
        // Only wear_new is left, so the eight-day-old event was removed.
        assertEquals(1, database.countEvents(USER));
    }

    private static Realm analyticsRealm() {
        // The same store name and module as the worker's, so this instance sees and clears the
        // worker's events.
        return Realm.getInstance(new RealmConfiguration.Builder().name("keep_analytics.realm")
                .modules(new EventDataModule()).deleteRealmIfMigrationNeeded().build());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 tries with 20 ms between them makes the 10 s limit in the failure message.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met within 10 s");
    }
}
