/*
 * Serializable set of optional sign-in fields, covering credentials, third-party provider data,
 * profile details and a device registration ID.
 */
package com.gartetro.keep.data.model.account;

import java.io.Serializable;

public class LoginParams implements Serializable {

    /**
     * Fixed version ID keeps already serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -6830407035341031756L;

    private String provider;
    private String openid;
    private String username;
    private String password;
    private String mobile;
    private String email;
    private String captcha;
    private String accessToken;
    private String type;
    private String avatar;
    private String bio;
    private String countryName;
    private String countryCode;
    private String code;
    private String registrationID;

}
