/*
 * Builds display text for a training step by matching the step's units against the units of its
 * exercise equipment. buildUnits pairs each step unit with the equipment unit of the same name and
 * picks the male or female value. getUnitTexts turns each pair into name, value and unit text, and
 * getStepDescription puts the equipment name in front. Equipment whose name equals the
 * no_equipment string resource is shown as empty text.
 */
package com.gartetro.keep.training.helper;

import android.text.TextUtils;

import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.HomeEquipment;
import com.gartetro.keep.data.model.training.UnitDataForTrain;
import com.gartetro.keep.training.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class StepTextFormatter {
    /**
     * Example: equipment "Dumbbell" with texts ["Reps12", "Sets3"] gives "Dumbbell：Reps12，Sets3",
     * joined with a full-width colon and comma. With no texts the result is only the equipment
     * name, which may be empty.
     */
    public static String getStepDescription(DailyStep step, boolean isMale) {
        List<String> texts = getUnitTexts(step, true, isMale);
        String equipment = getEquipmentName(step);
        String content;

        if (texts != null && texts.size() > 0) {
            content = equipment + "：";
            content += TextUtils.join("，", texts);
        } else {
            content = equipment;
        }

        return content;
    }

    /**
     * Format all units, combined name and value
     *
     * @param step step
     * @return List of all units, containing Names and values
     */
    public static List<String> getUnitTexts(DailyStep step, boolean isNeedName, boolean isMale) {
        List<UnitDataForTrain> units = buildUnits(step, isMale);
        List<String> list = new ArrayList<>();
        if (units != null) {
            for (UnitDataForTrain unitData : units) {
                // Each entry is the name, formatted value and display unit joined with no
                // separator; when isNeedName is false the entry starts directly with the value.
                String name = isNeedName ? unitData.getDisplayName() : "";
                String value = unitData.getFormattedValue();
                String unit = unitData.getDisplayUnit();

                list.add(name + value + unit);
            }
        }

        return list;
    }

    /**
     * Output follows the order of the step's units. A step unit with no equipment unit of the same
     * name is dropped, and only the first matching equipment unit is used. Returns an empty list
     * when either unit list is null. The exercise and equipment must be non-null, and each step
     * unit name must be non-null because equals is called on it.
     */
    public static List<UnitDataForTrain> buildUnits(DailyStep step, boolean isMale) {
        List<UnitDataForTrain> list = new ArrayList<>();

        if (step.getUnits() == null || step.getExercise().getEquipment().getUnits() == null) {
            return list;
        }

        for (DailyStep.UnitsEntity unit : step.getUnits()) {
            String name = unit.getName();

            for (HomeEquipment.UnitsEntity equipmentUnit : step.getExercise().getEquipment().getUnits()) {
                if (!name.equals(equipmentUnit.getName())) {
                    continue;
                }

                double value = isMale ? unit.getMvalue() : unit.getFvalue();
                UnitDataForTrain unitData = new UnitDataForTrain(value,
                        equipmentUnit.getName(),
                        equipmentUnit.getDisplayName(),
                        equipmentUnit.getUnit(),
                        equipmentUnit.getDisplayUnit());

                list.add(unitData);
                break;
            }
        }


        return list;
    }

    /**
     * Compares the equipment name with the no_equipment resource string, so a step without
     * equipment shows no name; the equipment name must be non-null.
     */
    private static String getEquipmentName(DailyStep step) {
        String emptyName = ContextHolder.getString(ResourceIds.Strings.no_equipment);
        return step.getExercise().getEquipment().getName().equals(emptyName)
                ? "" : step.getExercise().getEquipment().getName();
    }
}
