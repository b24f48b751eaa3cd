/*
 * Presenter contract for QR-code login: one call fetches a code, another polls its login status by
 * code id.
 */
package com.gartetro.androidwear.mvp.presenter.login;

import com.gartetro.androidwear.mvp.presenter.MVPPresenter;

public interface QCLoginPresenter extends MVPPresenter {

    /**
     * 获取二维码信息
     */
    void getQRCodeDataTask();

    /**
     * 请求二维码的登录状态以获取用户登录信息
     */
    void getQRCodeStatesTask(String qrcodeId);
}
