package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * OutdoorCrossKmPoint; the model implements it with plain field access.
 */
public interface OutdoorCrossKmPointRealmProxyInterface {
    double realmGet$altitude();
    int realmGet$kmNO();
    long realmGet$kmPace();
    double realmGet$latitude();
    double realmGet$longitude();
    long realmGet$timestamp();
    float realmGet$totalDistance();
    float realmGet$totalDuration();
    void realmSet$altitude(double altitude);
    void realmSet$kmNO(int kmNO);
    void realmSet$kmPace(long kmPace);
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
    void realmSet$timestamp(long timestamp);
    void realmSet$totalDistance(float totalDistance);
    void realmSet$totalDuration(float totalDuration);
}
