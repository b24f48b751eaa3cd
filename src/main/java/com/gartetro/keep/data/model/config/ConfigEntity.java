/*
 * Holds a configuration response: the common response fields from CommonResponse plus one data
 * object with token refresh, push and reminder schedules, explore tabs and host lists. Only a few
 * values have getters here; the rest are private fields in nested holder classes.
 */
package com.gartetro.keep.data.model.config;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Equality includes the inherited fields, and because DataEntity overrides no equals, two
 * instances match on data only when they hold the same DataEntity or both hold null.
 */
@EqualsAndHashCode(callSuper = true)
public class ConfigEntity extends CommonResponse {
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    public static class DataEntity {

        private int refreshTokenPeriod;

        private PushEntity pushes;
        private List<ReminderEntity> trainingReminders;
        private List<ReminderEntity> recallReminders;

        private int timelineCardShareStatus;
        /**
         * This is an int flag rather than a boolean, so callers compare the returned number
         * themselves.
         */
        private int isUninstallDetectOpen;
        private int physicalRecordStatus;

        private List<TabInfo> exploreTabs;

        private List<String> staticDomains;
        private List<String> cdnHosts;
        private List<String> netDiagUrl;

        private List<String> androidIjkList;

        public int getTimelineCardShareStatus() {
            return timelineCardShareStatus;
        }

        public int getIsUninstallDetectOpen() {
            return isUninstallDetectOpen;
        }

        public List<String> getNetDiagUrl() {
            return netDiagUrl;
        }

        public static class PushEntity {

            private PushDetailEntity schedulePush;
            private PushDetailEntity defaultPush;

            public static class PushDetailEntity {
                private int pushPeriod;
                private String pushTime;
            }
        }

        public static class TabInfo {
            private long id;

            private String name;

            private String scheme;

            private int status;
        }

        public List<String> getStaticDomains() {
            return staticDomains;
        }

    }
}
