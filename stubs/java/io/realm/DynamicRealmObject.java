/*
 * Reflects on the model's Java fields, with no transaction check; unlike Realm, links give model
 * objects, not DynamicRealmObjects.
 */
package io.realm;

import java.lang.reflect.Field;

/**
 * Stand-in for Realm's DynamicRealmObject: reads and writes a stored row's fields by name.
 */
public class DynamicRealmObject {

    private final RealmModel row;

    DynamicRealmObject(RealmModel row) {
        this.row = row;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        try {
            return (E) field(fieldName).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String fieldName) {
        return get(fieldName);
    }

    public void set(String fieldName, Object value) {
        try {
            field(fieldName).set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String fieldName) {
        for (Class<?> c = row.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field does not exist: " + fieldName);
    }
}
