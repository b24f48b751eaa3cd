package com.gartetro.keep.data.model.music;

import com.google.gson.annotations.SerializedName;
import com.gartetro.keep.domain.storage.DownloadPaths;

import java.io.File;

import lombok.Data;

/**
 * A background music track. Built-in tracks have status "default" and play from the assets.
 */
@Data
public class MusicEntity {

    @SerializedName("_id")
    private String id;
    private String name;
    private String url;
    private String preview;
    private String size;
    private String mood;
    private String status;
    private String preload;
    private String album;
    private String author;

    public boolean isDefaultPreload() {
        return "default".equals(preload);
    }

    /**
     * True once the track is in the music directory, where a track that is not built in plays
     * from.
     */
    public boolean isDownloaded() {
        return new File(DownloadPaths.getAudioPath(url)).exists();
    }
}
