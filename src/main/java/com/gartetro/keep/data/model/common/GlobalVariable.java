/*
 * Groups app-wide session flags and cached data in one mutable Lombok bean with generated getters
 * and setters.
 */
package com.gartetro.keep.data.model.common;

import com.gartetro.keep.data.model.community.ContactInfo;
import com.gartetro.keep.data.model.outdoor.OutdoorRecordForUI;
import com.gartetro.keep.data.model.settings.NotificationCountContent;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class GlobalVariable {
    /**
     * For boolean fields named with an is prefix, Lombok drops the prefix, so this yields
     * isWechatShare() and setWechatShare().
     */
    private boolean isWechatShare;
    private boolean isWechatBind;
    private boolean isWechatLogin;
    private boolean isSettingRequested;
    private NotificationCountContent notificationCountContent;
    /**
     * Hashtable is synchronized and throws on null keys or values.
     */
    private Map<String, List<ContactInfo>> contactData = new Hashtable<>();
    private boolean hasMemoryLogin;//代表此次进入app后，有无登录注册。
    private boolean captureRedPointClicked;//是否点击过移动端红点
    private boolean shouldRefreshActivityShowingMe;
    private OutdoorRecordForUI outdoorRecordForUI;
    private boolean isReLoginShowed;
    private boolean isUninstallWatcherOpened;
}
