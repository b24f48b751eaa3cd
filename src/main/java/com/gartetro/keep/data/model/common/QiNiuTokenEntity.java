/*
 * Token response: the inherited status envelope plus a data payload with token, expiry and origin.
 */
package com.gartetro.keep.data.model.common;

import lombok.Data;

public class QiNiuTokenEntity extends CommonResponse {

    private QiNiuTokenData data;

    @Data
    public static class QiNiuTokenData {
        private String token;
        private int expire;//过期秒数
        private long expireMilliseconds;//过期毫秒数
        private String origin;
    }
}
