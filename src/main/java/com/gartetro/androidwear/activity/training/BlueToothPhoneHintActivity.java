package com.gartetro.androidwear.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.view.View;

import com.gartetro.androidwear.R;

public class BlueToothPhoneHintActivity extends WearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_phone_hint);
    }

    /**
     * The signature matches what an XML android:onClick handler needs.
     */
    @SuppressWarnings("unused")
    public void confirm(View view) {
        Intent intent = new Intent(this, DownloadActivity.class);
        // Forwards the launching intent's extras unchanged, so the download and then the training
        // get the same arguments.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing means Back from the next screen does not return to this hint.
        finish();
    }
}
