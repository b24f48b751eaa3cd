package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the rows a query found, in order.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm.Store store;
    private final List<E> rows;

    RealmResults(Realm.Store store, List<E> rows) {
        this.store = store;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /**
     * Deletes the rows still stored and empties these results. Returns whether there were any.
     */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean any = !rows.isEmpty();
        for (E row : rows) {
            if (store.contains(row)) {
                store.remove(row);
            }
        }
        rows.clear();
        return any;
    }
}
