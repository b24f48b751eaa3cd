/*
 * Runs QR-code login on the watch. onCreate asks the presenter for a code, and
 * getQRCodeDataSuccess draws it as a QR image and starts polling its status with the returned
 * token. Each status answer then stops, polls again or completes login. Polling is a chain of
 * single delayed requests counted by requestCount, which caps them at MAX_REQUEST and is pushed
 * past that cap in onDestroy to stop the chain. On "succeed", the response's account data is
 * saved, and the screen either returns to its caller or opens MainActivity, depending on an intent
 * flag.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;
import com.gartetro.androidwear.activity.login.event.LoginSuccessEventWhenSendDataEvent;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.androidwear.mvp.presenter.login.QCLoginPresenter;
import com.gartetro.androidwear.mvp.presenter.login.impl.QCLoginPresenterImpl;
import com.gartetro.androidwear.mvp.view.login.MVPQCLoginView;
import com.gartetro.androidwear.uilibs.EncodingHandler;
import com.gartetro.androidwear.utils.Util;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.data.model.login.QRCodeEntity;

import de.greenrobot.event.EventBus;

/**
 * Description: QC登录界面
 */
public class QCLoginActivity extends WearableActivity implements MVPQCLoginView {
    public static final String INTENT_KEY_FROM_SEND_TRAIN_LOG = "isFromSendTrainLog";
    private static final String QC_STATUS_EXPIRED = "expired";
    private static final String QC_STATUS_WAITING = "waiting";
    private static final String QC_STATUS_SUCCEED = "succeed";
    /**
     * This caps the number of status requests: since each request is counted before it is sent, at
     * most 130 are sent, about 130 × 1.5 s = 195 s of polling.
     */
    private static final int MAX_REQUEST = 130;
    private QCLoginPresenter qcLoginPresenter;
    private String qrcodeId;
    /**
     * Reset to zero in onCreate. onDestroy sets it to MAX_REQUEST + 1, which makes both a pending
     * runnable and any late response return early.
     */
    private int requestCount = 0;
    @Bind(R.id.image_qc)
    ImageView imageQc;
    @Bind(R.id.text_load_failure)
    TextView textLoadFailure;
    @Bind(R.id.progressbar_get_qc_data)
    ProgressBar progressbarGetQcData;
    @Bind(R.id.text_no_keep)
    TextView textNoKeep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qclogin);
        ButterKnife.bind(this);
        // The presenter reports back through the MVPQCLoginView callbacks below, and uses this
        // activity as its Context.
        qcLoginPresenter = new QCLoginPresenterImpl(this);
        requestCount = 0;
        textNoKeep.setOnClickListener(v -> startActivity(new Intent(this, KeepQCActivity.class)));
        qcLoginPresenter.getQRCodeDataTask();
    }

    @Override
    public void getQRCodeDataSuccess(QRCodeEntity.DataEntity dataEntity) {
        progressbarGetQcData.setVisibility(View.GONE);
        try {
            textLoadFailure.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_square);
            bitmap = EncodingHandler.createQRImage(dataEntity.getCode(), bitmap, 300);
            imageQc.setImageBitmap(bitmap);
            // The token, not the code drawn in the image, identifies the code in every later
            // status request.
            qrcodeId = dataEntity.getToken();
            Analytics.logEvent("wear_login_barcode_show");
            getQRCodeStates();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules one status request 1500 ms later. Each "waiting" or failed response schedules the
     * next, so polls never overlap. The counter rises before each request, so it counts requests sent.
     */
    private void getQRCodeStates() {
        new Handler().postDelayed(() -> {
            // This is only exceeded after onDestroy, so a runnable that fires after the activity
            // is gone sends nothing.
            if (requestCount > MAX_REQUEST) {
                return;
            }
            requestCount++;
            qcLoginPresenter.getQRCodeStatesTask(qrcodeId);
        }, 1500);
    }

    @Override
    public void getQRCodeDataFailed() {
        textLoadFailure.setVisibility(View.VISIBLE);
        progressbarGetQcData.setVisibility(View.GONE);
    }

    @Override
    public void getQRCodeStatesSuccess(QRCodeEntity result) {
        // Drops responses that arrive after onDestroy has raised the counter past the cap.
        if (requestCount > MAX_REQUEST) {
            return;
        }
        progressbarGetQcData.setVisibility(View.GONE);
        String status = result.getData().getStatus();
        if (QC_STATUS_EXPIRED.equals(status)) {
            // An expired code closes the screen after a toast, rather than requesting a new code.
            ToastUtil.showToast(R.string.qc_status_expired);
            finish();
        } else if (QC_STATUS_WAITING.equals(status)) {
            // The 130th "waiting" response sees requestCount == 130 and closes the screen instead
            // of polling again.
            if (requestCount < MAX_REQUEST) {
                getQRCodeStates();
            } else {
                finish();
            }
        } else if (QC_STATUS_SUCCEED.equals(status)) {
            saveUserInfo(result);
            // When the flag is true, refresh and login-success events are posted and the screen
            // returns to its caller. Otherwise FinishActivityWhenLoginOrLogout closes the
            // registered login screens and MainActivity opens.
            if (getIntent().getBooleanExtra(INTENT_KEY_FROM_SEND_TRAIN_LOG, false)) {
                EventBus.getDefault().post(new RefreshHomeDataEvent(false));
                EventBus.getDefault().post(new LoginSuccessEventWhenSendDataEvent());
                finish();
            } else {
                EventBus.getDefault().post(new FinishActivityWhenLoginOrLogout());
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void getQRCodeStatesFailed() {
        progressbarGetQcData.setVisibility(View.GONE);
        // Failures keep polling under the same cap. Above the cap, which only happens after
        // onDestroy, neither branch runs.
        if (requestCount < MAX_REQUEST) {
            getQRCodeStates();
        } else if (requestCount == MAX_REQUEST) {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void saveUserInfo(QRCodeEntity result) {
        String token = result.getData().getToken();
        // The user id comes from Util.parseTokenAndRestoreData applied to the token, and the token
        // itself is stored unchanged as the auth token.
        String userId = Util.parseTokenAndRestoreData(token);
        String userName = result.getData().getUsername();
        String avatar = result.getData().getAvatar();
        // The gender is lowercased before it goes into both providers.
        String gender = result.getData().getGender().toLowerCase();

        KApplication.getUserLocalSettingDataProvider().setVideoGender(gender);
        KApplication.getUserLocalSettingDataProvider().saveToPreferences();

        // QR login stores "0" here, whereas GenderConfirmationActivity stores "1".
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("0");
        KApplication.getUserInfoDataProvider().setUserId(userId);
        KApplication.getUserInfoDataProvider().setAuthToken(token);
        KApplication.getUserInfoDataProvider().setGender(gender);
        KApplication.getUserInfoDataProvider().setNickname(userName);
        KApplication.getUserInfoDataProvider().setAvatar(avatar);
        KApplication.getUserInfoDataProvider().saveToPreferences();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stops any pending status polling
        requestCount = MAX_REQUEST + 1;
    }
}
