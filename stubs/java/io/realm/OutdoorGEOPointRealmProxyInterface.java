/*
 * Declares a realmGet$/realmSet$ pair for each of fifteen fields; flags is a raw RealmList, where
 * Realm's generated interface names its element type.
 */
package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * OutdoorGEOPoint; the model implements it with plain field access.
 */
public interface OutdoorGEOPointRealmProxyInterface {
    float realmGet$accuracyRadius();
    double realmGet$altitude();
    int realmGet$crossKmMark();
    long realmGet$currentPace();
    float realmGet$currentTotalDistance();
    long realmGet$currentTotalSteps();
    RealmList realmGet$flags();
    boolean realmGet$isPause();
    double realmGet$latitude();
    int realmGet$locationType();
    double realmGet$longitude();
    float realmGet$pressure();
    int realmGet$processLabel();
    float realmGet$speed();
    long realmGet$timestamp();
    void realmSet$accuracyRadius(float accuracyRadius);
    void realmSet$altitude(double altitude);
    void realmSet$crossKmMark(int crossKmMark);
    void realmSet$currentPace(long currentPace);
    void realmSet$currentTotalDistance(float currentTotalDistance);
    void realmSet$currentTotalSteps(long currentTotalSteps);
    void realmSet$flags(RealmList flags);
    void realmSet$isPause(boolean isPause);
    void realmSet$latitude(double latitude);
    void realmSet$locationType(int locationType);
    void realmSet$longitude(double longitude);
    void realmSet$pressure(float pressure);
    void realmSet$processLabel(int processLabel);
    void realmSet$speed(float speed);
    void realmSet$timestamp(long timestamp);
}
