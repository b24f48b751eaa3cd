/*
 * Superclass that supplies a list of EquipmentWithUrl entries to the plan and workout data
 * payloads.
 */
package com.gartetro.keep.data.model.training;

import java.util.List;

public class BaseDynamicDataWithEquipment {

    private List<EquipmentWithUrl> equipments;

}
