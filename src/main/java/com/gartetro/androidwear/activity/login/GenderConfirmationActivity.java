/*
 * Asks the user to confirm the gender picked on the previous screen, naming it in a formatted tip.
 * Declining just closes the screen. Confirming stores the gender in the user-info and
 * local-setting providers and sets the wearable login type to "1". It then opens MainActivity and
 * posts FinishActivityWhenLoginOrLogout so that registered login screens close.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.ContextHolder;

import de.greenrobot.event.EventBus;

public class GenderConfirmationActivity extends WearableActivity {
    public static final String GENDER = "gender";
    @Bind(R.id.image_no)
    ImageView imageNo;
    @Bind(R.id.image_yes)
    ImageView imageYes;
    @Bind(R.id.text_tip)
    TextView textTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_confirmation);
        ButterKnife.bind(this);
        String genderName = "";
        // Only the exact value "m" selects the male label; "f" or any other string falls through
        // to female.
        if (getIntent().getStringExtra(GENDER).equals("m")) {
            genderName = getString(R.string.male);
        } else {
            genderName = getString(R.string.female);
        }
        textTip.setText(ContextHolder.getStringFormatted(R.string.gender_tip, genderName));

        imageNo.setOnClickListener((v) -> finish());

        imageYes.setOnClickListener((v) -> {
            String gender = getIntent().getStringExtra(GENDER);
            KApplication.getUserInfoDataProvider().setGender(gender);
            // The value "1" sets this path apart from QR-code login in QCLoginActivity, which
            // stores "0".
            KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("1");
            KApplication.getUserInfoDataProvider().saveToPreferences();
            KApplication.getUserLocalSettingDataProvider().setVideoGender(gender);
            KApplication.getUserLocalSettingDataProvider().saveToPreferences();

            startActivity(new Intent(GenderConfirmationActivity.this, MainActivity.class));
            // The event is posted after MainActivity has been started, so GenderActivity closes
            // behind the new screen. This activity does not register on the bus, so it closes
            // itself on the next line.
            EventBus.getDefault().post(new FinishActivityWhenLoginOrLogout());
            finish();

        });
    }
}
