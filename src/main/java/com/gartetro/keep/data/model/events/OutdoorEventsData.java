/*
 * Wraps event entries, each with ids, a name, a type and long start and end times, in a common
 * response.
 */
package com.gartetro.keep.data.model.events;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorEventsData extends CommonResponse {

    private List<EventsData> data;

    /**
     * Every field takes part in equals, so the outer class compares its data lists by content.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class EventsData {

        private String eventItemId;
        private String eventName;
        private String eventId;
        private String skinId;
        private long startTime;
        private long endTime;
        private String eventType;

    }
}
