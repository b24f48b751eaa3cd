/*
 * Empty marker interface; AltitudePressureData, which carries a distance field, implements it.
 */
package com.gartetro.keep.data.model.outdoor;

public interface AbstractDistanceData {
}
