/*
 * Realm row linking one workout to one playlist. workoutId is the primary key, so each workout
 * maps to at most one playlist, while a playlist id can appear under many workouts. The version-7
 * migration step creates this table.
 */
package com.gartetro.keep.data.realm.music;

import io.realm.PlaylistByWorkoutRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PlaylistByWorkout extends RealmObject implements PlaylistByWorkoutRealmProxyInterface {
    @PrimaryKey
    private String workoutId;
    private String playlistId;

    public PlaylistByWorkout(){
    }
    public PlaylistByWorkout(String workoutId, String playlistId){
        this.workoutId = workoutId;
        this.playlistId = playlistId;
    }

    @Override
    public String realmGet$playlistId() {
        return playlistId;
    }

    @Override
    public String realmGet$workoutId() {
        return workoutId;
    }

    @Override
    public void realmSet$playlistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void realmSet$workoutId(String workoutId) {
        this.workoutId = workoutId;
    }
}
