/*
 * Robolectric test of the schedule progress complication. A stub server is started for each test,
 * and a logged-in user's training log is sent to it through the real training API. The provider is
 * then bound and asked for a ranged-value update, and the test waits for its short text and value.
 * Logging out through the account screen starts the provider again, and the test waits for the
 * no-schedule text. awaitText polls complication 9 until its short text equals the expected
 * string.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.app.Application;
import android.content.Intent;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.setting.AccountManageActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.logdata.TrainingSendLogData;
import com.gartetro.keep.data.preference.UserInfoDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleProviderServiceTest {
    /**
     * A fresh stub server for each test, stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTodaysProgressInTheJoinedScheduleUntilLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Anna logged in by QR code; her schedule started yesterday, and of today's two workouts she
        // has done one.
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId("u_anna");
        user.setAuthToken(server.tokenFor("u_anna"));
        user.setLoginTypeForAndroidWear("0");
        // Saved to preferences so that the login holds beyond this in-memory provider.
        user.saveToPreferences();
        TrainingSendLogData log = new TrainingSendLogData("AndroidWear", "w_legs_1", 2, 40, 3, "", 5, true, 1,
                new ArrayList<>(), 300);
        // The schedule id ties this log to sch_starter, so it counts toward that schedule's
        // progress for today.
        log.setScheduleId("sch_starter");
        // Sent through the app's own API client to the stub server; the assert fails the test
        // early if the server rejected the log.
        assertTrue(KApplication.getRestDataSource().getTrainingApi().saveTrainingLog(log).execute().isSuccessful());

        Intent request = new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST);
        ScheduleProviderService service = Robolectric.buildService(ScheduleProviderService.class, request).create().get();
        ComplicationManager watchFace = new ComplicationManager();
        ((ComplicationProviderService.UpdateBinder) service.onBind(request))
                .onUpdate(9, ComplicationData.TYPE_RANGED_VALUE, watchFace);
        ComplicationData data = awaitText(watchFace, app.getString(R.string.schedule_today_progress));
        // One of today's two workouts is done: 1 / 2 × 100 = 50 on a scale whose maximum is 100.
        assertEquals(50f, data.getValue(), 0.01f);
        assertEquals(100f, data.getMaxValue(), 0.01f);

        // Logging out asks the provider to update again, which now finds no schedule.
        Robolectric.buildActivity(AccountManageActivity.class).setup().get()
                .findViewById(R.id.text_agree_privacy).performClick();
        // The logout's update request shows up as a started service aimed at
        // ScheduleProviderService.
        Intent updateAll = shadowOf(app).getNextStartedService();
        assertEquals(ScheduleProviderService.class.getName(), updateAll.getComponent().getClassName());
        // The shadow records the service start without running it, so the test builds the service
        // itself and delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(ScheduleProviderService.class, updateAll).create().startCommand(0, 1);
        data = awaitText(watchFace, app.getString(R.string.no_schedule));
        // A maximum of 0 means the no-schedule complication has no progress range.
        assertEquals(0f, data.getMaxValue(), 0.01f);
    }

    private static ComplicationData awaitText(ComplicationManager watchFace, String text) throws InterruptedException {
        StandInServer.waitUntil(() -> watchFace.getComplicationData(9) != null && text.equals(
                watchFace.getComplicationData(9).getShortText().getText(RuntimeEnvironment.getApplication(), 0).toString()));
        return watchFace.getComplicationData(9);
    }
}
