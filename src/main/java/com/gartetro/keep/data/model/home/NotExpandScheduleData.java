/*
 * Schedule data whose days are DayDataInNotExpand items. getDayDataList returns that same list,
 * typed as DayDataToCalculate, and gives null when days was never set.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.schedule.BaseScheduleData;
import com.gartetro.keep.data.model.schedule.DayDataInNotExpand;
import com.gartetro.keep.data.model.schedule.DayDataToCalculate;

import java.util.List;

/**
 * <p>不可展开计划的数据结构</p>
 */
public class NotExpandScheduleData extends BaseScheduleData {

    private List<DayDataInNotExpand> days;

    public List<DayDataInNotExpand> getDays() {
        return days;
    }

    @Override
    public List<? extends DayDataToCalculate> getDayDataList() {
        return getDays();
    }
}
