/*
 * Lombok data holder whose five payment fields, including timeStamp, are all Strings.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class WeChatPayContent {
    private String partnerId;
    private String nonceStr;
    private String prepayId;
    private String timeStamp;
    private String sign;
}
