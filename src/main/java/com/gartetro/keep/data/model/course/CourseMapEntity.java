/*
 * Holds lists of course types, hashtag entries, equipment and training point id-name pairs, and
 * integer difficulty levels inside a common response.
 */
package com.gartetro.keep.data.model.course;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class CourseMapEntity extends CommonResponse {

    private DataBean data;

    public static class DataBean {

        private List<String> courseType;
        private List<CourseTagContent> workoutHashtagList;
        private List<EquipmentBean> equipment;
        private List<TrainingpointBean> trainingpoint;
        private List<Integer> difficulty;

        public static class EquipmentBean {
            private String _id;
            private String name;
        }

        public static class TrainingpointBean {
            private String _id;
            private String name;
        }
    }
}
