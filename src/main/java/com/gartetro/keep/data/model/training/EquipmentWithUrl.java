/*
 * Pairs an equipment name with a URL; Lombok supplies getters, value-based equality and toString.
 */
package com.gartetro.keep.data.model.training;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class EquipmentWithUrl {

    private String name;
    private String url;
}
