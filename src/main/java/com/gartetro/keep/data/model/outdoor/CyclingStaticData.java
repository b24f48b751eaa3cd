/*
 * Subclass adding nothing to the inherited drawable ids and texts.
 */
package com.gartetro.keep.data.model.outdoor;

public class CyclingStaticData extends AbstractOutdoorTrainStaticData{
}
