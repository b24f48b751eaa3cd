/*
 * Holds one schedule name with a Lombok getter, equals, hashCode and toString.
 */
package com.gartetro.keep.data.model.events;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutdoorScheduleData {

    private String scheduleName;

}
