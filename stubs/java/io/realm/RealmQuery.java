/*
 * Tests each stored row against the conditions only when a find method runs, so unlike Realm's
 * live results these lists do not follow later writes.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: conditions on the stored rows of one model class. Conditions
 * are joined by "and"; or() starts an alternative group.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(DynamicRealmObject row);
    }

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<List<Condition>> alternatives = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(row -> Objects.equals(value, row.get(fieldName)));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(row -> row.<Number>get(fieldName).longValue() < value);
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, find());
    }

    /**
     * Ascending, with null values first.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(String fieldName) {
        List<E> rows = find();
        Collections.sort(rows, (a, b) -> {
            Comparable<Object> x = new DynamicRealmObject(a).get(fieldName);
            Comparable<Object> y = new DynamicRealmObject(b).get(fieldName);
            return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
        });
        return new RealmResults<>(store, rows);
    }

    public E findFirst() {
        List<E> rows = find();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(Condition condition) {
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private List<E> find() {
        List<E> result = new ArrayList<>();
        for (RealmModel row : store.rows(clazz)) {
            if (matches(new DynamicRealmObject(row))) {
                result.add(clazz.cast(row));
            }
        }
        return result;
    }

    private boolean matches(DynamicRealmObject row) {
        for (List<Condition> conditions : alternatives) {
            boolean all = true;
            for (Condition condition : conditions) {
                all = all && condition.matches(row);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
