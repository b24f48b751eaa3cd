/*
 * Profile fields sent as user settings; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.gartetro.keep.data.model.account;

import lombok.Data;

/**
 * 用来提交用户设置
 */
@Data
public class UserSettingParams {
    /**
     * Numeric-looking values are strings, so no unit or format is enforced here.
     */
    private String weight;
    private String height;
    private String birthday;
    private String citycode;
    private String avatar;
    private String bio;
    private String gender;
    private String goal;
    private String level;
    private String registrationID;
    private String username;
    private String backgroundAvatar;
    private String country;
    private String province;
    private String city;
    private String nationCode;
    private String district;
}
