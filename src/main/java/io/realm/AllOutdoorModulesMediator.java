/*
 * Routes Realm schema and object operations for eleven outdoor model classes to the proxy class
 * that matches each one. Every dispatching method compares the requested class against the same
 * fixed chain of exact equality tests and forwards its arguments unchanged to that proxy's static
 * method or constructor. A class not in the chain ends in the exception built by
 * getMissingProxyClassException. The only shared state is the static, read-only modelClasses set
 * and, inside newInstance, the object context that is filled before a proxy is constructed and
 * cleared afterwards.
 */
package io.realm;

import com.gartetro.keep.data.model.outdoor.MapboxStyle;
import com.gartetro.keep.data.realm.outdoor.DebugStepFrequency;
import com.gartetro.keep.data.realm.outdoor.OutdoorActivity;
import com.gartetro.keep.data.realm.outdoor.OutdoorCrossKmPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorHeartRate;
import com.gartetro.keep.data.realm.outdoor.OutdoorPhase;
import com.gartetro.keep.data.realm.outdoor.OutdoorSpecialDistancePoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as a Realm module, so the model classes it covers are the ones listed in
 * modelClasses and in each dispatch chain below.
 */
@RealmModule
class AllOutdoorModulesMediator extends RealmProxyMediator {

    /**
     * Holds the eleven model classes this mediator handles; getModelClasses returns this same
     * instance, so it is shared by every caller.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // A HashSet keeps no insertion order, so iterating modelClasses does not follow the order
        // of the add calls below.
        Set<Class<? extends RealmModel>> modelClasses_1 = new HashSet<Class<? extends RealmModel>>();
        modelClasses_1.add(OutdoorGEOPoint.class);
        modelClasses_1.add(MapboxStyle.class);
        modelClasses_1.add(OutdoorStepFrequency.class);
        modelClasses_1.add(DebugStepFrequency.class);
        modelClasses_1.add(OutdoorSpecialDistancePoint.class);
        modelClasses_1.add(OutdoorHeartRate.class);
        modelClasses_1.add(OutdoorActivity.class);
        modelClasses_1.add(OutdoorPhase.class);
        modelClasses_1.add(OutdoorCrossKmPoint.class);
        modelClasses_1.add(OutdoorGEOPointFlag.class);
        modelClasses_1.add(OutdoorStepPoint.class);
        // Wrapping the set makes it read-only for callers of getModelClasses: add or remove throws
        // UnsupportedOperationException instead of changing which classes this module reports.
        modelClasses = Collections.unmodifiableSet(modelClasses_1);
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // Runs the base mediator's class check before dispatch. A class that is not in the chain
        // still falls through to the final else and throws.
        checkClass(clazz);

        // Matching uses equals, not instanceof, so only the exact model class is found; a subclass
        // of OutdoorGEOPoint, for example, does not match this branch.
        if (clazz.equals(OutdoorGEOPoint.class)) {
            return OutdoorGEOPointRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MapboxStyle.class)) {
            return MapboxStyleRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorStepFrequency.class)) {
            return OutdoorStepFrequencyRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DebugStepFrequency.class)) {
            return DebugStepFrequencyRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
            return OutdoorSpecialDistancePointRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorHeartRate.class)) {
            return OutdoorHeartRateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorActivity.class)) {
            return OutdoorActivityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorPhase.class)) {
            return OutdoorPhaseRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
            return OutdoorCrossKmPointRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
            return OutdoorGEOPointFlagRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OutdoorStepPoint.class)) {
            return OutdoorStepPointRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only when the class passed checkClass but is none of the eleven listed; the
            // exception is built by the base mediator and thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Uses the same eleven-way chain as createTable; each branch hands the shared RealmSchema
        // to the matching proxy, which returns that class's schema entry.
        checkClass(clazz);

        if (clazz.equals(OutdoorGEOPoint.class)) {
            return OutdoorGEOPointRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MapboxStyle.class)) {
            return MapboxStyleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorStepFrequency.class)) {
            return OutdoorStepFrequencyRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DebugStepFrequency.class)) {
            return DebugStepFrequencyRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
            return OutdoorSpecialDistancePointRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorHeartRate.class)) {
            return OutdoorHeartRateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorActivity.class)) {
            return OutdoorActivityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorPhase.class)) {
            return OutdoorPhaseRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
            return OutdoorCrossKmPointRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
            return OutdoorGEOPointFlagRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OutdoorStepPoint.class)) {
            return OutdoorStepPointRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the ColumnInfo built by the matching proxy's validateTable; allowExtraColumns is
     * passed through unchanged, so each proxy decides how to treat columns beyond its own.
     */
    @Override
    public ColumnInfo validateTable(
            Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);
        if (clazz.equals(OutdoorGEOPoint.class)) {
            return OutdoorGEOPointRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MapboxStyle.class)) {
            return MapboxStyleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorStepFrequency.class)) {
            return OutdoorStepFrequencyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DebugStepFrequency.class)) {
            return DebugStepFrequencyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
            return OutdoorSpecialDistancePointRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorHeartRate.class)) {
            return OutdoorHeartRateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorActivity.class)) {
            return OutdoorActivityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorPhase.class)) {
            return OutdoorPhaseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
            return OutdoorCrossKmPointRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
            return OutdoorGEOPointFlagRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OutdoorStepPoint.class)) {
            return OutdoorStepPointRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Resolves the table name by asking the matching proxy, so the name lives in the proxy
        // rather than in this mediator.
        checkClass(clazz);
        if (clazz.equals(OutdoorGEOPoint.class)) {
            return OutdoorGEOPointRealmProxy.getTableName();
        } else if (clazz.equals(MapboxStyle.class)) {
            return MapboxStyleRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorStepFrequency.class)) {
            return OutdoorStepFrequencyRealmProxy.getTableName();
        } else if (clazz.equals(DebugStepFrequency.class)) {
            return DebugStepFrequencyRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
            return OutdoorSpecialDistancePointRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorHeartRate.class)) {
            return OutdoorHeartRateRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorActivity.class)) {
            return OutdoorActivityRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorPhase.class)) {
            return OutdoorPhaseRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
            return OutdoorCrossKmPointRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
            return OutdoorGEOPointFlagRealmProxy.getTableName();
        } else if (clazz.equals(OutdoorStepPoint.class)) {
            return OutdoorStepPointRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a managed proxy object for the given row. The proxy constructors take no arguments,
     * so the Realm, row, column info, default-value flag and excluded fields reach the new object
     * only through the object context set below.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                        Object baseRealm,
                                        Row row,
                                        ColumnInfo columnInfo,
                                        boolean acceptDefaultValue,
                                        List<String> excludeFields) {
        // Fetches the context object from BaseRealm.objectContext; the same instance is filled,
        // used and cleared within this one call.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor runs, so it
            // already holds this call's row and column info while the proxy is being created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            // Each branch constructs the proxy for the requested class; clazz.cast checks at run
            // time that the proxy is an instance of E before returning it.
            if (clazz.equals(OutdoorGEOPoint.class)) {
                return clazz.cast(new OutdoorGEOPointRealmProxy());
            } else if (clazz.equals(MapboxStyle.class)) {
                return clazz.cast(new MapboxStyleRealmProxy());
            } else if (clazz.equals(OutdoorStepFrequency.class)) {
                return clazz.cast(new OutdoorStepFrequencyRealmProxy());
            } else if (clazz.equals(DebugStepFrequency.class)) {
                return clazz.cast(new DebugStepFrequencyRealmProxy());
            } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
                return clazz.cast(new OutdoorSpecialDistancePointRealmProxy());
            } else if (clazz.equals(OutdoorHeartRate.class)) {
                return clazz.cast(new OutdoorHeartRateRealmProxy());
            } else if (clazz.equals(OutdoorActivity.class)) {
                return clazz.cast(new OutdoorActivityRealmProxy());
            } else if (clazz.equals(OutdoorPhase.class)) {
                return clazz.cast(new OutdoorPhaseRealmProxy());
            } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
                return clazz.cast(new OutdoorCrossKmPointRealmProxy());
            } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
                return clazz.cast(new OutdoorGEOPointFlagRealmProxy());
            } else if (clazz.equals(OutdoorStepPoint.class)) {
                return clazz.cast(new OutdoorStepPointRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit path, including when checkClass or the
            // missing-proxy branch throws, so this call's row and Realm are not left in the
            // context for a later newInstance call.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built in the static block, not a fresh copy.
        return modelClasses;
    }

    /**
     * Copies a model object into the Realm, or updates an existing one when update is true, by
     * delegating to the matching proxy together with the caller's cache map. Unlike the other
     * dispatch methods, this one does not call checkClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either a generated proxy, whose
        // superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Routing depends on the class worked out above. For an OutdoorPhaseRealmProxy instance,
        // getSuperclass gives OutdoorPhase, and a plain OutdoorPhase gives the same class, so both
        // reach OutdoorPhaseRealmProxy.copyOrUpdate. A null obj fails the instanceof test and then
        // throws NullPointerException at obj.getClass().
        if (clazz.equals(OutdoorGEOPoint.class)) {
            return clazz.cast(OutdoorGEOPointRealmProxy.copyOrUpdate(realm, (OutdoorGEOPoint) obj, update, cache));
        } else if (clazz.equals(MapboxStyle.class)) {
            return clazz.cast(MapboxStyleRealmProxy.copyOrUpdate(realm, (MapboxStyle) obj, update, cache));
        } else if (clazz.equals(OutdoorStepFrequency.class)) {
            return clazz.cast(OutdoorStepFrequencyRealmProxy.copyOrUpdate(realm, (OutdoorStepFrequency) obj, update, cache));
        } else if (clazz.equals(DebugStepFrequency.class)) {
            return clazz.cast(DebugStepFrequencyRealmProxy.copyOrUpdate(realm, (DebugStepFrequency) obj, update, cache));
        } else if (clazz.equals(OutdoorSpecialDistancePoint.class)) {
            return clazz.cast(OutdoorSpecialDistancePointRealmProxy.copyOrUpdate(realm, (OutdoorSpecialDistancePoint) obj, update, cache));
        } else if (clazz.equals(OutdoorHeartRate.class)) {
            return clazz.cast(OutdoorHeartRateRealmProxy.copyOrUpdate(realm, (OutdoorHeartRate) obj, update, cache));
        } else if (clazz.equals(OutdoorActivity.class)) {
            return clazz.cast(OutdoorActivityRealmProxy.copyOrUpdate(realm, (OutdoorActivity) obj, update, cache));
        } else if (clazz.equals(OutdoorPhase.class)) {
            return clazz.cast(OutdoorPhaseRealmProxy.copyOrUpdate(realm, (OutdoorPhase) obj, update, cache));
        } else if (clazz.equals(OutdoorCrossKmPoint.class)) {
            return clazz.cast(OutdoorCrossKmPointRealmProxy.copyOrUpdate(realm, (OutdoorCrossKmPoint) obj, update, cache));
        } else if (clazz.equals(OutdoorGEOPointFlag.class)) {
            return clazz.cast(OutdoorGEOPointFlagRealmProxy.copyOrUpdate(realm, (OutdoorGEOPointFlag) obj, update, cache));
        } else if (clazz.equals(OutdoorStepPoint.class)) {
            return clazz.cast(OutdoorStepPointRealmProxy.copyOrUpdate(realm, (OutdoorStepPoint) obj, update, cache));
        } else {
            // A subclass of a model class, or any class outside the chain, lands here, because the
            // class found above is compared with equals.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally; nothing in this mediator reads the value itself.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
