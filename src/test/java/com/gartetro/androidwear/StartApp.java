package com.gartetro.androidwear;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.androidwear.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric is the host. It creates KApplication, starts the launcher
 * SplashActivity and every activity the app starts after it, and delivers the user's input given in
 * -Dsteps, comma separated: "tap:TEXT" (a view showing TEXT), "tap:#id" (a view by id name), "back",
 * "wait:MS", "confirm" (the phone confirms the QR login at the server stand-in). After each step it prints
 * the foreground activity with its visible texts and saves the screen as target/screen-NN.png.
 * The API server stand-in runs on 127.0.0.1 and the app reaches it through its debug-host setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private ApiServer server;
    private int shot;

    @Test
    public void start() throws Exception {
        server = new ApiServer();
        server.start(Integer.getInteger("server.port", 0));
        StandInServer.pointAppAt(server.getBaseUrl());
        StandInServer.bindDownloadService();
        // The watch's media player: short sounds, and a call in the wrong state reports an error as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
            show("start");
            for (String step : System.getProperty("steps", "wait:2000").split(",")) {
                perform(step.trim());
                show(step.trim());
            }
        } finally {
            server.stop();
        }
    }

    private void perform(String step) throws Exception {
        if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.equals("confirm")) {
            server.confirmQrLogin(null, null);
        } else if (step.startsWith("wait:")) {
            waitFor(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            if (view == null) {
                System.out.println("(nothing to tap shows " + step.substring(4) + ")");
            } else {
                view.performClick();
            }
        }
        waitFor(100);
    }

    /** Lets real time pass for the network threads while the main looper's clock follows it. */
    private void waitFor(long ms) throws Exception {
        for (long passed = 0; passed < ms; passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** Starts what the app asked to start, and closes what it finished. */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            launch(next);
        }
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
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = screen();
        if (what.startsWith("#")) {
            int id = root.getResources().getIdentifier(what.substring(1), "id", root.getContext().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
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

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return view;
    }

    private static void collect(View view, List<TextView> texts) {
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
        File file = new File("target", String.format("screen-%02d.png", ++shot));
        System.out.println("[" + step + "] " + top().getClass().getSimpleName() + line + "  (" + file + ")");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
