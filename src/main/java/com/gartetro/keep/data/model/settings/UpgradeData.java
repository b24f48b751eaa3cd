/*
 * Response model for an app update check: needUpdate says whether an update exists, and DetailInfo
 * carries the download URL, the hash and its type, and the text to show.
 */
package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpgradeData extends CommonResponse {
    private UpgradeEntity data;

    @Data
    public static class UpgradeEntity {
        private boolean needUpdate;
        private DetailInfo detail;

        @Data
        public static class DetailInfo implements Serializable {
            /**
             * For a boolean named isForce, Lombok generates isForce() and setForce(boolean), not
             * isIsForce().
             */
            private boolean isForce;
            private String url;
            private String hashType;
            private String hash;
            private String content;
            private String title;
            private String targetVersion;
        }
    }

    public static final String HASH_TYPE_MD5 = "md5";
    public static final String HASH_TYPE_CRC = "crc";
}
