/*
 * Adds nothing to AbstractOutdoorTrainStaticData; it only gives that base a concrete type.
 */
package com.gartetro.keep.data.model.outdoor;

public class RunningStaticData extends AbstractOutdoorTrainStaticData {


}
