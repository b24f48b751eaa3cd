/*
 * Wraps a list of course summaries as the data of a common response, each with a name, id,
 * modified string, picture and type.
 */
package com.gartetro.keep.data.model.course;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class NewCourse extends CommonResponse {

    private List<DataEntity> data;

    public static class DataEntity {
        private String name;
        private String _id;
        private String modified;
        private String picture;
        private String type;
    }
}
