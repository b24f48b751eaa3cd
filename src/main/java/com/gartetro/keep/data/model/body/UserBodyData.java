/*
 * Response model holding per-measure histories, each a list of date/value string pairs, plus a
 * show list of strings; Lombok @Data supplies accessors for the outer class and for ValueBean.
 */
package com.gartetro.keep.data.model.body;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserBodyData extends CommonResponse {
    private DataBean data;

    public static class DataBean {
        private List<ValueBean> arm;
        private List<ValueBean> height;
        private List<ValueBean> bmi;
        private List<ValueBean> body_fat;
        private List<ValueBean> hipline;
        private List<ValueBean> weight;
        private List<ValueBean> bust;
        private List<ValueBean> calf;
        private List<ValueBean> thigh;
        private List<ValueBean> waistline;
        private List<String> show;

        @Data
        public static class ValueBean {
            private String date;
            private String value;

            /**
             * Lombok-generated equals and hashCode skip transient fields, so xIndex does not
             * affect ValueBean equality.
             */
            private transient int xIndex;
        }
    }
}
