/*
 * Enum of five GPS states, each constructed with a string resource id from ResourceIds.StringIds
 * and storing it in value.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.data.ResourceIds;

public enum GpsStateType {
	NOT_ENABLED(ResourceIds.StringIds.gps_state_0),
	NORMAL(ResourceIds.StringIds.gps_state_1),
	GOOD(ResourceIds.StringIds.gps_state_2),
	BAD(ResourceIds.StringIds.gps_state_3),
	SEARCHING(ResourceIds.StringIds.gps_state_4);

	private int value;


	GpsStateType(int value) {
		this.value = value;
	}
}
