package com.gartetro.androidwear.activity.main;

import android.content.Intent;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.androidwear.activity.setting.AboutActivity;
import com.gartetro.androidwear.activity.setting.AccountManageActivity;
import com.gartetro.androidwear.activity.setting.CacheManageActivity;
import com.gartetro.androidwear.activity.step.StepView;
import com.gartetro.androidwear.activity.training.TrainCollectionActivity;
import com.gartetro.androidwear.uilibs.pullrecyclerview.PullRecyclerView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.preference.UserInfoDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class MainActivityTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Test
    public void failedHomeRequestShowsTheReloadViewAndATapLoadsAgain() throws Exception {
        logIn("u_anna");
        StandInServer.pointAppAt("http://127.0.0.1:1/");
        MainActivity main = start(new Intent());
        View reload = main.findViewById(R.id.layout_reload);
        StandInServer.waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        assertTrue(main.isTrain());

        StandInServer.pointAppAt(server.getBaseUrl());
        reload.performClick();
        assertEquals(View.GONE, reload.getVisibility());
        StandInServer.waitUntil(() -> rowTexts(main).contains("My plans"));
        assertEquals(View.GONE, reload.getVisibility());
    }

    @Test
    public void loggedInTrainingPageListsTodaysWorkoutsThenJoinedPlans() throws Exception {
        logIn("u_anna");
        MainActivity main = start(new Intent());
        StandInServer.waitUntil(() -> rowTexts(main).contains("My plans"));

        // Anna started the starter week yesterday: day 2 holds a legs and a core workout.
        List<String> rows = rowTexts(main);
        assertEquals("Today's training", rows.get(0));
        assertEquals(rows.toString(), "My plans", rows.get(5));
        RecyclerView list = list(main);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent workout = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainCollectionActivity.class.getName(), workout.getComponent().getClassName());
        assertEquals("plan_legs", workout.getStringExtra("collectionId"));
        assertEquals("w_legs_1", workout.getStringExtra("currWorkoutId"));
        assertTrue(workout.getBooleanExtra("isFromSchedule", false));
        assertEquals(1, workout.getIntExtra("scheduleDay", -1));

        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.layout_course).performClick();
        Intent plan = shadowOf(main).getNextStartedActivity();
        assertEquals("plan_core", plan.getStringExtra("collectionId"));
        assertFalse(plan.getBooleanExtra("isFromSchedule", false));
    }

    private void logIn(String userId) {
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId(userId);
        user.setAuthToken(server.tokenFor(userId));
        user.setLoginTypeForAndroidWear("0");
        user.saveToPreferences();
    }

    private MainActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static RecyclerView list(MainActivity main) {
        return ((PullRecyclerView) main.findViewById(R.id.recycler_view)).getRecyclerView();
    }

    /** The first text of each row on screen, laid out as the user sees it. */
    private static List<String> rowTexts(MainActivity main) {
        RecyclerView list = list(main);
        list.measure(View.MeasureSpec.makeMeasureSpec(454, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 454, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(firstText(list.getChildAt(i)));
        }
        return texts;
    }

    private static String firstText(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
