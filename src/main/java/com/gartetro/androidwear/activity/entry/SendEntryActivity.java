/*
 * Shows a QR code with a logo, encoding a URI that carries the training log id from the launching
 * intent, and then closes itself after ten minutes. A Handler posts the delayed finish; onDestroy
 * drops pending posts, and finish clears the runnable.
 */
package com.gartetro.androidwear.activity.entry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.gartetro.androidwear.R;
import com.gartetro.androidwear.uilibs.EncodingHandler;
import com.gartetro.keep.KApplication;

public class SendEntryActivity extends WearableActivity {

    /**
     * Intent extra key read when building the QR content; a missing extra puts the text null into
     * the URI through string concatenation.
     */
    public static final String INTENT_KEY_TRAIN_LOG_ID = "trainLogId";
    @Bind(R.id.image_qc)
    ImageView imageQc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_entry);
        ButterKnife.bind(this);

        sendTrainingLogTask();
    }

    private void sendTrainingLogTask() {
        try {
            Bitmap logo = BitmapFactory.decodeResource(KApplication.getContext().getResources(), R.drawable.logo_square);
            // If encoding throws, the image stays empty and no auto-close timer is scheduled.
            Bitmap qrBitmap = EncodingHandler.createQRImage("keep://qrcode?type=tweet" + "&traininglog=" + getIntent().getStringExtra(INTENT_KEY_TRAIN_LOG_ID),
                    logo, 250);
            imageQc.setImageBitmap(qrBitmap);

            //自动销毁该页面
            countdownQC();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void countdownQC() {
        // 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        countdownHandler.postDelayed(finishRunnable, 10 * 60 * 1000);

    }

    private final Handler countdownHandler = new Handler();

    private Runnable finishRunnable = () -> SendEntryActivity.this.finish();

    @Override
    protected void onDestroy() {
        // Removing all callbacks keeps the pending finish from running after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        finishRunnable = null;
        super.finish();
    }
}
