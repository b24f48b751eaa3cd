/*
 * Request body naming a leave period by its start day and length.
 */
package com.gartetro.keep.data.model.schedule;

public class CancelLeaveBody {

    private int startDay;
    private int duration;
}
