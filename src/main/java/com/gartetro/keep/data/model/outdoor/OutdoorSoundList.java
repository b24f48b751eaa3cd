/*
 * Pairs an integer level with a list of sound strings, and Lombok generates the accessors.
 */
package com.gartetro.keep.data.model.outdoor;

import java.util.List;

import lombok.Data;

@Data
public class OutdoorSoundList {

    private int level;
    private List<String> soundList;

}
