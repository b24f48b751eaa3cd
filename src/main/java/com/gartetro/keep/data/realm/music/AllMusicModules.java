package com.gartetro.keep.data.realm.music;

import io.realm.annotations.RealmModule;

/**
 * The schema of music.realm.
 */
@RealmModule(classes = {MusicRealmObject.class, WorkoutMusic.class, MusicPlaylist.class, MusicPlaylistIds.class,
        PlaylistByWorkout.class})
public class AllMusicModules {
}
