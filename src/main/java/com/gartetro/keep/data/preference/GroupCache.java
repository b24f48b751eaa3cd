/*
 * Restores cached group lists, recommendation tabs and location info from JSON strings in the
 * group cache file, at construction and after reset.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.cityinfo.LocationInfoEntity;
import com.gartetro.keep.data.model.community.GroupListEntity;
import com.gartetro.keep.data.model.community.RecommendGroupsEntity;

import java.util.List;

public class GroupCache extends BasePreferences {

    private List<GroupListEntity.DataEntity.GroupEntity> groupList;
    private List<RecommendGroupsEntity.DataEntity.ListEntity.LabelEntity> recommendTabs;
    private LocationInfoEntity locationInfo;

    public GroupCache(Context context) {
        preferences = context.getSharedPreferences("group_cache", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        Gson gson = new Gson();
        // Defaults are empty JSON, so with nothing stored the lists parse to empty lists rather
        // than null.
        groupList = gson.fromJson(
                preferences.getString("all_group_list", "[]"),
                new TypeToken<List<GroupListEntity.DataEntity.GroupEntity>>() { }.getType());
        recommendTabs = gson.fromJson(
                preferences.getString("all_recommend_group_tabs", "[]"),
                new TypeToken<List<RecommendGroupsEntity.DataEntity.ListEntity.LabelEntity>>() { } .getType());
        // An empty object "{}" yields a LocationInfoEntity with default field values rather than
        // null.
        locationInfo = gson.fromJson(preferences.getString("group_location_info", "{}"), LocationInfoEntity.class);
    }

    @Override
    public void reset() {
        preferences.edit().clear().apply();
        load();
    }
}
