/*
 * Plan dynamic response: CommonResponse fields plus a data block with equipment, a count, a
 * workout id, timeline entries and recommended courses.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;
import com.gartetro.keep.data.model.training.workout.WorkoutTimeLineContent;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PlanDynamicData extends CommonResponse {

    private DynamicData data;

    /**
     * Non-static inner class, so each instance is bound to an enclosing PlanDynamicData; it has
     * getters but no toString override.
     */
    @EqualsAndHashCode(callSuper = true)
    @Getter
    public class DynamicData extends BaseDynamicDataWithEquipment {
        private int count;
        private String workoutId;
        private List<WorkoutTimeLineContent> timeline;
        private List<CourseDataWithStringList> recommends;

    }
}
