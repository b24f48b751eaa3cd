package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * EventDataWrapper; the model implements it with plain field access.
 */
public interface EventDataWrapperRealmProxyInterface {
    String realmGet$eventData();
    long realmGet$time();
    String realmGet$userId();
    void realmSet$eventData(String eventData);
    void realmSet$time(long time);
    void realmSet$userId(String userId);
}
