/*
 * Response type that adds a recommendation payload of course plans and articles to the
 * CommonResponse fields, with Lombok @Getter producing only getData.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class HomeRecommendEntity extends CommonResponse {
    private DataEntity data;

    public static class DataEntity {
        private CoursesEntity courses;
        private ContentsEntity contents;

        public static class CoursesEntity {
            private String sectionName;
            private List<CourseDataWithStringList> plans;
            private String hashTagId;
            private String planId;
            private boolean attendedPlan;
        }

        public static class ContentsEntity {
            private String sectionName;
            private List<HomeRecommendArticleEntity> articles;
            private String more;
        }
    }
}
