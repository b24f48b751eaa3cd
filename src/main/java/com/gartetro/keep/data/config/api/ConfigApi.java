/*
 * Retrofit service for the basic configuration request, built by RetrofitClient on the API host.
 */
package com.gartetro.keep.data.config.api;

import com.gartetro.keep.data.model.config.ConfigEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {

    /**
     * 基础配置
     */
    @GET("/config/v2/basic")
    Call<ConfigEntity> getBasicConfig();

}
