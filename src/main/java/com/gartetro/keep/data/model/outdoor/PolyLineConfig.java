/*
 * Pairs an int colour with location data; it has no accessors.
 */
package com.gartetro.keep.data.model.outdoor;

public class PolyLineConfig {

    private int color;
    private LocationRawData data;
}
