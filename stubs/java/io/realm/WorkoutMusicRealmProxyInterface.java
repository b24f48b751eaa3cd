package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * WorkoutMusic; the model implements it with plain field access.
 */
public interface WorkoutMusicRealmProxyInterface {
    String realmGet$musicId();
    String realmGet$url();
    String realmGet$workoutId();
    void realmSet$musicId(String musicId);
    void realmSet$url(String url);
    void realmSet$workoutId(String workoutId);
}
