/*
 * Serializable achievement progress with its levels; Lombok @Data generates accessors for both
 * classes.
 */
package com.gartetro.keep.data.model.achievement;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LevelsDataEntity implements Serializable {

    /**
     * Plain int, so it reads 0 when never set.
     */
    private int progress;
    private List<LevelEntity> levels;
    private String name;

    /**
     * Must stay Serializable, since serializing the outer class serializes this list.
     */
    @Data
    public static class LevelEntity implements Serializable {

        private String threshold;
        private String levelName;
        private String picture;
        private String condition;
        private int achievedCount;
        private String doneDate;
        private String levelType;
    }
}
