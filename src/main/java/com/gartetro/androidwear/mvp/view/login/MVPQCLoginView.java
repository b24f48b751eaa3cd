/*
 * Callbacks for a QR-code login screen: one success and failure pair for fetching the code data,
 * and another for checking its state.
 */
package com.gartetro.androidwear.mvp.view.login;

import com.gartetro.androidwear.mvp.view.MVPView;
import com.gartetro.keep.data.model.login.QRCodeEntity;

public interface MVPQCLoginView extends MVPView {

    void getQRCodeDataSuccess(QRCodeEntity.DataEntity dataEntity);

    void getQRCodeDataFailed();


    void getQRCodeStatesSuccess(QRCodeEntity qrCodeStateEntity);

    void getQRCodeStatesFailed();

}
