/*
 * Wear activity that shows a single screen and closes itself when its image_yes view is tapped.
 */
package com.gartetro.androidwear.activity.main;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class NotSupportCourseActivity extends WearableActivity {

  @Bind(R.id.image_yes)
  ImageView imageYes;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_not_support_course);
    // Binding must follow setContentView, since the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    imageYes.setOnClickListener(v -> finish());
  }
}
