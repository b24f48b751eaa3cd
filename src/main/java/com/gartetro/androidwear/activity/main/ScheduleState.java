/*
 * Serializable value that pairs an int state code, one of four constants, with an extra object
 * holding that state's details. The extra is a ScheduleBaseStateExtra subclass chosen per state.
 * Expire and delay extras carry progress, with delay also holding remaining days. The in-train
 * extra carries day counts, progress and two flags, and the before-start extra carries a month,
 * date and tomorrow flag. The constructor and setters never check that state and extra match, so
 * callers must keep them consistent when they create or change either.
 */
package com.gartetro.androidwear.activity.main;

import java.io.Serializable;

// 有计划时的状态
public class ScheduleState implements Serializable {

  public static final int STATE_BEFORE_START = 0;
  public static final int STATE_IN_TRAIN = 1;
  public static final int STATE_IN_DELAY = 2;
  public static final int STATE_EXPIRE = 3;

  /**
   * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
   * stay compatible.
   */
  private static final long serialVersionUID = -1892930177560464598L;
  private ScheduleBaseStateExtra extra;
  private int state;

  public ScheduleState(int state, ScheduleState.ScheduleBaseStateExtra extra) {
    this.extra = extra;
    this.state = state;
  }

  public int getState() {
    return this.state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public ScheduleState.ScheduleBaseStateExtra getExtra() {
    return this.extra;
  }

  public void setExtra(ScheduleState.ScheduleBaseStateExtra extra) {
    this.extra = extra;
  }

  public static abstract class ScheduleBaseStateExtra implements Serializable {

    private static final long serialVersionUID = 3876531073853157084L;
    /**
     * Protected so each subclass constructor can set it; the before-start extra never assigns it,
     * so its progress stays 0.0.
     */
    protected double currProgress;

    public ScheduleBaseStateExtra() {
    }

    public double getCurrProgress() {
      return this.currProgress;
    }
  }

  public static class ScheduleExpireStateExtra extends ScheduleBaseStateExtra implements
      Serializable {

    private static final long serialVersionUID = 5343807606965082913L;

    public ScheduleExpireStateExtra(double currProgress) {
      this.currProgress = currProgress;
    }

    /**
     * Overrides return the same inherited field, so the result matches the base getter.
     */
    @Override
    public double getCurrProgress() {
      return this.currProgress;
    }
  }

  public static class ScheduleInTrainStateExtra extends ScheduleBaseStateExtra implements
      Serializable {

    private static final long serialVersionUID = 75149043948773954L;
    /**
     * Both day counts are stored as given, with no check that currDay lies within sumDay.
     */
    private final int currDay;
    private final int sumDay;
    private final boolean isRestDay;
    private final boolean isTodayComplete;

    public ScheduleInTrainStateExtra(int currDay, int sumDay, double currProgress,
        boolean isRestDay, boolean isWorkoutComplete) {
      this.currDay = currDay;
      this.sumDay = sumDay;
      this.currProgress = currProgress;
      this.isRestDay = isRestDay;
      // The constructor parameter isWorkoutComplete is stored as isTodayComplete.
      this.isTodayComplete = isWorkoutComplete;
    }

    public int getCurrDay() {
      return this.currDay;
    }

    public int getSumDay() {
      return this.sumDay;
    }

    public double getCurrProgress() {
      return this.currProgress;
    }

    public boolean isRestDay() {
      return isRestDay;
    }

    public boolean isTodayComplete() {
      return isTodayComplete;
    }
  }

  public static class ScheduleInDelayStateExtra extends ScheduleBaseStateExtra implements
      Serializable {

    private static final long serialVersionUID = -6527531192878310627L;
    private final int remainDay;//剩余天数

    public ScheduleInDelayStateExtra(int remainDay, double currProgress) {
      this.remainDay = remainDay;
      this.currProgress = currProgress;
    }

    public double getCurrProgress() {
      return this.currProgress;
    }

    public int getRemainDay() {
      return this.remainDay;
    }
  }

  public static class ScheduleBeforeStartStateExtra extends ScheduleBaseStateExtra implements
      Serializable {

    private static final long serialVersionUID = 7173363020176460823L;
    private final int month;
    private final int date;
    /**
     * month and date are stored exactly as passed; nothing here says whether month counts from 0
     * or 1.
     */
    private final boolean isTomorrow;

    public ScheduleBeforeStartStateExtra(int month, int date, boolean isTomorrow) {
      this.month = month;
      this.date = date;
      this.isTomorrow = isTomorrow;
    }

    public int getMonth() {
      return this.month;
    }

    public int getDate() {
      return this.date;
    }

    public boolean isTomorrow() {
      return this.isTomorrow;
    }
  }
}
