/*
 * Realm row tying one workout to a track, stored by both URL and music id. It is keyed by
 * workoutId, so each workout has at most one entry. The migration's first step drops this table
 * and recreates it empty.
 */
package com.gartetro.keep.data.realm.music;

import io.realm.RealmObject;
import io.realm.WorkoutMusicRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WorkoutMusic extends RealmObject implements WorkoutMusicRealmProxyInterface {
    @PrimaryKey
    private String workoutId;
    private String url;
    private String musicId;

    public WorkoutMusic() {
    }

    /**
     * The musicUrl argument fills the url field.
     */
    public WorkoutMusic(String workoutId, String musicUrl, String musicId){
        this.workoutId = workoutId;
        this.url = musicUrl;
        this.musicId = musicId;
    }

    @Override
    public String realmGet$musicId() {
        return musicId;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$workoutId() {
        return workoutId;
    }

    @Override
    public void realmSet$musicId(String musicId) {
        this.musicId = musicId;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$workoutId(String workoutId) {
        this.workoutId = workoutId;
    }
}
