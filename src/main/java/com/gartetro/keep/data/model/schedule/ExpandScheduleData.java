/*
 * Expandable schedule: extends the shared schedule fields with leave control, equipment and
 * DayDataInExpand days.
 */
package com.gartetro.keep.data.model.schedule;

import java.util.List;

/**
 * <p>可展开计划的数据结构</p>
 */

public class ExpandScheduleData extends BaseScheduleData {

    private leaveControlEntity leaveControl;
    private List<EquipmentsEntity> equipments;
    private List<DayDataInExpand> days;

    public List<DayDataInExpand> getDays() {
        return days;
    }

    /**
     * Exposes days as the generic list, so it returns null whenever days is null.
     */
    @Override
    public List<? extends DayDataToCalculate> getDayDataList() {
        return getDays();
    }

    public static class EquipmentsEntity {

        private String name;
        private String _id;

    }
}
