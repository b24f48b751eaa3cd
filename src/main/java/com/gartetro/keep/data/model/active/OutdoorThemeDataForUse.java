/*
 * Turns one server theme entry into a theme the client can use directly. The id and map style are
 * copied as they are. The three track colors are parsed from color strings into RGB components.
 * Each resource URL goes to the field that matches its name. fromThemeData is the entry point, and
 * toPathColor and toSinglePathColor are its helpers. A field with no matching resource stays null.
 */
package com.gartetro.keep.data.model.active;

import android.graphics.Color;

import com.gartetro.keep.data.model.outdoor.MapboxStyle;
import com.gartetro.keep.data.model.outdoor.PathColor;

import lombok.Data;

@Data
public class OutdoorThemeDataForUse {
    /**
     * Resource names must equal these exactly to fill a field. Any other name is ignored.
     */
    private static final transient String RUN_MAN_RESOURCE_NAME = "run_man";
    private static final transient String START_RESOURCE_NAME = "start";
    private static final transient String START_POINT_RESOURCE_NAME = "start_point";
    private static final transient String END_POINT_RESOURCE_NAME = "end_point";
    private static final transient String FINISH_BG_RESOURCE_NAME = "finish_bg";
    private static final transient String MY_POINT_RESOURCE_NAME = "my_point";
    private static final transient String TRACK_MARK_RESOURCE_NAME = "track_mark";

    private String themeId;
    private String runManUrl;
    private String runStartButtonUrl;
    private String runLocationUrl;
    private String runStartIconUrl;
    private String runFinishIconUrl;
    private String runFinishBgUrl;
    private String runEntryMark;
    private PathColor pathColor;
    private MapboxStyle mapBoxStyle;

    /**
     * Returns null for null input. Otherwise it always returns a new instance, even with no
     * resources, in which case only the id, map style and path color are set.
     */
    public static OutdoorThemeDataForUse fromThemeData(OutdoorThemeListData.ThemeData themeData) {
        if (themeData == null) {
            return null;
        }

        OutdoorThemeDataForUse outdoorThemeDataForUse = new OutdoorThemeDataForUse();
        outdoorThemeDataForUse.setThemeId(themeData.getId());
        outdoorThemeDataForUse.setMapBoxStyle(themeData.getMapboxStyle());
        // Track colors arrive as strings and are converted here into integer RGB parts.
        outdoorThemeDataForUse.setPathColor(toPathColor(themeData.getTrackColor()));

        // A null resource list, or a resource with a null name, is skipped here,
        // since a String switch cannot take null.
        if (themeData.getResources() == null) {
            return outdoorThemeDataForUse;
        }
        // A later resource with the same name overwrites an earlier one, because each match simply
        // calls the setter again.
        for (OutdoorThemeListData.ThemeData.ThemeResource resource : themeData.getResources()) {
            if (resource.getName() == null) {
                continue;
            }
            // Matching is exact and case-sensitive, so a resource named Start or run-man falls to
            // default and sets nothing.
            switch (resource.getName()) {
                case RUN_MAN_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunManUrl(resource.getUrl());
                    break;

                case START_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunStartButtonUrl(resource.getUrl());
                    break;

                case START_POINT_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunStartIconUrl(resource.getUrl());
                    break;

                case END_POINT_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunFinishIconUrl(resource.getUrl());
                    break;

                case FINISH_BG_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunFinishBgUrl(resource.getUrl());
                    break;

                case MY_POINT_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunLocationUrl(resource.getUrl());
                    break;

                case TRACK_MARK_RESOURCE_NAME:
                    outdoorThemeDataForUse.setRunEntryMark(resource.getUrl());
                    break;

                default:
                    break;
            }
        }

        return outdoorThemeDataForUse;
    }

    /**
     * All three colors must be non-null, or the result is null. A partial PathColor is never
     * built.
     */
    private static PathColor toPathColor(PathColorStartWithSharp pathColorStartWithSharp) {
        if (pathColorStartWithSharp == null || pathColorStartWithSharp.getFastColor() == null
                || pathColorStartWithSharp.getNormalColor() == null
                || pathColorStartWithSharp.getSlowColor() == null) {
            return null;
        }

        PathColor pathColor = new PathColor();
        pathColor.setFastPathColor(toSinglePathColor(pathColorStartWithSharp.getFastColor()));
        pathColor.setNormalPathColor(toSinglePathColor(pathColorStartWithSharp.getNormalColor()));
        pathColor.setSlowPathColor(toSinglePathColor(pathColorStartWithSharp.getSlowColor()));
        return pathColor;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names. An
     * unparseable string throws IllegalArgumentException, which propagates out of fromThemeData.
     */
    private static PathColor.SinglePathColor toSinglePathColor(String nakedColorString) {
        PathColor.SinglePathColor singlePathColor = new PathColor.SinglePathColor();
        int color = Color.parseColor(nakedColorString);
        // Only red, green and blue are kept, and any alpha is dropped. For example, #FF8000 gives
        // r=255, g=128 and b=0.
        singlePathColor.setR(Color.red(color));
        singlePathColor.setG(Color.green(color));
        singlePathColor.setB(Color.blue(color));
        return singlePathColor;
    }
}
