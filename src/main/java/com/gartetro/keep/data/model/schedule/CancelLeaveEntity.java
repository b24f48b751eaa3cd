/*
 * Holds a leave period's start day and length together with a Calendar value.
 */
package com.gartetro.keep.data.model.schedule;

import java.util.Calendar;

public class CancelLeaveEntity {

    private int startDay;
    private int duration;
    private Calendar continueCalendar;
}
