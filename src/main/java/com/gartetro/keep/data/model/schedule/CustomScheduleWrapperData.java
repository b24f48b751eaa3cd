/*
 * Lombok-accessor holder pairing a user and start date with an expandable schedule.
 */
package com.gartetro.keep.data.model.schedule;

import lombok.Data;

@Data
public class CustomScheduleWrapperData {

    private String user;
    private String startDate;
    private ExpandScheduleData schedule;

}
