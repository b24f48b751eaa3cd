package com.gartetro.keep.data.model.music;

import java.util.List;

import lombok.Data;

/**
 * The playlists, as in the bundled Playlist.json.
 */
@Data
public class AllMusicListData {

    private List<SimpleMusicListEntity> data;
}
