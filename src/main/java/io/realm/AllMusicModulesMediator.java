/*
 * Routes Realm's per-class requests for the five music model classes to their generated proxy
 * classes. Every method apart from the two accessors resolves a concrete class and compares it by
 * exact equality against each model in turn, calling the matching proxy's static method, or
 * throwing the exception built by getMissingProxyClassException when nothing matches. The schema
 * methods, the table-name lookup and newInstance run checkClass first; copyOrUpdate instead
 * derives the class from the object itself. MODEL_CLASSES is built once and returned as the fixed
 * set of handled classes.
 */
package io.realm;

import com.gartetro.keep.data.realm.music.MusicPlaylist;
import com.gartetro.keep.data.realm.music.MusicPlaylistIds;
import com.gartetro.keep.data.realm.music.MusicRealmObject;
import com.gartetro.keep.data.realm.music.PlaylistByWorkout;
import com.gartetro.keep.data.realm.music.WorkoutMusic;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class AllMusicModulesMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * An unmodifiable view over a HashSet, so callers get UnsupportedOperationException on any
     * change and iteration order is unspecified; a new model has to be added both here and to
     * every dispatch chain below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(PlaylistByWorkout.class);
        modelClasses.add(MusicPlaylist.class);
        modelClasses.add(MusicRealmObject.class);
        modelClasses.add(MusicPlaylistIds.class);
        modelClasses.add(WorkoutMusic.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        checkClass(clazz);

        // Comparison is by exact class, not assignability, so a subclass of a listed model never
        // matches any branch.
        if (clazz.equals(PlaylistByWorkout.class)) {
            return PlaylistByWorkoutRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MusicPlaylist.class)) {
            return MusicPlaylistRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MusicRealmObject.class)) {
            return MusicRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MusicPlaylistIds.class)) {
            return MusicPlaylistIdsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(WorkoutMusic.class)) {
            return WorkoutMusicRealmProxy.initTable(sharedRealm);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);

        // Mirrors the createTable dispatch, passing the RealmSchema to the matching proxy and
        // returning the RealmObjectSchema it produces.
        if (clazz.equals(PlaylistByWorkout.class)) {
            return PlaylistByWorkoutRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MusicPlaylist.class)) {
            return MusicPlaylistRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MusicRealmObject.class)) {
            return MusicRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MusicPlaylistIds.class)) {
            return MusicPlaylistIdsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutMusic.class)) {
            return WorkoutMusicRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public io.realm.internal.ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        // allowExtraColumns is passed through unchanged, and the ColumnInfo each proxy returns is
        // handed straight back to the caller.
        if (clazz.equals(PlaylistByWorkout.class)) {
            return PlaylistByWorkoutRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MusicPlaylist.class)) {
            return MusicPlaylistRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MusicRealmObject.class)) {
            return MusicRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MusicPlaylistIds.class)) {
            return MusicPlaylistIdsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WorkoutMusic.class)) {
            return WorkoutMusicRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each proxy supplies its own table name, so this mediator holds no names itself.
        if (clazz.equals(PlaylistByWorkout.class)) {
            return PlaylistByWorkoutRealmProxy.getTableName();
        } else if (clazz.equals(MusicPlaylist.class)) {
            return MusicPlaylistRealmProxy.getTableName();
        } else if (clazz.equals(MusicRealmObject.class)) {
            return MusicRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(MusicPlaylistIds.class)) {
            return MusicPlaylistIdsRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutMusic.class)) {
            return WorkoutMusicRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        try {
            // The proxies are built with no-argument constructors, so the realm, row, column info
            // and flags are placed in this context before construction rather than passed in.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so its failure still passes through the
            // finally block.
            checkClass(clazz);

            if (clazz.equals(PlaylistByWorkout.class)) {
                return clazz.cast(new PlaylistByWorkoutRealmProxy());
            } else if (clazz.equals(MusicPlaylist.class)) {
                return clazz.cast(new MusicPlaylistRealmProxy());
            } else if (clazz.equals(MusicRealmObject.class)) {
                return clazz.cast(new MusicRealmObjectRealmProxy());
            } else if (clazz.equals(MusicPlaylistIds.class)) {
                return clazz.cast(new MusicPlaylistIdsRealmProxy());
            } else if (clazz.equals(WorkoutMusic.class)) {
                return clazz.cast(new WorkoutMusicRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the exception thrown for an unknown class.
            objectContext.f();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> a() {
        // Returns the same unmodifiable set on each call.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // An object implementing RealmObjectProxy resolves to its superclass, so a proxy subclass
        // of MusicPlaylist dispatches as MusicPlaylist, while a plain MusicPlaylist resolves to
        // itself; no checkClass runs here, and a null obj throws NullPointerException at getClass.
        if (clazz.equals(PlaylistByWorkout.class)) {
            // update and cache go to the proxy unchanged, and its result is converted back to E
            // with clazz.cast.
            return clazz.cast(PlaylistByWorkoutRealmProxy.copyOrUpdate(realm, (PlaylistByWorkout) obj, update, cache));
        } else if (clazz.equals(MusicPlaylist.class)) {
            return clazz.cast(MusicPlaylistRealmProxy.copyOrUpdate(realm, (MusicPlaylist) obj, update, cache));
        } else if (clazz.equals(MusicRealmObject.class)) {
            return clazz.cast(MusicRealmObjectRealmProxy.copyOrUpdate(realm, (MusicRealmObject) obj, update, cache));
        } else if (clazz.equals(MusicPlaylistIds.class)) {
            return clazz.cast(MusicPlaylistIdsRealmProxy.copyOrUpdate(realm, (MusicPlaylistIds) obj, update, cache));
        } else if (clazz.equals(WorkoutMusic.class)) {
            return clazz.cast(WorkoutMusicRealmProxy.copyOrUpdate(realm, (WorkoutMusic) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean b() {
        // Returns a constant true regardless of which model classes are registered.
        return true;
    }
}
