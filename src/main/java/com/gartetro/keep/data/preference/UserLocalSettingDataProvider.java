/*
 * Holds device-local settings in a private SharedPreferences file: media paths, guide-shown flags,
 * a hashed device id and friend counts. The constructor loads the fields. saveToPreferences()
 * writes them back, except the star-course flag, which lives in its own value cache built during
 * load().
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.cache.PreferenceValueCache;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserLocalSettingDataProvider extends BasePreferences {
    private String videoGender;
    private String audioGender;
    private boolean entryGuideShowed;
    private boolean musicGuideShowed;
    private boolean groupGuideShowed;
    private int selectSdCardType;
    private String imageVideoPath;
    private String imagePath;
    private String videoPath;
    private String hashedDeviceId;
    private long lastDeviceIdCreatedTime;
    private PreferenceValueCache.BooleanValueCache starCourse;
    private int mobileFriendCount;
    private int weiboFriendCount;
    private boolean isFirstMoveBodyDataShowTypeToHiddlen;
    private long lastContactsUploadTime;

    /**
     * load() runs here, so starCourse is set before reset() can call clear() on it.
     */
    public UserLocalSettingDataProvider(Context context) {
        this.preferences = context.getSharedPreferences("preference_sharepererence",
                Context.MODE_PRIVATE);
        load();
    }

    /**
     * Clears the star-course cache after the base reset, because that value is not among the
     * fields that saveToPreferences() writes.
     */
    @Override
    public void reset() {
        super.reset();
        starCourse.clear();
    }

    /**
     * starCourse is absent from this editor; its value is handled through its own
     * BooleanValueCache.
     */
    public void saveToPreferences() {
        preferences.edit()
                .putString("localGender", videoGender)
                .putString("localAudioGender", audioGender)
                .putBoolean("hasentryguide", entryGuideShowed)
                .putBoolean("bg_music_guide", musicGuideShowed)
                .putBoolean("show_group_guide", groupGuideShowed)
                .putInt("sp_key_select_sdcard_type", selectSdCardType)
                .putString("sp_key_new_img_video_path", imageVideoPath)
                .putString("sp_key_image_path", imagePath)
                .putString("sp_key_video_path", videoPath)
                .putString("hashedDeviceId", hashedDeviceId)
                .putLong("lastDeviceIdCreatedTime", lastDeviceIdCreatedTime)
                .putInt("mobileFriendCount", mobileFriendCount)
                .putInt("weiboFriendCount", weiboFriendCount)
                .putBoolean("sp_key_first_body_data_to_hiddlen", isFirstMoveBodyDataShowTypeToHiddlen)
                .putLong("last_contacts_upload_time", lastContactsUploadTime)
                .apply();
    }

    @Override
    protected void load() {
        videoGender = preferences.getString("localGender", "");
        audioGender = preferences.getString("localAudioGender", "");
        entryGuideShowed = preferences.getBoolean("hasentryguide", false);
        musicGuideShowed = preferences.getBoolean("bg_music_guide", false);
        groupGuideShowed = preferences.getBoolean("show_group_guide", false);
        selectSdCardType = preferences.getInt("sp_key_select_sdcard_type", 0);
        imageVideoPath = preferences.getString("sp_key_new_img_video_path", "");
        imagePath = preferences.getString("sp_key_image_path", "");
        videoPath = preferences.getString("sp_key_video_path", "");
        hashedDeviceId = preferences.getString("hashedDeviceId", "");
        lastDeviceIdCreatedTime = preferences.getLong("lastDeviceIdCreatedTime", 0);
        // -1 marks a count that was never stored, so it stays distinct from a real count of 0.
        mobileFriendCount = preferences.getInt("mobileFriendCount", -1);
        weiboFriendCount = preferences.getInt("weiboFriendCount", -1);
        // Unlike the other flags, this one defaults to true when its key is absent.
        isFirstMoveBodyDataShowTypeToHiddlen = preferences.getBoolean("sp_key_first_body_data_to_hiddlen", true);
        // load() builds a new cache each time it runs, from the key, the store and a getAll()
        // snapshot of the current entries.
        this.starCourse = new PreferenceValueCache.BooleanValueCache("sp_key_star_course", preferences, preferences.getAll());
        lastContactsUploadTime = preferences.getLong("last_contacts_upload_time", 0);
    }
}
