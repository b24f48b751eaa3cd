/*
 * Numeric training value with names and units, built in one call and formatted through
 * StringUtils.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.common.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class UnitDataForTrain {
    private double value;
    private String name;
    private String displayName;
    private String unit;
    private String displayUnit;

    public String getFormattedValue() {
        return StringUtils.formatNumber(value);
    }
}
