/*
 * Lists the two outdoor training types, each with a display name, a workout type string and an
 * integer id.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.ResourceIds;

public enum  OutdoorTrainType {

    /**
     * Display names are looked up through ContextHolder once, when the enum class loads, and stay
     * fixed afterwards.
     */
    RUN(ContextHolder.getString(ResourceIds.StringIds.running), "run",  0),
    CYCLE(ContextHolder.getString(ResourceIds.StringIds.cycling), "cycling",  1);

    private String name;
    private int ordinal;
    private String workType;

    OutdoorTrainType(String name, String workType, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
        this.workType = workType;
    }

    /**
     * Compares id with Enum.ordinal(), the declaration position, rather than with the ordinal
     * field, and both currently agree. An unmatched id such as 5 returns the default RUN.
     */
    public static OutdoorTrainType fromOrdinal(int id) {
        OutdoorTrainType outdoorTrainType = RUN;
        for (OutdoorTrainType dt : OutdoorTrainType.values()) {
            if (dt.ordinal() == id) {
                outdoorTrainType = dt;
            }
        }
        return outdoorTrainType;
    }


}
