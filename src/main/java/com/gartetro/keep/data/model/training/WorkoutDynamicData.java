/*
 * Workout dynamic response: CommonResponse fields plus a data block with equipment, timeline
 * entries, pioneers, a motto and count data.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.training.workout.WorkoutCountData;
import com.gartetro.keep.data.model.training.workout.WorkoutPioneer;
import com.gartetro.keep.data.model.training.workout.WorkoutTimeLineContent;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class WorkoutDynamicData extends CommonResponse {

	private DynamicData data;

	/**
	 * Non-static inner class, so each instance is bound to an enclosing WorkoutDynamicData; unlike
	 * the version in PlanDynamicData, count is an object, not an int.
	 */
	@EqualsAndHashCode(callSuper = true)
	@Getter
	@ToString
	public class DynamicData extends BaseDynamicDataWithEquipment {
		private List<WorkoutTimeLineContent> timeline;
        private List<WorkoutPioneer> pioneer;
        private MottoEntity.MottoData motto;
        private WorkoutCountData count;
	}

}
