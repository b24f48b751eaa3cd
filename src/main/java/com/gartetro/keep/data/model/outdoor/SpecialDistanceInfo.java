/*
 * Lombok data holder for a named distance with a completion state and an int flag.
 */
package com.gartetro.keep.data.model.outdoor;

import lombok.Data;

@Data
public class SpecialDistanceInfo {

    private float distance;
    private String name;
    private boolean isCompleted;
    private int flag;
}
