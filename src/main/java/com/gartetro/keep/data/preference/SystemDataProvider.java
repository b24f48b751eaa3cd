/*
 * Reads app-wide system state from the same private preferences file as the other providers. This
 * includes a debug host, the last version number, attention settings, timestamps and two token
 * objects. Lombok's @Data supplies accessors, equals and hashCode, while toString is written out
 * by hand over the getters. The constructor sets preferences and calls load, which reads plain
 * values with defaults and parses three values from JSON with Gson.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.gartetro.keep.data.model.common.DebugHostEntity;
import com.gartetro.keep.data.model.common.QiNiuTokenEntity;
import com.gartetro.keep.data.cache.BasePreferences;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SystemDataProvider extends BasePreferences {
    private DebugHostEntity debugHost;
    private int lastVersion;
    private String attentionTime;
    private String attentionSettingCheck;
    private String alarmRecoverUserId;
    private boolean needAttention;

    private boolean pressureSensorCollected;
    private long lastTrainTime;
    private long lastMessageTime;
    private QiNiuTokenEntity.QiNiuTokenData qiNiuTokenData;
    private QiNiuTokenEntity.QiNiuTokenData qiNiuTokenDataForVideo;
    private boolean downloadExtentMusic;
    private boolean isIdAddedToOldMusicData;
    private boolean forceUseMapbox;
    private String currentMessageObjectId;
    private int registerRecoveryType;

    public SystemDataProvider(@NonNull Context ctx) {
        this.preferences = ctx.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);
        load();
    }


    @Override
    public String toString() {
        // Lists all sixteen declared fields through their getters and leaves out BasePreferences
        // state, so a new field must be added here by hand.
        return "SystemDataProvider(debugHost=" + this.getDebugHost() + ", lastVersion=" + this.getLastVersion() + ", attentionTime=" + this.getAttentionTime() +
                ", attentionSettingCheck=" + this.getAttentionSettingCheck() + ", alarmRecoverUserId=" + this.getAlarmRecoverUserId() + ", needAttention=" + this.isNeedAttention() +
                ", pressureSensorCollected=" + this.isPressureSensorCollected() + ", lastTrainTime=" + this.getLastTrainTime() + ", lastMessageTime=" + this.getLastMessageTime() + ", " +
                "qiNiuTokenData=" + this.getQiNiuTokenData() + ", qiNiuTokenDataForVideo=" + this.getQiNiuTokenDataForVideo() + ", downloadExtentMusic=" + this.isDownloadExtentMusic() +
                ", isIdAddedToOldMusicData=" + this.isIdAddedToOldMusicData() + ", forceUseMapbox=" + this.isForceUseMapbox() + ", currentMessageObjectId=" +
                this.getCurrentMessageObjectId() + ", registerRecoveryType=" + this.getRegisterRecoveryType() + ")";
    }


    @Override
    protected void load() {
        // A missing key yields a null string, for which Gson returns null, so debugHost stays
        // null; malformed JSON here is not caught and throws out of the constructor.
        debugHost = new Gson().fromJson(preferences.getString("debugHost", null),
                DebugHostEntity.class);
        lastVersion = preferences.getInt("last_version", 0);
        attentionTime = preferences.getString("attentionstring", "");
        attentionSettingCheck = preferences.getString("attentiondefault", "");
        alarmRecoverUserId = preferences.getString("is_alarm_recover_from_sd", "");
        needAttention = preferences.getBoolean("needattention", false);
        pressureSensorCollected = preferences.getBoolean("KEY_PRESSURE_SENSOR_COLLECTED", false);
        // The default is the field's current value: 0 during construction, or the earlier value if
        // load runs again.
        lastTrainTime = preferences.getLong("lastTrainTime", lastTrainTime);
        lastMessageTime = preferences.getLong("lastMessageTime", 0);
        downloadExtentMusic = preferences.getBoolean("sp_key_download_extent_music", false);
        isIdAddedToOldMusicData = preferences.getBoolean("addIdToMusic", false);
        forceUseMapbox = preferences.getBoolean("forceUserMapbox", false);
        currentMessageObjectId = preferences.getString("current_message_object", "");
        registerRecoveryType = preferences.getInt("register_recovery_type", 0);

        // An absent key gives an empty string, for which Gson returns null; any parse failure is
        // swallowed and the field keeps its previous value, which is null on the first load.
        try {
            qiNiuTokenData = new Gson().fromJson(preferences.getString("qiniuTokenData", ""), QiNiuTokenEntity.QiNiuTokenData.class);
        } catch (Exception ignored) {
        }

        try {
            qiNiuTokenDataForVideo = new Gson().fromJson(preferences.getString("qiniuVideoTokenData", ""),
                    QiNiuTokenEntity.QiNiuTokenData.class);
        } catch (Exception ignored) {
        }
    }
}
