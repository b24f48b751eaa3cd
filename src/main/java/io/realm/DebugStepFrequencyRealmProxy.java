/*
 * Backs a managed DebugStepFrequency with a database row whose only column is a link list to
 * OutdoorStepFrequency rows. Static helpers create or check the schema and table, build objects
 * from JSON, copy unmanaged objects into a Realm, bulk-insert rows through native table handles,
 * and make unmanaged detached copies down to a depth limit. Instance accessors fill in their
 * column indices and proxy state from the object context on first use, then read or replace the
 * link list through the row. The recursive helpers pass one identity cache into nested
 * OutdoorStepFrequency calls, so an object met twice maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.DebugStepFrequency;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each managed DebugStepFrequency is an instance of this subclass, so the realmGet$/realmSet$
 * accessors below go to the stored row rather than to plain Java fields.
 */
public class DebugStepFrequencyRealmProxy extends DebugStepFrequency
    implements RealmObjectProxy, DebugStepFrequencyRealmProxyInterface {

    /**
     * Holds the column index that the accessors and the native insert helpers use to reach the
     * stepFrequencies column of this table.
     */
    static final class DebugStepFrequencyColumnInfo extends ColumnInfo 
            implements Cloneable {

        /**
         * Index of the stepFrequencies link-list column. It is looked up by name in the
         * constructor, so it does not depend on the column's position in the table.
         */
        public long stepFrequenciesIndex;

        /**
         * Stores the result of a(...) for the stepFrequencies column. It also registers that index
         * under the field name in a one-entry map, which is handed to a(indicesMap).
         */
        DebugStepFrequencyColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.stepFrequenciesIndex = a(path, table, "DebugStepFrequency", "stepFrequencies");
            indicesMap.put("stepFrequencies", this.stepFrequenciesIndex);

            a(indicesMap);
        }

        /**
         * Copies the index and the map from another instance. The cast throws ClassCastException
         * if the argument is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo columnInfo) {
            final DebugStepFrequencyColumnInfo src = (DebugStepFrequencyColumnInfo) columnInfo;
            this.stepFrequenciesIndex = src.stepFrequenciesIndex;

            a(src.c());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return getSelf();
        }

        /**
         * Casts the result of super.b() back to this subclass, so that clone() and b() both return
         * the typed column info.
         */
        public final DebugStepFrequencyRealmProxy.DebugStepFrequencyColumnInfo getSelf() {
            return (DebugStepFrequencyRealmProxy.DebugStepFrequencyColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return getSelf();
        }
    }
    /**
     * Set by injectObjectContext. It is null until the first constructor or accessor call that
     * finds proxyState null.
     */
    private DebugStepFrequencyColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. Every accessor checks it first and injects when
     * it is null.
     */
    private ProxyState<DebugStepFrequency> proxyState;
    /**
     * Caches the wrapper the getter builds, so later reads return the same RealmList instead of
     * wrapping the LinkView again.
     */
    private RealmList<OutdoorStepFrequency> stepFrequenciesRealmList;
    /**
     * Unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stepFrequencies");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check matters because the superclass constructor may already have called an
     * overridden accessor, which injects on its own. Without the check, a second ProxyState would
     * replace the first.
     */
    DebugStepFrequencyRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Takes the column info and four values from the context that BaseRealm.h.get() returns, and
     * hands them to a fresh ProxyState tied to this instance. The accessors read
     * columnInfo.stepFrequenciesIndex, so this must run before either of them touches the row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (DebugStepFrequencyColumnInfo) context.c();
        this.proxyState = new ProxyState<DebugStepFrequency>(DebugStepFrequency.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OutdoorStepFrequency> realmGet$stepFrequencies() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Runs before any row access, including the cached-list path.
        proxyState.a().e();
        if (stepFrequenciesRealmList != null) {
            return stepFrequenciesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.stepFrequenciesIndex);
            stepFrequenciesRealmList = new RealmList<OutdoorStepFrequency>(OutdoorStepFrequency.class, linkView, proxyState.a());
            return stepFrequenciesRealmList;
        }
    }

    /**
     * Replaces the whole link list with the elements of value. In the proxyState.k() branch, the
     * call does nothing when c() is false or d() lists stepFrequencies. Otherwise a list for which
     * value.a() is false is rebuilt: null and managed elements are kept, and unmanaged ones are
     * passed through realm.a before linking.
     */
    @Override
    public void realmSet$stepFrequencies(RealmList<OutdoorStepFrequency> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if(proxyState.k()) {
            if(!proxyState.c() || proxyState.d().contains("stepFrequencies")) {
                return;
            }
            if(value != null && !value.a()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<OutdoorStepFrequency> original = value;
                // A new list is built here, so the caller's list keeps its unmanaged elements.
                value = new RealmList<OutdoorStepFrequency>();
                for (OutdoorStepFrequency outdoorStepFrequency : original) {
                    if(outdoorStepFrequency == null || RealmObject.isManaged(outdoorStepFrequency)) {
                        value.a(outdoorStepFrequency);
                    } else {
                        value.a(realm.a((OutdoorStepFrequency) outdoorStepFrequency));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.stepFrequenciesIndex);
        // links.c() is called before the null check, so a null value still reaches this call and
        // then nothing is linked.
        links.c();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid, and tied to the very same Realm instance (a
        // reference compare). If a later element fails, the earlier ones have already been linked
        // when the exception is thrown.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object." );
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the row index of the element's own proxy row.
            links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    /**
     * Creates the schema entry only when it is absent. OutdoorStepFrequency is made first if
     * missing, because the LIST property has to point at its existing schema. An existing entry is
     * returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("DebugStepFrequency")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("DebugStepFrequency");
            if (!realmSchema.d("OutdoorStepFrequency")) {
                OutdoorStepFrequencyRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("stepFrequencies", RealmFieldType.LIST, realmSchema.a("OutdoorStepFrequency")));
            return realmObjectSchema;
        }
        return realmSchema.a("DebugStepFrequency");
    }

    /**
     * Mirrors createRealmObjectSchema at table level, using the "class_" prefixed names. The
     * OutdoorStepFrequency table is created first so the LIST column can name it as its target.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_DebugStepFrequency")) {
            Table table = sharedRealm.b("class_DebugStepFrequency");
            if (!sharedRealm.a("class_OutdoorStepFrequency")) {
                OutdoorStepFrequencyRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "stepFrequencies", sharedRealm.b("class_OutdoorStepFrequency"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_DebugStepFrequency");
    }

    /**
     * Checks that the stored table matches this class and returns column info built from it; any
     * mismatch throws RealmMigrationNeededException. For example, two columns throw when
     * allowExtraColumns is false but only log when it is true, and zero columns always throw.
     */
    public static DebugStepFrequencyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_DebugStepFrequency")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'DebugStepFrequency' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_DebugStepFrequency");
        final long columnCount = table.f();
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so the field checks below do not depend on column
        // order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built before the field checks, so the index lookup runs against the table even when a
        // later check throws.
        final DebugStepFrequencyColumnInfo columnInfo = new DebugStepFrequencyColumnInfo(sharedRealm.j(), table);

        // Throws when table.i() holds, naming the column at table.h().
        if (table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.c(table.h()) + " was removed.");
        }
        if (!columnTypes.containsKey("stepFrequencies")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'stepFrequencies'");
        }
        if (columnTypes.get("stepFrequencies") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'OutdoorStepFrequency' for field 'stepFrequencies'");
        }
        if (!sharedRealm.a("class_OutdoorStepFrequency")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_OutdoorStepFrequency' for field 'stepFrequencies'");
        }
        Table table_stepFrequencies = sharedRealm.b("class_OutdoorStepFrequency");
        // The link column's target table, table.f(index), must pass a(...) against the
        // OutdoorStepFrequency table. The message lists both tables' m() values.
        if (!table.f(columnInfo.stepFrequenciesIndex).a(table_stepFrequencies)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'stepFrequencies': '" + table.f(columnInfo.stepFrequenciesIndex).m() + "' expected - was '" + table_stepFrequencies.m() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_DebugStepFrequency";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When the JSON has a stepFrequencies key, that field goes into excludeFields for realm.a. The
     * update flag is passed only to the child calls. A missing key leaves the list as it is. A
     * JSON null sets it to null, which clears the links. An array clears the list, then appends
     * one child per element in array order, so [{..},{..}] yields two links.
     */
    @SuppressWarnings("cast")
    public static DebugStepFrequency createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("stepFrequencies")) {
            excludeFields.add("stepFrequencies");
        }
        DebugStepFrequency obj = realm.a(DebugStepFrequency.class, true, excludeFields);

        final DebugStepFrequencyRealmProxyInterface objProxy = (DebugStepFrequencyRealmProxyInterface) obj;
        if (json.has("stepFrequencies")) {
            if (json.isNull("stepFrequencies")) {
                objProxy.realmSet$stepFrequencies(null);
            } else {
                // Cleared first, so the array replaces the list rather than adding to it.
                objProxy.realmGet$stepFrequencies().clear();
                JSONArray array = json.getJSONArray("stepFrequencies");
                for (int i = 0; i < array.length(); i++) {
                    OutdoorStepFrequency item = OutdoorStepFrequencyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stepFrequencies().a(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream and only hands it to realm.a at the end. Unknown
     * keys are skipped, and a null or missing stepFrequencies leaves the list null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static DebugStepFrequency createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DebugStepFrequency obj = new DebugStepFrequency();
        final DebugStepFrequencyRealmProxyInterface objProxy = (DebugStepFrequencyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stepFrequencies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepFrequencies(null);
                } else {
                    // A fresh unmanaged list. Each pass of the inner loop reads exactly one array
                    // element through the child's createUsingJsonStream before endArray closes the
                    // array.
                    objProxy.realmSet$stepFrequencies(new RealmList<OutdoorStepFrequency>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OutdoorStepFrequency item = OutdoorStepFrequencyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stepFrequencies().a(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Throws if the object's Realm has a different c than realm. Returns the object as it is when
     * its Realm has the same g() as realm. Otherwise it returns a copy already in the cache, or
     * copies the object.
     */
    public static DebugStepFrequency copyOrUpdate(Realm realm, DebugStepFrequency object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DebugStepFrequency) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new managed object goes into the cache before any child is copied. A child that leads
     * back to newObject then finds that object instead of recursing forever. Children already in
     * the cache are linked directly, and the rest go through OutdoorStepFrequency's copyOrUpdate
     * with the same cache.
     */
    public static DebugStepFrequency copy(Realm realm, DebugStepFrequency newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DebugStepFrequency) cachedRealmObject;
        } else {
            DebugStepFrequency realmObject = realm.a(DebugStepFrequency.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final DebugStepFrequencyRealmProxyInterface realmObjectSource = (DebugStepFrequencyRealmProxyInterface) newObject;
            final DebugStepFrequencyRealmProxyInterface realmObjectCopy = (DebugStepFrequencyRealmProxyInterface) realmObject;

            // A null source list leaves the new object's list empty.
            RealmList<OutdoorStepFrequency> stepFrequenciesList = realmObjectSource.realmGet$stepFrequencies();
            if (stepFrequenciesList != null) {
                RealmList<OutdoorStepFrequency> stepFrequenciesRealmList = realmObjectCopy.realmGet$stepFrequencies();
                for (int i = 0; i < stepFrequenciesList.size(); i++) {
                    OutdoorStepFrequency item = (OutdoorStepFrequency) cache.get((OutdoorStepFrequency) stepFrequenciesList.b(i));
                    if (item != null) {
                        stepFrequenciesRealmList.a((OutdoorStepFrequency) item);
                    } else {
                        stepFrequenciesRealmList.a(OutdoorStepFrequencyRealmProxy.copyOrUpdate(realm, stepFrequenciesList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its row index. An object
     * already managed by a Realm with the same g() is not inserted again; its existing row index
     * is returned. The row is cached before the children are walked, so a cycle back to this
     * object reuses the row.
     */
    public static long insert(Realm realm, DebugStepFrequency object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(DebugStepFrequency.class);
        long tableNativePtr = table.c();
        DebugStepFrequencyColumnInfo columnInfo = (DebugStepFrequencyColumnInfo) realm.f.a(DebugStepFrequency.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        DebugStepFrequencyRealmProxyInterface objectSource = (DebugStepFrequencyRealmProxyInterface) object;

        RealmList<OutdoorStepFrequency> stepFrequenciesList = objectSource.realmGet$stepFrequencies();
        if (stepFrequenciesList != null) {
            long stepFrequenciesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stepFrequenciesIndex, rowIndex);
            for (OutdoorStepFrequency outdoorStepFrequency : stepFrequenciesList) {
                // Children already written in this batch are linked by their cached row index, and
                // the others are inserted first.
                Long cacheOutdoorStepFrequency = cache.get(outdoorStepFrequency);
                if (cacheOutdoorStepFrequency == null) {
                    cacheOutdoorStepFrequency = OutdoorStepFrequencyRealmProxy.insert(realm, outdoorStepFrequency, cache);
                }
                LinkView.nativeAdd(stepFrequenciesNativeLinkViewPtr, cacheOutdoorStepFrequency);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache, such as duplicates in the iterator, are
     * skipped, so each object gets at most one row. Objects already managed in this Realm are
     * cached with their existing row index and no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DebugStepFrequency.class);
        long tableNativePtr = table.c();
        DebugStepFrequencyColumnInfo columnInfo = (DebugStepFrequencyColumnInfo) realm.f.a(DebugStepFrequency.class);
        DebugStepFrequency object = null;
        while (objects.hasNext()) {
            object = (DebugStepFrequency) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                DebugStepFrequencyRealmProxyInterface objectSource = (DebugStepFrequencyRealmProxyInterface) object;

                RealmList<OutdoorStepFrequency> stepFrequenciesList = objectSource.realmGet$stepFrequencies();
                if (stepFrequenciesList != null) {
                    long stepFrequenciesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stepFrequenciesIndex, rowIndex);
                    for (OutdoorStepFrequency outdoorStepFrequency : stepFrequenciesList) {
                        Long cacheOutdoorStepFrequency = cache.get(outdoorStepFrequency);
                        if (cacheOutdoorStepFrequency == null) {
                            cacheOutdoorStepFrequency = OutdoorStepFrequencyRealmProxy.insert(realm, outdoorStepFrequency, cache);
                        }
                        LinkView.nativeAdd(stepFrequenciesNativeLinkViewPtr, cacheOutdoorStepFrequency);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, this clears the link view before filling it and recurses through
     * OutdoorStepFrequency's insertOrUpdate. A new empty row is still added for each object that
     * is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, DebugStepFrequency object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(DebugStepFrequency.class);
        long tableNativePtr = table.c();
        DebugStepFrequencyColumnInfo columnInfo = (DebugStepFrequencyColumnInfo) realm.f.a(DebugStepFrequency.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        DebugStepFrequencyRealmProxyInterface objectSource = (DebugStepFrequencyRealmProxyInterface) object;


        // Cleared even when the source list is null, so that case leaves the row with no links.
        long stepFrequenciesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stepFrequenciesIndex, rowIndex);
        LinkView.nativeClear(stepFrequenciesNativeLinkViewPtr);
        RealmList<OutdoorStepFrequency> stepFrequenciesList = objectSource.realmGet$stepFrequencies();
        if (stepFrequenciesList != null) {
            for (OutdoorStepFrequency stepFrequenciesItem : stepFrequenciesList) {
                Long cacheOutdoorStepFrequency = cache.get(stepFrequenciesItem);
                if (cacheOutdoorStepFrequency == null) {
                    cacheOutdoorStepFrequency = OutdoorStepFrequencyRealmProxy.insertOrUpdate(realm, stepFrequenciesItem, cache);
                }
                LinkView.nativeAdd(stepFrequenciesNativeLinkViewPtr, cacheOutdoorStepFrequency);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Each new row's
     * link view is cleared and then filled from the source list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DebugStepFrequency.class);
        long tableNativePtr = table.c();
        DebugStepFrequencyColumnInfo columnInfo = (DebugStepFrequencyColumnInfo) realm.f.a(DebugStepFrequency.class);
        DebugStepFrequency object = null;
        while (objects.hasNext()) {
            object = (DebugStepFrequency) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                DebugStepFrequencyRealmProxyInterface objectSource = (DebugStepFrequencyRealmProxyInterface) object;
                long stepFrequenciesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stepFrequenciesIndex, rowIndex);
                LinkView.nativeClear(stepFrequenciesNativeLinkViewPtr);
                RealmList<OutdoorStepFrequency> stepFrequenciesList = objectSource.realmGet$stepFrequencies();
                if (stepFrequenciesList != null) {
                    for (OutdoorStepFrequency stepFrequenciesItem : stepFrequenciesList) {
                        Long cacheOutdoorStepFrequency = cache.get(stepFrequenciesItem);
                        if (cacheOutdoorStepFrequency == null) {
                            cacheOutdoorStepFrequency = OutdoorStepFrequencyRealmProxy.insertOrUpdate(realm, stepFrequenciesItem, cache);
                        }
                        LinkView.nativeAdd(stepFrequenciesNativeLinkViewPtr, cacheOutdoorStepFrequency);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links to a limited depth, and returns null past
     * maxDepth or for null input. At currentDepth == maxDepth the copy's list is set to null
     * instead of being filled. For example, with maxDepth 1 the top object at depth 0 gets a list
     * of children copied at depth 1.
     */
    public static DebugStepFrequency createDetachedCopy(DebugStepFrequency realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DebugStepFrequency unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // If an object was cached at depth 2 and is met again at depth 1, it is refilled with
        // minDepth lowered to 1, because the shallower visit may copy one level deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DebugStepFrequency)cachedObject.object;
            } else {
                unmanagedObject = (DebugStepFrequency)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DebugStepFrequency();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final DebugStepFrequencyRealmProxyInterface unmanagedCopy = (DebugStepFrequencyRealmProxyInterface) unmanagedObject;
        final DebugStepFrequencyRealmProxyInterface realmSource = (DebugStepFrequencyRealmProxyInterface) realmObject;
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stepFrequencies(null);
        } else {
            RealmList<OutdoorStepFrequency> managedstepFrequenciesList = realmSource.realmGet$stepFrequencies();
            // The empty list is attached before the loop, so it is already set on the copy if a
            // child call reaches this object again through the cache.
            RealmList<OutdoorStepFrequency> unmanagedstepFrequenciesList = new RealmList<OutdoorStepFrequency>();
            unmanagedCopy.realmSet$stepFrequencies(unmanagedstepFrequenciesList);
            int nextDepth = currentDepth + 1;
            int size = managedstepFrequenciesList.size();
            for (int i = 0 ; i < size; i++) {
                OutdoorStepFrequency item = OutdoorStepFrequencyRealmProxy.createDetachedCopy(managedstepFrequenciesList.b(i), nextDepth, maxDepth, cache);
                unmanagedstepFrequenciesList.a(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints only the list size, not its elements, e.g. "DebugStepFrequency =
     * [{stepFrequencies:RealmList<OutdoorStepFrequency>[3]}]". A row that is no longer valid gives
     * "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DebugStepFrequency = [");
        stringBuilder.append("{");
        stringBuilder.append("stepFrequencies:");
        stringBuilder.append("RealmList<OutdoorStepFrequency>[").append(realmGet$stepFrequencies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm's g() name, the table's name and the row index with the usual 17/31
     * scheme. These are the same three values equals compares, so equal proxies get equal hashes.
     * The 64-bit row index is folded to 32 bits by XORing its high half into its low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().j_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are of this exact class and share the Realm g() name, the
     * table name and the row index. Path and table names are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DebugStepFrequencyRealmProxy aDebugStepFrequency = (DebugStepFrequencyRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aDebugStepFrequency.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().j_().m();
        String otherTableName = aDebugStepFrequency.proxyState.b().j_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aDebugStepFrequency.proxyState.b().c()) return false;

        return true;
    }

}
