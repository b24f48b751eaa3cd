package com.gartetro.keep.data.model.music;

import java.util.List;

import lombok.Data;

/**
 * The tracks of one mood, as in the bundled Energy.json, Relax.json and Yoga.json.
 */
@Data
public class MusicListDetailEntity {

    private DataEntity data;

    @Data
    public static class DataEntity {
        private List<MusicEntity> musics;
    }
}
