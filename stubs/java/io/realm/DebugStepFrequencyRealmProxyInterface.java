package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * DebugStepFrequency; the model implements it with plain field access.
 */
public interface DebugStepFrequencyRealmProxyInterface {
    RealmList realmGet$stepFrequencies();
    void realmSet$stepFrequencies(RealmList stepFrequencies);
}
