package com.gartetro.androidwear;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.config.HostConfig;
import com.gartetro.keep.data.model.common.DebugHostEntity;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: starts the API server stand-in on this machine and points the app at it through
 * its debug-host setting; waits for replies while the main looper runs.
 */
public final class StandInServer {

    private StandInServer() {
    }

    public static ApiServer start() throws Exception {
        ApiServer server = new ApiServer();
        server.start(0);
        pointAppAt(server.getBaseUrl());
        return server;
    }

    public static void pointAppAt(String baseUrl) {
        String json = "{\"apis\":{\"api\":\"" + baseUrl + "\",\"show\":\"" + baseUrl + "\",\"store\":\"" + baseUrl + "\"}}";
        HostConfig.INSTANCE.configure(true, new Gson().fromJson(json, DebugHostEntity.class));
        KApplication.resetRestDataSource();
    }

    /**
     * The analytics config takes the API host once, at start-up; this runs the app's own analytics
     * start again after the host was pointed at the stand-in.
     */
    public static void restartAnalytics() throws Exception {
        Method init = KApplication.class.getDeclaredMethod("initAnalyticsLib");
        init.setAccessible(true);
        init.invoke(RuntimeEnvironment.getApplication());
    }

    /** Lets real time pass for the network threads, running the main looper, until done holds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** As waitUntil, with the main looper's clock following real time, so delayed posts run too. */
    public static void passTimeUntil(BooleanSupplier done) throws InterruptedException {
        waitUntil(() -> {
            idleFor(100);
            return done.getAsBoolean();
        });
    }

    /** Advances the main looper's clock, as the app's delayed posts need. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The downloads go through FileDownloader's service. Robolectric starts no services by itself, so
     * the service is created here and bound in place of its own process.
     */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(intent));
        // In one process the service's messages go straight to the app's side, as they do once the
        // library's task launcher exists; a launcher left from an earlier test would not set it again.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }
}
