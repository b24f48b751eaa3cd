/*
 * Abstract base holding two drawable ids and two display strings.
 */
package com.gartetro.keep.data.model.outdoor;

public abstract class AbstractOutdoorTrainStaticData {
	int drawableForText;
	int drawableForLockScreen;
	String inTrainText;
	String trainPauseText;
}
