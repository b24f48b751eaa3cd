/*
 * Shows a static layout with no logic of its own; QCLoginActivity opens it from the text_no_keep
 * link.
 */
package com.gartetro.androidwear.activity.login;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;

import com.gartetro.androidwear.R;

public class KeepQCActivity extends WearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_qc);
    }
}
