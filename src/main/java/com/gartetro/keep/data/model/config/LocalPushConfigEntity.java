/*
 * Carries local push settings: a new-user switch, a list of local pushes, and training and recall
 * reminder lists shaped as ReminderEntity.
 */
package com.gartetro.keep.data.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class LocalPushConfigEntity {
    private boolean newUserPushSwitch;
    private List<LocalPushInfo> localPushes;
    private List<ReminderEntity> trainingReminders;
    private List<ReminderEntity> recallReminders;

    public static class LocalPushInfo {
        private int id;
        private int index;
        private String name;
        private int pushPeriod;
        private String pushTime;

        /**
         * Gson reads the JSON key scheme into this field named schema.
         */
        @SerializedName(value = "scheme")
        private String schema;
    }
}
