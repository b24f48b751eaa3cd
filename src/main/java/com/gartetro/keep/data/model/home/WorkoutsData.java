/*
 * Plain holder of a workout's _id, duration and calorie values.
 */
package com.gartetro.keep.data.model.home;

import lombok.Data;

@Data
public class WorkoutsData {

  private String _id;

  private int duration;

  private int calorie;
}
