/*
 * Routes Realm's per-class requests (table setup, schema creation, table validation, table name,
 * object instantiation and copy-or-update) for one model class, EventDataWrapper, to the generated
 * EventDataWrapperRealmProxy. Each class-keyed method compares the requested class with
 * EventDataWrapper and delegates on a match; otherwise it throws the result of c(clazz). The only
 * shared state is the immutable class set built once at class load.
 */
package io.realm;

import com.gartetro.keep.analytics.data.EventDataWrapper;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class EventDataModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Filled once in the static block and wrapped unmodifiable, so the set returned by a() cannot
     * be changed by callers and always holds exactly one class.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>();
        set.add(com.gartetro.keep.analytics.data.EventDataWrapper.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    @Override
    public Table a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        b(clazz);

        if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
            return EventDataWrapperRealmProxy.initTable(sharedRealm);
        }

        throw c(clazz);
    }

    @Override
    public RealmObjectSchema a(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        b(clazz);

        if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
            return EventDataWrapperRealmProxy.createRealmObjectSchema(realmSchema);
        }

        throw c(clazz);
    }

    @Override
    public io.realm.internal.ColumnInfo a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        b(clazz);

        // allowExtraColumns is passed through unchanged, so whether extra columns are tolerated is
        // decided entirely by the caller.
        if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
            return EventDataWrapperRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }

        throw c(clazz);
    }

    @Override
    public String a(Class<? extends RealmModel> clazz) {
        b(clazz);

        if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
            return EventDataWrapperRealmProxy.getTableName();
        }

        throw c(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, io.realm.internal.Row row,
                         io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue,
                         List<String> excludeFields) {
        // The context is filled before the proxy is constructed and cleared in the finally block,
        // so its values are present only during construction and are removed even when c(clazz) is
        // thrown.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            b(clazz);

            if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
                return clazz.cast(new EventDataWrapperRealmProxy());
            }

            throw c(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> a() {
        return modelClasses;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E a(Realm realm, E realmObject, boolean update,
                                      Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // For an object implementing RealmObjectProxy the superclass is compared instead, so an
        // instance whose direct superclass is EventDataWrapper still matches the model class.
        Class<?> clazz = realmObject.getClass();
        if (realmObject instanceof io.realm.internal.RealmObjectProxy) {
            clazz = clazz.getSuperclass();
        }

        if (clazz.equals(com.gartetro.keep.analytics.data.EventDataWrapper.class)) {
            // update and cache go to copyOrUpdate unchanged; the returned object is cast back to
            // the caller's type E.
            return (E) clazz.cast(EventDataWrapperRealmProxy.copyOrUpdate(realm, (EventDataWrapper) realmObject, update, cache));
        }

        throw c(clazz);
    }

    @Override
    public boolean b() {
        return true;
    }
}
