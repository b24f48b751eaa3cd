package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * OutdoorGEOPointFlag; the model implements it with plain field access.
 */
public interface OutdoorGEOPointFlagRealmProxyInterface {
    int realmGet$flag();
    void realmSet$flag(int flag);
}
