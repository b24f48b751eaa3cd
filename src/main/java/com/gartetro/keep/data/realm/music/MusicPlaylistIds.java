package com.gartetro.keep.data.realm.music;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class MusicPlaylistIds extends RealmObject {
    private String musicId;
    private String playlistId;
}
