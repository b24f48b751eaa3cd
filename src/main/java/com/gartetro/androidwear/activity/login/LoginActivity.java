package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;

import de.greenrobot.event.EventBus;

/**
 * Login entry: log in with the phone by QR code, or go on without an account by choosing a
 * gender. It stays open until a FinishActivityWhenLoginOrLogout event ends the login flow.
 */
public class LoginActivity extends WearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EventBus.getDefault().register(this);

        findViewById(R.id.text_login_with_phone).setOnClickListener(v -> startActivity(new Intent(this, QCLoginActivity.class)));
        findViewById(R.id.text_login_without_account).setOnClickListener(v -> startActivity(new Intent(this, GenderActivity.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FinishActivityWhenLoginOrLogout event) {
        finish();
    }
}
