/*
 * Day entry of an expandable schedule, read by Gson and serializable; it adds static content
 * links, tips, buttons and a workout list to the shared day fields, and counts workouts for
 * DayDataToCalculate.
 */
package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>当计划为可展开类型的时候，每一天的基本数据结构.</p>
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class DayDataInExpand extends BaseDayData {

    /**
     * Transient, so Java serialization and Gson's default settings skip these; they hold 0 or
     * false after deserialization until code sets them.
     */
    transient private int indexForCalculate;
    transient private boolean isLock;
    transient private int dayInWeek;
    transient private int dayInGroup;
    transient private int dayInMonth;
    transient private boolean isToday;

    private List<StaticContentsEntity> staticContents;
    private String restTips;
    private String coachTips;
    private String coachGuide;

    private List<ButtonsBean> buttons;
    private List<WorkoutEntityInExpandDay> workouts;  // 训练内容


    /**
     * A missing workouts list counts as 0, so callers summing days need no null check.
     */
    @Override
    public int getWorkoutCount() {
        return getWorkouts() != null ? this.getWorkouts().size() : 0;
    }

    @Data
    public static class StaticContentsEntity implements Serializable {

        private static final long serialVersionUID = 8526126639395291227L;
        transient private int staticContentsIndex;

        private String title;
        private String url;
        private String _id;
        private String icon;

    }

    public static class ButtonsBean implements Serializable {

        private String title;
        private String url;
        private String _id;
        transient private String coachTips;

    }
}
