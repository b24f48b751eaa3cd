/*
 * Holds the user's fitness profile, linked-account, privacy and notification settings, read from
 * the same private preferences file as DownloadStateDataProvider and SystemDataProvider. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString, and callSuper makes equals and
 * hashCode include BasePreferences state. The constructor sets preferences and then calls load,
 * which reads sixteen stored values into fields. Absent keys give 0, false or 0L.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gartetro.keep.data.cache.BasePreferences;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SettingsDataProvider extends BasePreferences {

    /**
     * 用户健身目标
     */
    private int fitnessGoal;

    /**
     * 用户运动基础
     */
    private int fitnessBase;
    /**
     * 用户性别
     */
    private String gender;
    private boolean hasBindWeiXin;
    /**
     * 是否已绑定微博，true为绑定，false为未绑定
     */
    private boolean hasBindWeiBo;
    /**
     * 是否已绑定Q Q，true为绑定，false为未绑定
     */
    private boolean hasBindQQ;
    /**
     * For boolean fields starting with is, Lombok drops that prefix from accessor names, giving
     * isPrivacyContacts() and setPrivacyContacts(boolean).
     */
    private boolean isPrivacyContacts;
    private boolean isPrivacyWeiBo;
    private boolean isPrivacyNearby;
    /**
     * true 为接受通知，false为拒绝通知
     */
    private boolean isReceiveComment;
    /**
     * true为接受赞，false为拒绝赞
     */
    private boolean isReceiveLike;
    /**
     * true为接受好友申请更新，false为拒绝
     */
    private boolean isReceiveFollow;

    private boolean isReceiveSystemNotification;

    private long lastUpdateToken;

    private boolean isKillProtectClicked;
    private boolean receiveUnFollowMessage;
    private boolean receiveMessageNotification;


    public SettingsDataProvider(@NonNull Context ctx) {
        this.preferences = ctx.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);

        load();
    }

    @Override
    protected void load() {


        fitnessGoal = preferences.getInt("fitness_goal", 0);
        fitnessBase = preferences.getInt("fitness_base", 0);
        hasBindWeiXin = preferences.getBoolean("hasbindweixin", false);
        hasBindWeiBo = preferences.getBoolean("hasbindweibo", false);
        hasBindQQ = preferences.getBoolean("hasbindqq", false);
        // Stored keys do not follow field names: isPrivacyContacts comes from findfromcontact and
        // isPrivacyNearby from privacy.
        isPrivacyContacts = preferences.getBoolean("findfromcontact", false);
        isPrivacyWeiBo = preferences.getBoolean("findfromweibo", false);
        isPrivacyNearby = preferences.getBoolean("privacy", false);
        isReceiveComment = preferences.getBoolean("receivecomment", false);
        isReceiveLike = preferences.getBoolean("receivelike", false);
        isReceiveFollow = preferences.getBoolean("receivefollow", false);
        isReceiveSystemNotification = preferences.getBoolean("receive_system_notification", false);
        // Read as a long, so the stored value must have been written with putLong, or getLong
        // throws ClassCastException.
        lastUpdateToken = preferences.getLong("lastUpdateToken", 0);
        isKillProtectClicked = preferences.getBoolean("kill_protect_clicked", false);
        receiveUnFollowMessage = preferences.getBoolean("receive_un_follow_message", false);
        receiveMessageNotification = preferences.getBoolean("receive_message", false);
    }
}
