package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * MusicRealmObject; the model implements it with plain field access.
 */
public interface MusicRealmObjectRealmProxyInterface {
    String realmGet$album();
    String realmGet$author();
    String realmGet$id();
    String realmGet$mood();
    String realmGet$name();
    String realmGet$preload();
    String realmGet$preview();
    String realmGet$size();
    String realmGet$status();
    String realmGet$url();
    void realmSet$album(String album);
    void realmSet$author(String author);
    void realmSet$id(String id);
    void realmSet$mood(String mood);
    void realmSet$name(String name);
    void realmSet$preload(String preload);
    void realmSet$preview(String preview);
    void realmSet$size(String size);
    void realmSet$status(String status);
    void realmSet$url(String url);
}
