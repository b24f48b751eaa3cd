package io.realm.exceptions;

/**
 * Stand-in for Realm's RealmMigrationNeededException: a stored realm has an older schema version
 * and the configuration gives no migration and does not allow deleting it.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }
}
