/*
 * Holds each class's schema by simple name in memory, and remove also drops the stored rows of
 * that class.
 */
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema: the classes of a realm by simple name, first those of the
 * configuration's modules.
 */
public class RealmSchema {

    private final Realm.Store store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Realm.Store store, List<Class<?>> modelClasses) {
        this.store = store;
        for (Class<?> clazz : modelClasses) {
            classes.put(clazz.getSimpleName(), new RealmObjectSchema(store, clazz.getSimpleName(), clazz));
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        classes.put(className, schema);
        return schema;
    }

    /**
     * Removes the class and its rows.
     */
    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        store.removeClassNamed(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
