/*
 * Response model that extends CommonResponse with one LogisticsDetailData object, which carries
 * carrier fields, an integer status and a list of TracksContent points. Lombok generates the
 * accessors, and the outer class's equality also compares the inherited response fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LogisticsDetailEntity extends CommonResponse {

    private LogisticsDetailData data;

    @Data
    public static class LogisticsDetailData {

        /**
         * 物流单号
         */
        private String billCode;

        /**
         * 物流公司code
         */
        private String companyCode;

        /**
         * 物流公司name
         */
        private String companyName;

        /**
         * 物流公司电话
         */
        private String tel;

        /**
         * 运送状态
         */
        private int status;

        /**
         * 轨迹list
         */
        private List<TracksContent> tracks;

    }

    /**
     * A single track point: a long time value paired with a description, kept static so it needs
     * no outer instance.
     */
    @Data
    public static class TracksContent {

        /**
         * 时间
         */
        private long time;

        /**
         * 描述
         */
        private String desc;

    }

}
