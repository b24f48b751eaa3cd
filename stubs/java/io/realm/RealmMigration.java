package io.realm;

/**
 * Stand-in for Realm's RealmMigration: run by Realm.getInstance when a stored realm is opened
 * with a higher schema version.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
