/*
 * Serializable login payload with profile strings (avatar, username, goal, level, gender) and
 * account strings (token, access_token, provider, _id), each with a getter; Lombok equality and
 * toString span every field.
 */
package com.gartetro.keep.data.model.welcome;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class VendorLoginContent implements Serializable {

    @Getter
    private String avatar;
    @Getter
    private String username;
    @Getter
    private String goal;
    @Getter
    private String level;
    @Getter
    private String gender;
    @SuppressWarnings("WeakerAccess")
    @Getter
    private String token;
    @Getter
    private String access_token;
    @Getter
    private String provider;
    @Getter
    private String _id;
}
