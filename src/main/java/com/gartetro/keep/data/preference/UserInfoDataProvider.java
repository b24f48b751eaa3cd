/*
 * Keeps the signed-in user's profile, login and onboarding flags in memory and mirrors them to a
 * private SharedPreferences file. The constructor reads every stored value through load(),
 * Lombok-generated accessors change the fields, and nothing reaches storage until
 * saveToPreferences() writes them all back. The two methods must use the same keys and types; a
 * renamed key reads back as its default.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.home.PermissionsData;
import com.gartetro.keep.data.model.settings.LoginType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; callSuper = true makes
 * equality include the state held in BasePreferences.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoDataProvider extends BasePreferences {

    private String userId;
    private String authToken;
    private String avatar;
    private String nickname;
    private String gender;
    private String birthday;
    private String cityCode;
    private String tempCityCode;
    private String displayCity;    //显示的城市
    private int height;
    private int weight;
    private String briefIntroduction;
    private boolean hasLocation;
    private String currentPhone;
    private String currentMaskPhone;
    private String phoneCountryCode;
    private String phoneCountryName;
    private LoginType loginType;
    private boolean hadBeenGuidedToUploadSnsInfo;
    private boolean hadJoinedInCityWide;
    private PermissionsData permissions;
    private boolean fetchedLocalContacts;
    private boolean hadBeenGuidedToVideo;
    private String testRegionLaAndLo;
    private boolean testRegionLaAndLonSwitch;
    private int lastCameraEntryTab;
    private String lastPreviewBucket;
    private @Setter
    String loginTypeForAndroidWear;

    /**
     * Opens the store and fills the fields right away, so a new instance already holds any
     * previously saved values.
     */
    public UserInfoDataProvider(Context context) {
        this.preferences = context.getSharedPreferences("commen_sharepererence",
                Context.MODE_PRIVATE);
        load();
    }

    /**
     * Writes every field in one editor and uses apply(), which updates the in-memory store at once
     * and writes to disk in the background, so a reader gets the new values without waiting.
     * Several keys differ from the field names (cityCode is "city", displayCity is "selectcity",
     * briefIntroduction is "bio"), and renaming a key would orphan stored data.
     */
    public void saveToPreferences() {
        preferences.edit()
                .putString("userid", userId)
                .putString("authtoken", authToken)
                .putString("avatar", avatar)
                .putString("nickname", nickname)
                .putString("gender", gender)
                .putString("birthday", birthday)
                .putString("city", cityCode)
                .putString("tempcity", tempCityCode)
                .putString("selectcity", displayCity)
                .putInt("height", height)
                .putInt("weight", weight)
                .putString("bio", briefIntroduction)
                .putBoolean("location", hasLocation)
                .putString("currentphone", currentPhone)
                .putString("maskphone", currentMaskPhone)
                .putString("phone_country_name", phoneCountryName)
                .putString("phone_country_code", phoneCountryCode)
                .putInt("currentlogintype", loginType.ordinal())
                .putBoolean("guide_to_upload_sns_info", hadBeenGuidedToUploadSnsInfo)
                .putBoolean("already_joined_in_city_wide", hadJoinedInCityWide)
                .putString("all_permissions", new Gson().toJson(permissions))
                .putBoolean("fetched_local_contacts", fetchedLocalContacts)
                .putBoolean("guide_to_video", hadBeenGuidedToVideo)
                .putString("test_region_la_lo", testRegionLaAndLo)
                .putBoolean("test_region_la_lon_switch", testRegionLaAndLonSwitch)
                .putInt("last_camera_tab", lastCameraEntryTab)
                .putString("last_bucket", lastPreviewBucket)
                .putString("android_wear_login_type", loginTypeForAndroidWear)
                .apply();
    }

    /**
     * Missing keys fall back to "" for strings, 0 for ints and false for booleans, so the String
     * fields are non-null after loading unless a null was stored.
     */
    @Override
    protected void load() {
        userId = preferences.getString("userid", "");
        authToken = preferences.getString("authtoken", "");
        avatar = preferences.getString("avatar", "");
        nickname = preferences.getString("nickname", "");
        gender = preferences.getString("gender", "");
        birthday = preferences.getString("birthday", "");
        cityCode = preferences.getString("city", "");
        tempCityCode = preferences.getString("tempcity", "");
        displayCity = preferences.getString("selectcity", "");
        height = preferences.getInt("height", 0);
        weight = preferences.getInt("weight", 0);
        briefIntroduction = preferences.getString("bio", "");
        hasLocation = preferences.getBoolean("location", false);
        currentPhone = preferences.getString("currentphone", "");
        currentMaskPhone = preferences.getString("maskphone", "");
        phoneCountryName = preferences.getString("phone_country_name", "");
        phoneCountryCode = preferences.getString("phone_country_code", "");
        // The login type is stored by enum position, so an absent key gives the first LoginType
        // constant. Reordering the enum would change the meaning of saved values, and a stored
        // index past the end throws ArrayIndexOutOfBoundsException.
        loginType = LoginType.values()[preferences.getInt("currentlogintype", 0)];
        hadBeenGuidedToUploadSnsInfo = preferences.getBoolean("guide_to_upload_sns_info", false);
        hadJoinedInCityWide = preferences.getBoolean("already_joined_in_city_wide", false);
        // Gson returns null for the empty default, so permissions stays null until a permissions
        // object has been saved.
        permissions = new Gson().fromJson(preferences.getString("all_permissions", ""), PermissionsData.class);
        fetchedLocalContacts = preferences.getBoolean("fetched_local_contacts", false);
        hadBeenGuidedToVideo = preferences.getBoolean("guide_to_video", false);
        testRegionLaAndLo = preferences.getString("test_region_la_lo", "");
        testRegionLaAndLonSwitch = preferences.getBoolean("test_region_la_lon_switch", false);
        lastCameraEntryTab = preferences.getInt("last_camera_tab", 0);
        lastPreviewBucket = preferences.getString("last_bucket", "");
        loginTypeForAndroidWear = preferences.getString("android_wear_login_type", "");
    }
}
