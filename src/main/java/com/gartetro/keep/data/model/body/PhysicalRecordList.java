/*
 * Serializable response model holding a list of records, each with an id, a user string, a long
 * date and an int score.
 */
package com.gartetro.keep.data.model.body;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

public class PhysicalRecordList extends CommonResponse implements Serializable {
    private List<DataEntity> data;

    public static class DataEntity implements Serializable {
        private String id;
        private String user;
        private long date;
        private int score;
    }
}
