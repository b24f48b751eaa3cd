/*
 * Shows the signed-in user's nickname and round avatar, and runs the logout. onCreate binds the
 * views and fills them from the user info provider. It then wires the logout text so that a tap
 * wipes local data, posts a finish event, opens the login screen and closes this screen, in that
 * order.
 */
package com.gartetro.androidwear.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;
import com.gartetro.androidwear.activity.watchface.UpdateWatchFaceUtil;
import com.gartetro.androidwear.uilibs.CircleTransform;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.domain.storage.StoragePaths;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;

public class AccountManageActivity extends WearableActivity {
    @Bind(R.id.text_agree_privacy) TextView textLogout;
    @Bind(R.id.image_avatar) ImageView imageAvatar;
    @Bind(R.id.text_username) TextView textUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        // Binding must come after setContentView, because the lookups search the layout set there.
        ButterKnife.bind(this);
        String avatar = KApplication.getUserInfoDataProvider().getAvatar();
        textUsername.setText(KApplication.getUserInfoDataProvider().getNickname());
        // Picasso rejects an empty path, so an empty avatar becomes a non-empty literal instead.
        // That load fails and the person drawable set as error is shown.
        Picasso.with(this)
            .load(TextUtils.isEmpty(avatar) ? "xxx" : avatar)
            .placeholder(R.drawable.person_70_70)
            .error(R.drawable.person_70_70)
            .transform(new CircleTransform())
            .into(imageAvatar);
        textLogout.setOnClickListener(v -> {
            // Clearing runs synchronously before the event is posted and before LoginActivity
            // starts, so both see the reset state.
            clearAllData();
            EventBus.getDefault().post(new FinishActivityWhenLoginOrLogout());
            startActivity(new Intent(this, LoginActivity.class));
            // finish comes last, so this screen closes only after the login screen has been
            // requested.
            finish();
        });
    }

    /**
     * Deletes the internal storage directory, resets the stored user info, and only then refreshes
     * the schedule watch face, so the refresh reads the cleared data.
     */
    private void clearAllData() {
        DownloadFileUtils.deleteRecursively(new File(StoragePaths.internalKeepDir));
        KApplication.getUserInfoDataProvider().reset();
        UpdateWatchFaceUtil.updateScheduleWatchFace();
    }
}
