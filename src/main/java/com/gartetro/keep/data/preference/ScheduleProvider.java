/*
 * Holds the user's current schedule state in the shared "commen_sharepererence" file. load reads
 * every field, with the coach-tips flags stored as a JSON map. saveSchedule writes all fields back
 * in one apply, so Lombok-generated setters change only memory until it is called. resetSchedule
 * clears the schedule identity and persists it.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartetro.keep.data.cache.BasePreferences;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScheduleProvider extends BasePreferences {
    private boolean shouldChangeOriginTenClockScheduleAlarm;
    private String currentScheduleName;
    private String currentScheduleBaseId;
    private String currentScheduleId;
    private long scheduleCacheExpireTime;
    private int availableDay;

    private Map<Integer, Boolean> coachTipsCloseFlag;
    private boolean isLeaveControlShow;
    private String leaveControlShowType;
    //当前计划是否是Keep官方计划
    private boolean currentScheduleOfficial;

    public ScheduleProvider(Context context) {
        preferences = context.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);
        load();
    }

    public void saveSchedule() {
        // apply() commits asynchronously. The map is serialized with Gson, so its integer keys
        // become JSON object keys, which are strings.
        preferences.edit()
                .putBoolean("current_schedule_official", currentScheduleOfficial)
                .putBoolean("sp_key_should_change_origin_ten_clock_schedule_alarm", shouldChangeOriginTenClockScheduleAlarm)
                .putString("current_schedule_name", currentScheduleName)
                .putString("current_schedule_base_id", currentScheduleBaseId)
                .putString("current_schedule_id", currentScheduleId)
                .putLong("scheduleCacheExpireTime", scheduleCacheExpireTime)
                .putInt("available_day", availableDay)
                .putString("coach_tips_close_flag", new Gson().toJson(coachTipsCloseFlag))
                .putBoolean("is_leave_control_show", isLeaveControlShow)
                .putString("leave_control_show_type", leaveControlShowType)
                .apply();
    }

    @Override
    protected void load() {
        shouldChangeOriginTenClockScheduleAlarm = preferences.getBoolean("sp_key_should_change_origin_ten_clock_schedule_alarm", false);
        currentScheduleName = preferences.getString("current_schedule_name", "");
        currentScheduleBaseId = preferences.getString("current_schedule_base_id", "");
        currentScheduleId = preferences.getString("current_schedule_id", "");
        scheduleCacheExpireTime = preferences.getLong("scheduleCacheExpireTime", 0);
        // A missing value reads as Integer.MAX_VALUE rather than 0.
        availableDay = preferences.getInt("available_day", Integer.MAX_VALUE);
        isLeaveControlShow = preferences.getBoolean("is_leave_control_show", false);
        leaveControlShowType = preferences.getString("leave_control_show_type", "");
        // Defaults to true when nothing has been stored.
        currentScheduleOfficial = preferences.getBoolean("current_schedule_official", true);
        // The "{}" default parses to an empty map. The TypeToken lets Gson build a Map<Integer,
        // Boolean>, turning the JSON string keys back into integers.
        coachTipsCloseFlag = new Gson().fromJson(preferences.getString("coach_tips_close_flag", "{}"), new TypeToken<Map<Integer, Boolean>>() {
        }.getType());
    }

    /**
     * Only the three identity fields are cleared; the expiry time, available days and the other
     * flags are saved unchanged.
     */
    public void resetSchedule() {
        currentScheduleId = "";
        currentScheduleBaseId = "";
        currentScheduleName = "";
        saveSchedule();
    }
}
