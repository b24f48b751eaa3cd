/*
 * Latitude and longitude bounds whose minimums start at positive infinity and maximums at negative
 * infinity, so any finite coordinate lies beyond each start.
 */
package com.gartetro.keep.data.model.outdoor;

public class CoordinateBounds {

	private double minLongitude = Double.POSITIVE_INFINITY;
	private double minLatitude  = Double.POSITIVE_INFINITY;
	private double maxLongitude = Double.NEGATIVE_INFINITY;
	private double maxLatitude  = Double.NEGATIVE_INFINITY;
}
