/*
 * The version line is built from the about_version string resource, with Util.getVersionHeader()
 * filled into it; the screen sets up nothing else.
 */
package com.gartetro.androidwear.activity.setting;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.utils.Util;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends WearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.text_version)).setText(getString(R.string.about_version, Util.getVersionHeader()));
    }
}
