package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;

import com.gartetro.androidwear.R;

/**
 * Tip to log in with the phone app. Its button opens the QR login, handing on whether the login
 * was asked for by the training log, and closes the tip.
 */
public class QCLoginTipActivity extends WearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qclogin_tip);

        findViewById(R.id.btn_qc_login).setOnClickListener(v -> {
            Intent intent = new Intent(this, QCLoginActivity.class);
            intent.putExtra(QCLoginActivity.INTENT_KEY_FROM_SEND_TRAIN_LOG,
                    getIntent().getBooleanExtra(QCLoginActivity.INTENT_KEY_FROM_SEND_TRAIN_LOG, false));
            startActivity(intent);
            finish();
        });
    }
}
