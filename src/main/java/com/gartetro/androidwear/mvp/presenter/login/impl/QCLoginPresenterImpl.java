/*
 * Implements the QR login presenter by sending each request asynchronously through the app's QR
 * login API and reporting the outcome to MVPQCLoginView. Each request has its own success and
 * failure view callbacks. A response that arrives without data is reported the same way as a
 * network failure. The view passed to the constructor is the only state and is called from the
 * callbacks.
 */
package com.gartetro.androidwear.mvp.presenter.login.impl;

import com.gartetro.androidwear.mvp.presenter.login.QCLoginPresenter;
import com.gartetro.androidwear.mvp.view.login.MVPQCLoginView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.login.QRCodeEntity;

public class QCLoginPresenterImpl implements QCLoginPresenter {
    private final MVPQCLoginView mvpView;

    /**
     * QCLoginPresenterImpl构造方法
     */
    public QCLoginPresenterImpl(final MVPQCLoginView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 获取二维码信息
     */
    @Override
    public void getQRCodeDataTask() {
        // A fresh random id from getRandomDeviceId is sent on every request, not the stored hashed
        // device id.
        KApplication.getRestDataSource().getQrLoginApi()
                .requestTvLogin(KApplication.getDeviceIdHelper().getRandomDeviceId())
                .enqueue(new KeepCallback<QRCodeEntity>() {
                    @Override
                    public void success(QRCodeEntity entity) {
                        if (entity.getData() != null) {
                            // Only the data part is forwarded here, while the status callback
                            // forwards the whole entity.
                            mvpView.getQRCodeDataSuccess(entity.getData());
                        } else {
                            mvpView.getQRCodeDataFailed();
                        }
                    }

                    @Override
                    public void failure(final int code) {
                        // The failure code is ignored; every failure maps to the same view
                        // callback.
                        mvpView.getQRCodeDataFailed();
                    }
                });
    }


    /**
     * 请求二维码的登录状态以获取用户登录信息
     */
    @Override
    public void getQRCodeStatesTask(final String qrcodeId) {
        KApplication.getRestDataSource().getQrLoginApi()
                .getTvLoginStatus(qrcodeId)
                .enqueue(new KeepCallback<QRCodeEntity>() {
                    @Override
                    public void success(QRCodeEntity entity) {
                        if (entity != null && entity.getData() != null) {
                            // The status check also guards against a null entity before reading
                            // its data.
                            mvpView.getQRCodeStatesSuccess(entity);
                        } else {
                            mvpView.getQRCodeStatesFailed();
                        }
                    }

                    @Override
                    public void failure(final int code) {
                        mvpView.getQRCodeStatesFailed();
                    }
                });
    }
}
