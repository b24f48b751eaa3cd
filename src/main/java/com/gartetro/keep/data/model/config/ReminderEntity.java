/*
 * Describes one reminder: a push time or time window, inactive days, scheme, text, period and
 * week.
 */
package com.gartetro.keep.data.model.config;

import com.google.gson.annotations.SerializedName;

public class ReminderEntity {
    private String pushTime;
    private String fromTime;
    private String toTime;
    private int inactiveDay;

    @SerializedName(value = "scheme")
    private String schema;

    private String content;
    private int pushPeriod;
    private int week;
}
