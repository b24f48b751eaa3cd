/*
 * Serializable input for creating a custom schedule: start date, nested string lists for days,
 * equipment strings, goals and difficulty.
 */
package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;
import java.util.List;

public class CreateCustomScheduleEntity implements Serializable {

    private static final long serialVersionUID = -627275292200969269L;
    private String startDate;

    private List<List<String>> days;

    private List<String> equipments;

    private int goals;

    private int difficulty;

}
