/*
 * Shows a male/female choice on the watch and forwards the pick to GenderConfirmationActivity as
 * the "gender" extra, either "m" or "f". The activity stays registered on the default EventBus
 * from creation until destruction. While registered, a posted FinishActivityWhenLoginOrLogout
 * event closes it once login completes.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;

import de.greenrobot.event.EventBus;

public class GenderActivity extends WearableActivity {

    @Bind(R.id.text_man)
    TextView textMan;
    @Bind(R.id.text_woman)
    TextView textWoman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        // One Intent serves both listeners. Because putExtra replaces the earlier "gender" value,
        // each tap sends only the choice just made.
        final Intent intent = new Intent(GenderActivity.this, GenderConfirmationActivity.class);
        //男
        textMan.setOnClickListener(v -> {
            intent.putExtra("gender", "m");
            startActivity(intent);
        });
        //女
        textWoman.setOnClickListener(v -> {
            intent.putExtra("gender", "f");
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus calls this on the main thread for each FinishActivityWhenLoginOrLogout post.
     * GenderConfirmationActivity and QCLoginActivity both post that event after a login.
     */
    public void onEventMainThread(FinishActivityWhenLoginOrLogout event) {
        finish();
    }
}
