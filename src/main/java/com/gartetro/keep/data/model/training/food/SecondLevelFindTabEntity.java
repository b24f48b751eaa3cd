/*
 * Describes one tab by icon id, name, id, find type and index; @Data supplies its accessors.
 */
package com.gartetro.keep.data.model.training.food;

import lombok.Data;

@Data
public class SecondLevelFindTabEntity {
    private int iconId;
    private String tabName;
    private String id;
    private String findType;
    private int index;
}
