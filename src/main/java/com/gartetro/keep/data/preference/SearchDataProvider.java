/*
 * Loads search settings from the private search_history preferences file when constructed. It
 * reads a map from tag keys to lists of tag strings and the list of search tabs, and falls back to
 * a built-in set of eight tabs when none is stored.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartetro.keep.data.model.search.SearchTabList;
import com.gartetro.keep.data.cache.BasePreferences;

import java.util.List;
import java.util.Map;

/**
 * 搜索选项配置数据提供者
 */
public class SearchDataProvider extends BasePreferences {

    private Map<String, List<String>> tags;
    /**
     * Package-private, so it is reachable from this package without an accessor.
     */
    SearchTabList.Tab[] tabs;

    public SearchDataProvider(Context context) {
        this.preferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);

        load();
    }

    @Override
    protected void load() {

        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic Map<String, List<String>> type for
        // Gson; the default {} yields an empty map, and malformed stored JSON throws out of the
        // constructor.
        tags = gson.fromJson(preferences.getString("search_tags", "{}"), new TypeToken<Map<String, List<String>>>() {
        }.getType());

        // Each entry of the default array has a schema, a searchType and a display name, and Gson
        // maps them onto SearchTabList.Tab.
        tabs = gson.fromJson(preferences.getString("search_tabs",
                "[\n    {\n      \"schema\": \"keep://workouts/\",\n      \"searchType\": \"course\",\n      \"name\": \"课程\"\n    },\n    {\n      \"schema\": \"keep://exercises/\",\n      \"searchType\": \"exercise\",\n      \"name\": \"动作\"\n    },\n    {\n      \"schema\": \"keep://entries/\",\n      \"searchType\": \"hot\",\n      \"name\": \"动态\"\n    },\n    {\n      \"schema\": \"keep://users/\",\n      \"searchType\": \"username\",\n      \"name\": \"用户\"\n    },\n    {\n      \"schema\": \"keep://hashtags/\",\n      \"searchType\": \"hashtag\",\n      \"name\": \"话题\"\n    },\n    {\n      \"schema\": \"keep://groups/\",\n      \"searchType\": \"group\",\n      \"name\": \"小组\"\n    },\n    {\n      \"schema\": \"keep://store_item/\",\n      \"searchType\": \"goods\",\n      \"name\": \"商品\"\n    },\n    {\n      \"schema\": \"keep://recipes/\",\n      \"searchType\": \"recipe\",\n      \"name\": \"菜谱\"\n    }\n  ]"),
                SearchTabList.Tab[].class);
    }


}
