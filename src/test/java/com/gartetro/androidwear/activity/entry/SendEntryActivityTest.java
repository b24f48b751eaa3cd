package com.gartetro.androidwear.activity.entry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.gartetro.androidwear.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode draws real pixels, which the QR reader needs; the qualifiers give a small
 * round watch screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class SendEntryActivityTest {

    @Test
    public void showsTheQrCodeOfTheSavedLogAndClosesAfterTenMinutes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendEntryActivity.class)
                .putExtra(SendEntryActivity.INTENT_KEY_TRAIN_LOG_ID, "log_42");
        SendEntryActivity activity = Robolectric.buildActivity(SendEntryActivity.class, intent).setup().get();

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image_qc)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // A quiet zone around the code lets the reader find it; the code is drawn without a margin.
        int border = 20;
        int size = qr.getWidth() + 2 * border;
        int[] padded = new int[size * size];
        // Fills the padded canvas with opaque white so the border reads as blank background.
        java.util.Arrays.fill(padded, 0xffffffff);
        for (int y = 0; y < qr.getHeight(); y++) {
            // Copies each row into the middle of the padded canvas: with a 200 px code the canvas
            // is 240 px wide, and row 0 starts at index 20 * 240 + 20 = 4820. The width is used
            // for both sides, so this expects a square code.
            System.arraycopy(pixels, y * qr.getWidth(), padded, (y + border) * size + border, qr.getWidth());
        }
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, padded)))).getText();
        assertEquals("keep://qrcode?type=tweet&traininglog=log_42", text);

        // Time is advanced on the main looper: after nine minutes the screen is still open, and
        // one more minute reaches the ten-minute close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(activity.isFinishing());
    }
}
