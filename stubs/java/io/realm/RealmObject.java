package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base of the stored models. An object is managed once
 * copyToRealm has stored it, and valid while it is unmanaged or still stored.
 */
public abstract class RealmObject implements RealmModel {

    transient Realm.Store store;

    public final boolean isValid() {
        return store == null || store.contains(this);
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.contains(this)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
