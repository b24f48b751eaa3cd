/*
 * Wraps one data object whose only content is a list of course tags, each a name with a photo
 * string.
 */
package com.gartetro.keep.data.model.course;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class TVCourseMapEntity extends CommonResponse {

    private DataEntity data;

    public static class DataEntity {
        private List<CourseTag> courseTypes;

        public static class CourseTag {
            private String name;
            private String photo;
        }
    }
}
