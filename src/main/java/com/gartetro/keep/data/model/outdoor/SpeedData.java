/*
 * Timestamped speed sample at a distance that implements AbstractDistanceData; Lombok supplies its
 * accessors.
 */
package com.gartetro.keep.data.model.outdoor;

import lombok.Data;

@Data
public class SpeedData implements AbstractDistanceData {

    private long timestamp;
    private float distance;
    private float speed;
}
