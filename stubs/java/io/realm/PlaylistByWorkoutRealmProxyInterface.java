package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * PlaylistByWorkout; the model implements it with plain field access.
 */
public interface PlaylistByWorkoutRealmProxyInterface {
    String realmGet$playlistId();
    String realmGet$workoutId();
    void realmSet$playlistId(String playlistId);
    void realmSet$workoutId(String workoutId);
}
