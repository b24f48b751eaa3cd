/*
 * Chooses the display theme for running and for cycling from a server theme list cached as JSON in
 * the "outdoor_theme" preferences. load parses that list, reads the selected theme id for this
 * store's train type (RUN and CYCLE use different keys) and passes it to applySelectedTheme, which
 * resolves the run and cycle themes together. A selected active theme is used for each sport its
 * type list names; otherwise the first active scope-1 theme for that sport is used. An unknown or
 * expired selection is also erased from storage.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.active.OutdoorThemeDataForUse;
import com.gartetro.keep.data.model.active.OutdoorThemeListData;
import com.gartetro.keep.data.model.outdoor.OutdoorTrainType;

import java.util.ArrayList;
import java.util.List;

public class OutdoorThemeStore extends BasePreferences {
    private final OutdoorTrainType trainType;
    private OutdoorThemeListData themeListData;
    private String selectedThemeId;
    private OutdoorThemeDataForUse runThemeForUse;
    private OutdoorThemeDataForUse cycleThemeForUse;

    public OutdoorThemeStore(Context context,OutdoorTrainType trainType) {
        this.trainType = trainType;
        preferences = context.getSharedPreferences("outdoor_theme", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        String confStr = preferences.getString("lastServerListData", "");
        try {
            themeListData = new Gson().fromJson(confStr, OutdoorThemeListData.class);
        } catch (Exception ignored) {

        }
        // Guarantees that getData() is non-null, which the lookup loops rely on.
        if (themeListData == null || themeListData.getData() == null) {
            themeListData = new OutdoorThemeListData();
            themeListData.setData(new ArrayList<OutdoorThemeListData.ThemeData>());
        }

        // For a trainType other than RUN or CYCLE, the id stays null, TextUtils.isEmpty treats it
        // as empty, and only the scope-1 defaults are applied.
        if (trainType == OutdoorTrainType.RUN) {
            selectedThemeId = preferences.getString("themeIdSelected", "");
        }
        if (trainType == OutdoorTrainType.CYCLE) {
            selectedThemeId = preferences.getString("cycleThemeIdSelected", "");
        }

        refreshSelectedTheme(selectedThemeId,trainType);
    }

    /**
     * Re-resolves both themes from the in-memory list; it does not re-read preferences.
     */
    public void refreshSelectedTheme(String themeId, OutdoorTrainType type) {
        applySelectedTheme(themeId, type);
    }

    private void applySelectedTheme(String themeId, OutdoorTrainType type) {
        OutdoorThemeListData.ThemeData selectedTheme = findThemeById(themeId);
        String run = "run";

        // Only the given type's stored selection is cleared, although both themes are recomputed.
        // For example, a stored run id whose theme's endTime has passed is erased, and the run
        // theme falls back to the scope-1 default.
        if (selectedTheme == null) {
            clearSelectedTheme(type);
            setRunTheme(findThemeForSelection(run, ""));
            setCycleTheme(findThemeForSelection("cycling",""));
        } else {
            // A theme whose type list contains both "run" and "cycling" becomes the theme for both
            // sports.
            if (matchesSport(run, selectedTheme)) {
                setRunTheme(selectedTheme);
            } else {
                setRunTheme(findThemeForSelection(run, ""));
            }
            if (matchesSport("cycling", selectedTheme)) {
                setCycleTheme(selectedTheme);
            } else {
                setCycleTheme(findThemeForSelection("cycling", ""));
            }
        }
    }

    /**
     * Exact, case-sensitive match against the theme's type list; a null list counts as empty.
     */
    private boolean matchesSport(String sport, OutdoorThemeListData.ThemeData themeData)
    {
        if(themeData!=null)
        {
            List<String> types = CollectionUtils.nullToEmpty(themeData.getType());
            for(String type:types)
            {
                if(sport.equals(type)){
                    return true;
                }
            }
        }
        return false;
    }

    private void clearSelectedTheme(OutdoorTrainType type) {
        saveSelectedThemeId(type,"");
    }



    /**
     * Returns the first active theme for the sport that either matches themeId (ignoring case) or,
     * when themeId is empty, has scope 1, so list order decides between candidates. Every call
     * here passes an empty id, so only the scope rule applies.
     */
    private OutdoorThemeListData.ThemeData findThemeForSelection(String sport, String themeId)
    {
        for(OutdoorThemeListData.ThemeData data:themeListData.getData())
        {
            if(isThemeActive(data))
            {
                if(matchesSport(sport,data))
                {
                    if((!TextUtils.isEmpty(themeId))&&themeId.equalsIgnoreCase(data.getId()))
                    {
                        return data;
                    }
                    if(data.getScope()==1&&TextUtils.isEmpty(themeId))
                    {
                        return data;
                    }
                }
            }
        }
        return null;
    }

    private void setRunTheme(OutdoorThemeListData.ThemeData theme)
    {
        // Receives null when no theme qualifies.
        this.runThemeForUse = OutdoorThemeDataForUse.fromThemeData(theme);
    }

    private void setCycleTheme(OutdoorThemeListData.ThemeData theme) {
        this.cycleThemeForUse = OutdoorThemeDataForUse.fromThemeData(theme);
    }

    /**
     * apply() writes asynchronously, and the in-memory selectedThemeId field is not updated here.
     */
    private void saveSelectedThemeId(OutdoorTrainType type,String themeId)
    {
        if (type == OutdoorTrainType.RUN) {
            preferences.edit().putString("themeIdSelected", themeId).apply();
        }
        if (type == OutdoorTrainType.CYCLE) {
            preferences.edit().putString("cycleThemeIdSelected", themeId).apply();
        }
    }

    private OutdoorThemeListData.ThemeData findThemeById(String themeId) {
        return findActiveThemeById(themeId);
    }

    /**
     * Stops at the first id match: if that theme is inactive, null is returned even if a later
     * entry has the same id. Unlike findThemeForSelection, the id comparison here is
     * case-sensitive.
     */
    private OutdoorThemeListData.ThemeData findActiveThemeById(String themeId) {
        if (!TextUtils.isEmpty(themeId)) {
            for (OutdoorThemeListData.ThemeData themeData : themeListData.getData()) {
                if (themeData.getId().equals(themeId)) {
                    if (isThemeActive(themeData)) {
                        return themeData;
                    } else {
                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Both bounds are exclusive and compared with System.currentTimeMillis(), so start and end
     * times must be epoch milliseconds. The clock is read once for each bound.
     */
    private boolean isThemeActive(OutdoorThemeListData.ThemeData themeData) {
        return themeData.getStartTime() < System.currentTimeMillis() && themeData.getEndTime() > System.currentTimeMillis();
    }
}
