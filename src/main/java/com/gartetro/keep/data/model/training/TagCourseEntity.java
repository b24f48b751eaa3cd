/*
 * Response for a tag's course listing: CommonResponse fields plus a data block holding the tag
 * name and its plans.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class TagCourseEntity extends CommonResponse {
    private DataEntity data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity {

        /**
         * Plans reuse CourseDataWithStringList, the same type PlanDynamicData uses for recommends.
         */
        private List<CourseDataWithStringList> plans;
        private String name;
    }
}
