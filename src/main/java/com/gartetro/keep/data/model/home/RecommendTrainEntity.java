/*
 * Response model that adds a recommendation payload to the fields inherited from CommonResponse,
 * with equality also comparing those inherited fields.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PackageName : com.gartetro.keep.data.model.home
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendTrainEntity extends CommonResponse {

  private RecommendTrainData data;

  @Data
  public static class RecommendTrainData {
    /**
     * Recommended plans, each one a course record that carries string lists.
     */
    private List<CourseDataWithStringList> plans;
    private OutdoorRecommend outdoorRecommend;

    public static class OutdoorRecommend {
      private String icon;
      private String content;
    }
  }

}
