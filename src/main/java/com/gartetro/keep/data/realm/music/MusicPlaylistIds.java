/*
 * Realm row pairing a track id with a playlist id; musicId is the primary key, so each musicId
 * appears in only one row and maps to one playlistId.
 */
package com.gartetro.keep.data.realm.music;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class MusicPlaylistIds extends RealmObject {
    @PrimaryKey
    private String musicId;
    private String playlistId;
}
