/*
 * Snapshot of pressure and altitude at a given timestamp and distance, with a comparator that
 * sorts these snapshots by time.
 */
package com.gartetro.keep.data.model.outdoor;

import java.util.Comparator;

import lombok.Data;

/**
 * 某一时刻、某一距离处的气压和海拔数据
 */
@Data
public class AltitudePressureData implements AbstractDistanceData {

	private long  timestamp;
	private float distance;
	private float pressure;
	private double altitude;

	/**
	 * Orders by ascending timestamp, so earlier entries sort first.
	 */
	public static class TimestampComparator implements Comparator<AltitudePressureData> {
		@Override
		public int compare(AltitudePressureData e1, AltitudePressureData e2) {
			return compareTimestamps(e1, e2);
		}

		/**
		 * Can be called directly; compare only forwards to it, subtracting the two timestamps and
		 * casting the difference to int.
		 */
		public int compareTimestamps(AltitudePressureData e1, AltitudePressureData e2) {
			return (int) (e1.timestamp - e2.timestamp);
		}
	}
}
