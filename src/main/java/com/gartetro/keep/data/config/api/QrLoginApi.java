/*
 * Three GET endpoints on the API host, all decoded into QRCodeEntity; the two TV-login calls send
 * the device token as the deviceToken query parameter.
 */
package com.gartetro.keep.data.config.api;

import com.gartetro.keep.data.model.login.QRCodeEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QrLoginApi {

    /**
     * user dashboard
     */
    @GET("v1.1/home/dashboard/user")
    Call<QRCodeEntity> getUserDashboard();

    @GET("v1.1/qrcode/tvlogin")
    Call<QRCodeEntity> requestTvLogin(@Query("deviceToken") String deviceToken);

    @GET("v1.1/qrcode/tvlogin/status")
    Call<QRCodeEntity> getTvLoginStatus(@Query("deviceToken") String deviceToken);
}
