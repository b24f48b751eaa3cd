/*
 * Models the response returned after an outdoor log is uploaded, with new-record, log id, score
 * and doubtful-data fields parsed by Gson.
 */
package com.gartetro.keep.data.model.outdoor;

import com.google.gson.annotations.SerializedName;
import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorLogEntity extends CommonResponse {

    private DataEntity data;

    @Data
    public static class DataEntity {

        /**
         * The JSON key "new" is a Java keyword and cannot be a field name, so it is mapped to
         * isNew here.
         */
        @SerializedName("new")
        private boolean isNew;
        /**
         * The JSON keys spell "log" in lowercase, so both log ids need explicit names to reach the
         * camel-case fields.
         */
        @SerializedName("runninglogId")
        private String runningLogId;
        @SerializedName("traininglogId")
        private String trainingLogId;
        private double score;
        private boolean doubtful;   // 跑步数据可疑
        private String doubtfulTips;


    }
}
