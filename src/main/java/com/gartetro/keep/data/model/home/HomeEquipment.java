/*
 * Serializable holder for an equipment record and its list of measurement units, where Lombok
 * @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeEquipment implements Serializable {
    private String _id;
    private String name;
    private String id;
    private List<UnitsEntity> units;
    @Data
    public static class UnitsEntity implements Serializable {
        private String name;
        private String displayName;
        private String unit;
        private String displayUnit;
        private String _id;
    }
}
