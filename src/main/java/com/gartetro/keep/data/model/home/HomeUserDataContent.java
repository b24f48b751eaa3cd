/*
 * Serializable profile record for a user, holding identity, body measurements, linked social
 * accounts, roles and permissions, with accessors, equals, hashCode and toString from Lombok
 * @Data.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeUserDataContent implements Serializable {
    private String _id;
    private String username;
    private String avatar;
    private int level;
    private int goal;
    private int height;
    private int weight;
    private String gender;
    /**
     * The number is kept as received, and this class does no masking itself.
     */
    private String maskedMobile;
    private String bio;
    private boolean hasBindingWeibo;
    private boolean hasBindingQQ;
    private boolean hasBindingWechat;
    private String birthday;
    private String citycode;
    private String weibo_id;
    private List<RolesEntity> roles;
    private PermissionsData permissions;
}
