/*
 * Realm-stored playlist keyed by playlistId, holding text metadata and a RealmList of
 * MusicPlaylistIds rows for its tracks. Lombok generates getters, setters and equality that
 * includes RealmObject's own.
 */
package com.gartetro.keep.data.realm.music;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
@Setter()
@Getter
public class MusicPlaylist extends RealmObject {
    @PrimaryKey
    private String playlistId;
    private String title;
    private String subTitle;
    private String mood;
    private String cover;
    private String description;

    private RealmList<MusicPlaylistIds> musicIds;
}
