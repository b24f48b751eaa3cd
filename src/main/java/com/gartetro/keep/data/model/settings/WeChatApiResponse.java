/*
 * Holds WeChat API token data, and @SerializedName maps the snake_case JSON keys onto camelCase
 * fields.
 */
package com.gartetro.keep.data.model.settings;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WeChatApiResponse {
    @SerializedName(value = "access_token")
    private String accessToken;
    @SerializedName(value = "openid")
    private String openId;
}
