/*
 * Serializable holder of a day index and a Date string.
 */
package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;

public class DayTitleEntity implements Serializable {
    private int dayIndex;

    private String Date;

    public DayTitleEntity() {

    }
}
