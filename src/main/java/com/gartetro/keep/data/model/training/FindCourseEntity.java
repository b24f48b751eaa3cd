/*
 * Response carrying CommonResponse fields plus a page of courses and a flag marking the last page.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.home.HomeRecommendEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class FindCourseEntity extends CommonResponse {
    private DataEntity data;

    public static class DataEntity {
        private boolean lastPage;

        private List<HomeRecommendEntity.DataEntity.CoursesEntity> courses;
    }

}
