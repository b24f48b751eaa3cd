/*
 * Holds a Weibo authorization result; Lombok generates getters, equality and toString, and the
 * class declares no setters.
 */
package com.gartetro.keep.data.model.settings;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class WeiboAuthEntity {
    private String access_token;
    private String remind_in;
    private int expires_in;
    private String uid;
}
