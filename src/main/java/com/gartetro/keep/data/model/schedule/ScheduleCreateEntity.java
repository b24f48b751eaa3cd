/*
 * Holds a schedule response whose Lombok-generated getData() returns one serializable record with
 * text fields, a long creation value and a list of items, each carrying info, level, name, next
 * and schedule. Neither nested class has getters.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Getter
public class ScheduleCreateEntity extends CommonResponse {

    public static class DataEntity implements Serializable {

        private String _id;
        private String schedule;
        private long creation;
        private String title;
        private String detail;
        private String type;
        private String itemType;
        private String dataType;
        private String gender;
        private List<ItemsEntity> items;

        public static class ItemsEntity implements Serializable {

            private String info;
            private int level;
            private String name;
            private String next;
            @SuppressWarnings("unused")
            private boolean isDefault;
            private String schedule;
        }
    }

    private DataEntity data;
}
