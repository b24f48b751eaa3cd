package com.gartetro.androidwear;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.androidwear.activity.SplashActivity;
import com.gartetro.androidwear.activity.watchface.provider.OpenKeepProviderService;
import com.gartetro.androidwear.activity.watchface.provider.ScheduleProviderService;
import com.gartetro.androidwear.activity.watchface.provider.StepProviderService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric is the host. It creates KApplication, starts the launcher
 * SplashActivity and every activity the app starts after it, and delivers the user's input given in
 * -Dsteps, comma separated: "tap:TEXT" (a view showing TEXT), "tap:#id" (a view by id name), "back",
 * "wait:MS", "confirm" (the phone confirms the QR login at the server stand-in), "walk:N" (the step
 * counter sensor counts N more steps), "scroll" (the list on screen is swiped to its end),
 * "complication:NAME" (the watch face asks the provider open, steps or schedule for an update and prints
 * what it got), "tapcomplication:NAME" (its tap action). After each step it prints the foreground
 * activity with its visible texts and saves the screen as target/screen-NN.png.
 * The API server stand-in runs on 127.0.0.1 and the app, analytics included, reaches it through its
 * debug-host setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class StartApp {
    /**
     * Meta-data key read from each provider's service entry in the manifest; its value lists the
     * complication types the provider supports, separated by commas.
     */
    private static final String SUPPORTED_TYPES = "android.support.wearable.complications.SUPPORTED_TYPES";
    /** The watch face's complications by name; a complication's id is its position plus one. */
    private static final List<String> COMPLICATIONS = Arrays.asList("open", "steps", "schedule");
    /**
     * Kept in the same order as COMPLICATIONS: complication id i + 1 is served by
     * PROVIDERS.get(i), so "steps" has id 2 and goes to StepProviderService.
     */
    private static final List<Class<? extends ComplicationProviderService>> PROVIDERS = Arrays.asList(
            OpenKeepProviderService.class, StepProviderService.class, ScheduleProviderService.class);

    /**
     * Activity controllers in launch order, with the foreground activity last. An empty stack
     * means every activity has finished, which ends the step loop in start.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Stands in for the watch face: requestUpdate passes it to a provider's onUpdate, and
     * getComplicationData(id) later reads back what was sent for that id.
     */
    private final ComplicationManager watchFace = new ComplicationManager();
    /** The provider services the watch face bound, which also take the app's update requests. */
    private final Map<Class<?>, ComplicationProviderService> providers = new HashMap<>();
    private ApiServer server;
    /**
     * Counts saved screenshots; show increments it before use, so the first file is screen-01.png.
     */
    private int shot;
    private Sensor stepCounter;
    /**
     * A step counter reports its total since boot, so walk adds to this total and sends the new
     * sum: walk:10 twice sends 10, then 20.
     */
    private long stepsSinceBoot;

    /**
     * The server and the app's host are set before analytics restarts and before any activity
     * launches; the finally block stops the server even when a step throws.
     */
    @Test
    public void start() throws Exception {
        server = new ApiServer();
        server.start(Integer.getInteger("server.port", 0));
        StandInServer.pointAppAt(server.getBaseUrl());
        StandInServer.restartAnalytics();
        StandInServer.bindDownloadService();
        // The watch's step counter, which its fitness store records from boot, as Play services does;
        // the sensor reports its count as the store's listener registers.
        Application app = RuntimeEnvironment.getApplication();
        stepCounter = SensorBuilder.newBuilder().setType(Sensor.TYPE_STEP_COUNTER).build();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
        new GoogleApiClient.Builder(app).addApi(Fitness.HISTORY_API).build().connect();
        // Runs the client's pending main-thread work so its listener is registered before the
        // first count goes out; a sensor event reaches only listeners registered at that moment.
        shadowOf(Looper.getMainLooper()).idle();
        reportSteps();
        // The watch's media player: short sounds, and a call in the wrong state reports an error as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
            show("start");
            // Steps are split on commas, so a tap text can never contain one; with no -Dsteps the
            // run only waits 2000 ms.
            for (String step : System.getProperty("steps", "wait:2000").split(",")) {
                perform(step.trim());
                // Checked before show, which reads top() and would fail on an empty stack.
                if (stack.isEmpty()) {
                    System.out.println("[" + step.trim() + "] the app closed");
                    break;
                }
                show(step.trim());
            }
        } finally {
            server.stop();
        }
    }

    private void perform(String step) throws Exception {
        if (step.equals("back")) {
            // If the activity finishes, follow, run in the waitFor that ends every step, destroys
            // it and resumes the one below.
            top().onBackPressed();
        } else if (step.equals("confirm")) {
            server.confirmQrLogin(null, null);
        } else if (step.startsWith("wait:")) {
            waitFor(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("walk:")) {
            stepsSinceBoot += Long.parseLong(step.substring(5));
            reportSteps();
        } else if (step.equals("scroll")) {
            // Scrolls the first shown RecyclerView one view height at a time while it can still
            // scroll down; with no list on screen nothing happens.
            RecyclerView list = list(screen());
            while (list != null && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight());
            }
        } else if (step.startsWith("complication:")) {
            // 13 is the length of "complication:", so "complication:steps" asks for "steps".
            requestUpdate(step.substring(13));
        } else if (step.startsWith("tapcomplication:")) {
            // 16 is the length of "tapcomplication:"; an unknown name gives index -1 and so id 0,
            // which no complication has.
            ComplicationData data = watchFace.getComplicationData(COMPLICATIONS.indexOf(step.substring(16)) + 1);
            if (data == null) {
                System.out.println("(no complication " + step.substring(16) + " shows)");
            } else {
                // Sends the provider's PendingIntent; an activity it starts is launched by follow
                // during the waitFor below.
                data.getTapAction().send();
            }
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            if (view == null) {
                System.out.println("(nothing to tap shows " + step.substring(4) + ")");
            } else {
                view.performClick();
            }
        }
        // Every step ends with 100 ms, two 50 ms slices, so activities started by the step are
        // launched and finished ones closed before show.
        waitFor(100);
    }

    /** Lets real time pass for the network threads while the main looper's clock follows it. */
    private void waitFor(long ms) throws Exception {
        // Waits in 50 ms slices, rounding up: 120 ms runs three slices, 150 ms in all. Each slice
        // sleeps for real, advances the main looper clock by as much, then calls follow.
        for (long passed = 0; passed < ms; passed += 50) {
            Thread.sleep(50);
            StandInServer.idleFor(50);
            follow();
        }
    }

    private void reportSteps() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(stepCounter, new float[]{stepsSinceBoot}).build(), stepCounter);
    }

    /**
     * Asks the provider for an update as the system does, with the first type that the manifest declares
     * for it, and prints what reached the watch face once it has changed.
     */
    private void requestUpdate(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The name's position plus one is the complication id; a name not in COMPLICATIONS gives
        // 0, and the known names are printed instead.
        int id = COMPLICATIONS.indexOf(name) + 1;
        if (id == 0) {
            System.out.println("(no complication " + name + "; the watch face has " + String.join(", ", COMPLICATIONS) + ")");
            return;
        }
        Class<? extends ComplicationProviderService> type = PROVIDERS.get(id - 1);
        ComponentName component = new ComponentName(app, type);
        // For a value such as "SHORT_TEXT,ICON" only the first entry counts: trimmed, it is looked
        // up as the field TYPE_SHORT_TEXT of ComplicationData, whose int is passed to onUpdate.
        String declared = app.getPackageManager().getServiceInfo(component, PackageManager.GET_META_DATA)
                .metaData.getString(SUPPORTED_TYPES);
        Intent request = new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST).setComponent(component);
        // Kept to notice a change by identity: the wait below stops as soon as a different object
        // is stored for the id.
        ComplicationData before = watchFace.getComplicationData(id);
        ((ComplicationProviderService.UpdateBinder) provider(type).onBind(request)).onUpdate(id,
                ComplicationData.class.getField("TYPE_" + declared.split(",")[0].trim()).getInt(null), watchFace);
        // Waits up to 100 rounds of 50 ms, 5 s in all, then prints whatever is there, which may
        // still be the old data or nothing.
        for (int i = 0; i < 100 && watchFace.getComplicationData(id) == before; i++) {
            waitFor(50);
        }
        System.out.println("complication " + name + ": " + describe(watchFace.getComplicationData(id)));
    }

    /**
     * Builds one line: the type's name, found by matching the value against the public TYPE_
     * constants of ComplicationData, then title, text, range, image name, the tap target's class
     * name and its extras.
     */
    private static String describe(ComplicationData data) throws Exception {
        if (data == null) {
            return "nothing";
        }
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder line = new StringBuilder();
        for (java.lang.reflect.Field field : ComplicationData.class.getFields()) {
            if (field.getName().startsWith("TYPE_") && field.getInt(null) == data.getType()) {
                line.append(field.getName().substring(5));
            }
        }
        if (data.getShortTitle() != null) {
            // Texts are rendered for time 0, so a text that depends on the time shows as it would
            // at the epoch.
            line.append(" | title ").append(data.getShortTitle().getText(app, 0));
        }
        if (data.getShortText() != null) {
            line.append(" | text ").append(data.getShortText().getText(app, 0));
        }
        if (data.getType() == ComplicationData.TYPE_RANGED_VALUE) {
            line.append(" | value ").append(data.getValue()).append(" (").append(data.getMinValue())
                    .append(" to ").append(data.getMaxValue()).append(')');
        }
        if (data.getSmallImage() != null) {
            line.append(" | image ").append(app.getResources().getResourceEntryName(data.getSmallImage().getResId()));
        }
        Intent tap = shadowOf(data.getTapAction()).getSavedIntent();
        // The regex removes everything up to the last dot:
        // com.gartetro.androidwear.activity.SplashActivity becomes SplashActivity.
        line.append(" | tap opens ").append(tap.getComponent().getClassName().replaceAll(".*\\.", ""));
        for (String key : tap.getExtras() == null ? new ArrayList<String>() : tap.getExtras().keySet()) {
            line.append(' ').append(key).append('=').append(tap.getExtras().get(key));
        }
        return line.toString();
    }

    private ComplicationProviderService provider(Class<? extends ComplicationProviderService> type) {
        // One instance per provider class, created on first use and kept, so requestUpdate and the
        // service starts handled in follow reach the same object.
        return providers.computeIfAbsent(type, t -> Robolectric.buildService(type).create().get());
    }

    /** Starts what the app asked to start, and closes what it finished. */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // getNextStartedActivity takes each recorded start off the queue; they are launched in the
        // order made, so the last one ends on top.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            launch(next);
        }
        // The providers' update requests (ProviderUpdateRequester) reach the services the watch face bound.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            // A started service is matched to a provider by class name and given onStartCommand;
            // starts for any other service are taken off the queue and dropped.
            for (Class<? extends ComplicationProviderService> type : PROVIDERS) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    provider(type).onStartCommand(next, 0, 1);
                }
            }
        }
        // Walks from the top down, so removing entry i leaves the indexes still to visit
        // unchanged. Only a finished top activity is paused and stopped first, since launch
        // already stopped those below; once the top goes, the new top is restarted and resumed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) {
                    controller.pause().stop();
                }
                controller.destroy();
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        // The intent must name its component, because the activity class is loaded by that name.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            // The covered activity is paused and stopped before setup creates, starts and resumes
            // the new one.
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View screen() {
        // While a dialog shows, taps, scrolls and the text dump work on the dialog's window
        // instead of the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = screen();
        // An id name is looked up in the app's package; an unknown name gives 0 and so null.
        // findViewById also finds views that are not shown, unlike the text search.
        if (what.startsWith("#")) {
            int id = root.getResources().getIdentifier(what.substring(1), "id", root.getContext().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        // An exact text, ignoring case and surrounding spaces, wins over a partial match:
        // tap:start picks a view reading "Start" even if "Start now" comes earlier in the tree.
        for (TextView text : texts) {
            if (text.getText().toString().trim().equalsIgnoreCase(what)) {
                return clickable(text);
            }
        }
        for (TextView text : texts) {
            if (text.getText().toString().toLowerCase().contains(what.toLowerCase())) {
                return clickable(text);
            }
        }
        return null;
    }

    private static RecyclerView list(View view) {
        // Depth first: returns the first shown RecyclerView in tree order, and skips the whole
        // subtree of a hidden view.
        if (view.isShown() && view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Climbs to the nearest view with a click listener, the view itself included; the walk
        // ends where the parent is no longer a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return view;
    }

    private static void collect(View view, List<TextView> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add
        // nothing; empty texts are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void show(String step) throws Exception {
        View root = screen();
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        StringBuilder line = new StringBuilder();
        for (TextView text : texts) {
            line.append(" | ").append(text.getText().toString().replace('\n', ' '));
        }
        // %02d pads to two digits, so the third shot is target/screen-03.png; the target directory
        // must already exist.
        File file = new File("target", String.format("screen-%02d.png", ++shot));
        // Names the top activity even while a dialog covers it; line breaks in texts become
        // spaces.
        System.out.println("[" + step + "] " + top().getClass().getSimpleName() + line + "  (" + file + ")");
        // At least 1×1, since a bitmap cannot be created with a zero size before the root has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
