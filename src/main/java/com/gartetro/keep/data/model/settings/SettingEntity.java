/*
 * Response model for a user's profile and notification settings, with the payload nested in
 * DataEntity. @EqualsAndHashCode(callSuper = true) makes equality also compare the inherited
 * CommonResponse fields, not only data.
 */
package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SettingEntity extends CommonResponse implements Serializable {
    private DataEntity data;

    @Data
    public static class DataEntity implements Serializable {
        private String avatar;
        private String bio;
        /**
         * birthday and gender are kept as raw strings, and no format is enforced here.
         */
        private String birthday;
        private String gender;
        private int height;
        private int weight;
        private int goal;
        private int level;
        private boolean receiveComment;
        private boolean receiveLike;
        private boolean receiveFollow;
        /**
         * Lombok gives boolean accessors an is prefix, so this field gets isHasBindingQQ() and
         * setHasBindingQQ().
         */
        private boolean hasBindingQQ;
        private boolean hasBindingWeibo;
        private boolean hasBindingWechat;
        private boolean findFromContact;
        private boolean findFromWeibo;
        private boolean systemNotification; //系统消息通知
        private String backgroundAvatar;
        private boolean receiveUnfollowedMessage; // 接受非关注的人消息
        private boolean receiveMessageNotification; // 接收消息通知
    }
}
