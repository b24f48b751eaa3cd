/*
 * Extends BaseMusicListEntity with a list of music strings and a mood; the Lombok-generated equals
 * also compares the inherited fields.
 */
package com.gartetro.keep.data.model.music;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SimpleMusicListEntity extends BaseMusicListEntity {

    private List<String> musics;

    private String mood;
}
