package com.gartetro.keep.data.model.login;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Answer of the QR login requests and of the user dashboard.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class QRCodeEntity extends CommonResponse {

    private DataEntity data;

    @Getter
    public static class DataEntity {
        /**
         * Text shown as the QR code.
         */
        private String code;
        private String token;
        /**
         * "waiting", "expired" or "succeed".
         */
        private String status;
        private String username;
        private String avatar;
        private String gender;
        private String userId;
    }
}
