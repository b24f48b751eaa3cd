/*
 * Models a course search response in which data holds results, and results carry a scrollId string
 * and a list of CourseDataWithStringList records.
 */
package com.gartetro.keep.data.model.course;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = true)
public class CourseEntity extends CommonResponse {

    private DataBean data;

    /**
     * Lombok adds getters and a no-argument constructor at each nesting level.
     */
    @Getter
    @NoArgsConstructor
    public static class DataBean {

        private ResultsBean results;

        @Getter
        @NoArgsConstructor
        public static class ResultsBean {

            private String scrollId;
            private List<CourseDataWithStringList> data;

        }
    }
}
