/*
 * Shows the wear privacy notice and, when the user taps the agree text, records that the notice
 * need not be shown again and then moves on to the login screen.
 */
package com.gartetro.androidwear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.keep.KApplication;

public class PrivacyActivity extends WearableActivity {
    @Bind(R.id.text_agree_privacy)
    TextView textAgreePrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);

        textAgreePrivacy.setOnClickListener(v -> {
            // The flag is cleared and saved before leaving, so the splash screen sends later
            // launches to login instead of back here.
            KApplication.getNotDeleteWhenLogoutDataProvider().setWearPrivacyShow(false);
            KApplication.getNotDeleteWhenLogoutDataProvider().save();
            // 跳转到登录页
            Intent intent = new Intent(PrivacyActivity.this, LoginActivity.class);
            if (getIntent() != null) {
                // The watch-face origin flag is passed on to login and defaults to false when the
                // extra is absent.
                intent.putExtra("from_step_watch_face", getIntent().getBooleanExtra("from_step_watch_face", false));
            }
            startActivity(intent);
            // Finishing removes this screen from the back stack, so pressing back in login does
            // not return here.
            finish();
        });

    }

}
