/*
 * Maps OutdoorStepFrequency objects onto the table "class_OutdoorStepFrequency", which holds six
 * scalar columns and one list column, "flags", linking to OutdoorGEOPointFlag rows. Each instance
 * accessor reads or writes the row held by proxyState, addressing columns through the indices kept
 * in OutdoorStepFrequencyColumnInfo. The static methods build the schema and table, check that an
 * existing table has the seven expected columns with the expected types, and move data in and out
 * through JSON, object copies, native row inserts and detached copies. Those static methods take a
 * per-call identity map (cache) so that each source object becomes at most one row, even when the
 * flags graph reaches it more than once. columnInfo and proxyState are filled lazily from the
 * context returned by BaseRealm.h.get() before any field access.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Proxy subclass whose accessors route every field read and write to a table row rather than to
 * the inherited Java fields. Plain OutdoorStepFrequency instances are built by
 * createUsingJsonStream and createDetachedCopy.
 */
public class OutdoorStepFrequencyRealmProxy extends OutdoorStepFrequency
        implements RealmObjectProxy, OutdoorStepFrequencyRealmInterface {

    /**
     * Holds the column index of each of the seven persisted fields for one table, together with a
     * name-to-index map passed to setIndicesMap.
     */
    static final class OutdoorStepFrequencyColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column position of "timestamp"; like the six fields after it, it is resolved by name at
         * construction, and every accessor and native write addresses its column through it.
         */
        public long timestampIndex;
        public long currentTotalStepsIndex;
        public long currentFrequencyIndex;
        public long isPauseIndex;
        public long timeAxisIndex;
        public long gSensorStepsIndex;
        public long flagsIndex;

        /**
         * Looks up each of the seven field names in the given table through getValidColumnIndex
         * and records both the index field and a map entry. The map is sized 7 to match the field
         * count.
         */
        OutdoorStepFrequencyColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.timestampIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            this.currentTotalStepsIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "currentTotalSteps");
            indicesMap.put("currentTotalSteps", this.currentTotalStepsIndex);

            this.currentFrequencyIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "currentFrequency");
            indicesMap.put("currentFrequency", this.currentFrequencyIndex);

            this.isPauseIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "isPause");
            indicesMap.put("isPause", this.isPauseIndex);

            this.timeAxisIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "timeAxis");
            indicesMap.put("timeAxis", this.timeAxisIndex);

            this.gSensorStepsIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "gSensorSteps");
            indicesMap.put("gSensorSteps", this.gSensorStepsIndex);

            this.flagsIndex = getValidColumnIndex(path, table, "OutdoorStepFrequency", "flags");
            indicesMap.put("flags", this.flagsIndex);

            // The map must hold every entry before this call, so it comes last.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all seven indices and the map with those of another instance. The cast throws
         * ClassCastException if other holds column info for a different class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final OutdoorStepFrequencyColumnInfo otherInfo = (OutdoorStepFrequencyColumnInfo) other;
            this.timestampIndex = otherInfo.timestampIndex;
            this.currentTotalStepsIndex = otherInfo.currentTotalStepsIndex;
            this.currentFrequencyIndex = otherInfo.currentFrequencyIndex;
            this.isPauseIndex = otherInfo.isPauseIndex;
            this.timeAxisIndex = otherInfo.timeAxisIndex;
            this.gSensorStepsIndex = otherInfo.gSensorStepsIndex;
            this.flagsIndex = otherInfo.flagsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on ColumnInfo.clone; only the cast to this type is added here.
         */
        @Override
        public final OutdoorStepFrequencyColumnInfo clone() {
            return (OutdoorStepFrequencyColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor; it stays null until injectObjectContext runs.
     */
    private OutdoorStepFrequencyColumnInfo columnInfo;
    /**
     * Binds this proxy to its row; each accessor checks it for null and calls injectObjectContext
     * before using it.
     */
    private ProxyState<OutdoorStepFrequency> proxyState;
    /**
     * Lazily built wrapper for the flags link list, so repeated calls to realmGet$flags return the
     * same RealmList instance.
     */
    private RealmList<OutdoorGEOPointFlag> flagsRealmList;

    /**
     * Persisted field names in schema order; getFieldNames returns this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("timestamp");
        fieldNames.add("currentTotalSteps");
        fieldNames.add("currentFrequency");
        fieldNames.add("isPause");
        fieldNames.add("timeAxis");
        fieldNames.add("gSensorSteps");
        fieldNames.add("flags");
        // Wrapped as unmodifiable because getFieldNames hands out this shared instance to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the superclass constructor called an overridden accessor, proxyState is already set by
     * then, so the null check keeps the context from being injected twice.
     */
    OutdoorStepFrequencyRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Pulls the column info and four more values from the object context and attaches them to a
     * new ProxyState bound to this object. The cast throws if the context carries column info for
     * another class, so the context has to be set up for OutdoorStepFrequency before the proxy is
     * built or first touched.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (OutdoorStepFrequencyColumnInfo) context.c();
        this.proxyState = new ProxyState<OutdoorStepFrequency>(OutdoorStepFrequency.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the timestamp column of the bound row after the proxyState.a().e() call; every scalar
     * getter below follows the same pattern with its own column index.
     */
    @Override
    public long realmGet$timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.timestampIndex);
    }

    /**
     * Takes one of two write paths. When proxyState.k() is true, the value is written only if
     * proxyState.c() is also true, going through the row's table j_() at row c() with a final flag
     * of true; otherwise the value is dropped without error. When k() is false, the
     * proxyState.a().e() call runs first and the value is written straight to the row.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.timestampIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.timestampIndex, value);
        }
    }

    /**
     * Same read path as realmGet$timestamp, using currentTotalStepsIndex.
     */
    @Override
    public long realmGet$currentTotalSteps() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.currentTotalStepsIndex);
    }

    /**
     * Same two write paths as realmSet$timestamp: the table-level write when k() and c() are both
     * true, nothing when only k() is true, and the direct row write otherwise.
     */
    @Override
    public void realmSet$currentTotalSteps(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.currentTotalStepsIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.currentTotalStepsIndex, value);
        }
    }

    /**
     * Float column read through h(), unlike the long columns, which use f(); the cast narrows
     * nothing.
     */
    @Override
    public float realmGet$currentFrequency() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.currentFrequencyIndex);
    }

    /**
     * Same two-path write as the other setters, using the float overload of the write calls.
     */
    @Override
    public void realmSet$currentFrequency(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.currentFrequencyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.currentFrequencyIndex, value);
        }
    }

    /**
     * Boolean column read through g().
     */
    @Override
    public boolean realmGet$isPause() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.isPauseIndex);
    }

    /**
     * Same two-path write as the other scalar setters, using the boolean overload.
     */
    @Override
    public void realmSet$isPause(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.isPauseIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isPauseIndex, value);
        }
    }

    /**
     * Same long read pattern as timestamp, using timeAxisIndex.
     */
    @Override
    public long realmGet$timeAxis() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.timeAxisIndex);
    }

    /**
     * Same two-path write, for the timeAxis column.
     */
    @Override
    public void realmSet$timeAxis(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.timeAxisIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.timeAxisIndex, value);
        }
    }

    /**
     * Same long read pattern, using gSensorStepsIndex.
     */
    @Override
    public long realmGet$gSensorSteps() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.gSensorStepsIndex);
    }

    /**
     * Same two-path write, for the gSensorSteps column.
     */
    @Override
    public void realmSet$gSensorSteps(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.gSensorStepsIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.gSensorStepsIndex, value);
        }
    }

    /**
     * Returns a RealmList backed by the LinkView of the flags column. The wrapper is created on
     * the first call and then reused, so changes made through one returned list are visible
     * through every later call on this proxy.
     */
    @Override
    public RealmList<OutdoorGEOPointFlag> realmGet$flags() {
        if (proxyState == null) {
            injectObjectContext();
        }

        proxyState.a().e();
        // use the cached value if available
        if (flagsRealmList != null) {
            return flagsRealmList;
        } else {
            // The LinkView comes from the bound row, so the list reflects the stored links rather
            // than a snapshot.
            LinkView linkView = proxyState.b().n(columnInfo.flagsIndex);
            flagsRealmList = new RealmList<OutdoorGEOPointFlag>(OutdoorGEOPointFlag.class, linkView, proxyState.a());
            return flagsRealmList;
        }
    }

    /**
     * Replaces the entire flags link list with the elements of value. On the k() path, it returns
     * without change when c() is false or when d() contains "flags". Otherwise, if value.a() is
     * false, it builds a new list in which every non-null item that is not managed is replaced by
     * realm.a(item), while managed items and nulls keep their place.
     */
    @Override
    public void realmSet$flags(RealmList<OutdoorGEOPointFlag> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.k()) {
            if (!proxyState.c() || proxyState.d().contains("flags")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<OutdoorGEOPointFlag> original = value;
                value = new RealmList<OutdoorGEOPointFlag>();
                // Iterates the caller's list (original) and fills a fresh one, so the list passed
                // in is never altered.
                for (OutdoorGEOPointFlag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // The existing links are cleared before any element is checked. Passing null therefore
        // leaves the list empty, and if a later element fails, the elements before it stay linked.
        // For example, [managed A, unmanaged B] outside the k() path ends with only A linked, then
        // throws.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.flagsIndex);
        links.c();
        if (value == null) {
            return;
        }
        else {
            for (RealmModel linkedObject : value) {
                // Every element must be both managed and valid; anything else throws before its
                // link is added.
                if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                // Elements must share this proxy's proxyState.a(), checked by reference, so an
                // object of another instance throws even if it is otherwise valid.
                if (((RealmObjectProxy)linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                // Links are added by the element's row index, taken from its own proxy row.
                links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    /**
     * Adds the OutdoorStepFrequency class to realmSchema if d() reports it absent, and otherwise
     * returns the schema already there. The six scalar properties are added in FIELD_NAMES order,
     * and the list property comes last.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("OutdoorStepFrequency")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("OutdoorStepFrequency");
            realmObjectSchema.a(new Property("timestamp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("currentTotalSteps", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("currentFrequency", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("isPause", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("timeAxis", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("gSensorSteps", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.d("OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("flags", RealmFieldType.LIST, realmSchema.a("OutdoorGEOPointFlag")));
            return realmObjectSchema;
        }
        return realmSchema.a("OutdoorStepFrequency");
    }

    /**
     * Creates "class_OutdoorStepFrequency" with six scalar columns and the flags link column when
     * it does not exist, and otherwise returns the existing table without checking it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_OutdoorStepFrequency")) {
            Table table = sharedRealm.b("class_OutdoorStepFrequency");
            table.a(RealmFieldType.INTEGER, "timestamp", false);
            table.a(RealmFieldType.INTEGER, "currentTotalSteps", false);
            table.a(RealmFieldType.FLOAT, "currentFrequency", false);
            table.a(RealmFieldType.BOOLEAN, "isPause", false);
            table.a(RealmFieldType.INTEGER, "timeAxis", false);
            table.a(RealmFieldType.INTEGER, "gSensorSteps", false);
            // The OutdoorGEOPointFlag table must exist before it is passed as the link target of
            // "flags", so it is initialised first when missing.
            if (!sharedRealm.a("class_OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "flags", sharedRealm.b("class_OutdoorGEOPointFlag"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_OutdoorStepFrequency");
    }

    /**
     * Checks an existing table against this class and returns column info built from it. It throws
     * RealmMigrationNeededException on the first mismatch it finds: a missing class, too few or
     * unexpected extra columns, a flagged primary key, or any field that is missing, has the wrong
     * type or is nullable. A link list that points at the wrong table also throws.
     */
    public static OutdoorStepFrequencyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_OutdoorStepFrequency")) {
            Table table = sharedRealm.b("class_OutdoorStepFrequency");
            final long columnCount = table.f();
            // The column count is checked first. For example, 6 columns always throws, while 9
            // columns only logs when allowExtraColumns is true and throws when it is false.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Column names are mapped to their types so that each field check below is a lookup by
            // name and does not depend on column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.c(i), table.d(i));
            }

            // Resolves the column indices by name. The nullability and link checks below need
            // these indices.
            final OutdoorStepFrequencyColumnInfo columnInfo = new OutdoorStepFrequencyColumnInfo(sharedRealm.j(), table);

            // If table.i() is true, this throws and names the column at index table.h().
            if (table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.c(table.h()) + " was removed.");
            }

            if (!columnTypes.containsKey("timestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
            }

            // Every scalar field is stored as a primitive, so a column that table.b() reports as
            // nullable is rejected; the same check repeats for each scalar field.
            if (table.b(columnInfo.timestampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
            }


            if (!columnTypes.containsKey("currentTotalSteps")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'currentTotalSteps' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("currentTotalSteps") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'currentTotalSteps' in existing Realm file.");
            }

            if (table.b(columnInfo.currentTotalStepsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'currentTotalSteps' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentTotalSteps' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("currentFrequency")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'currentFrequency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("currentFrequency") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'currentFrequency' in existing Realm file.");
            }

            if (table.b(columnInfo.currentFrequencyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'currentFrequency' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentFrequency' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("isPause")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'isPause' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("isPause") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'isPause' in existing Realm file.");
            }

            if (table.b(columnInfo.isPauseIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'isPause' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPause' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("timeAxis")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'timeAxis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("timeAxis") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'timeAxis' in existing Realm file.");
            }

            if (table.b(columnInfo.timeAxisIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'timeAxis' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeAxis' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("gSensorSteps")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'gSensorSteps' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if (columnTypes.get("gSensorSteps") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'gSensorSteps' in existing Realm file.");
            }

            if (table.b(columnInfo.gSensorStepsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'gSensorSteps' does support null values in the existing Realm file. Use corresponding boxed type for field 'gSensorSteps' or migrate using RealmObjectSchema.setNullable().");
            }

            // Unlike the scalar checks, the flags check also needs the target table to exist and
            // the link to point at that table.
            if (!columnTypes.containsKey("flags")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flags'");
            }

            if (columnTypes.get("flags") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'OutdoorGEOPointFlag' for field 'flags'");
            }

            if (!sharedRealm.a("class_OutdoorGEOPointFlag")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_OutdoorGEOPointFlag' for field 'flags'");
            }
            Table table_5 = sharedRealm.b("class_OutdoorGEOPointFlag");
            // Compares the table that the flags column links to with the OutdoorGEOPointFlag
            // table. On mismatch, the message shows the names from m() on both tables.
            if (!table.f(columnInfo.flagsIndex).a(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'flags': '" + table.f(columnInfo.flagsIndex).m() + "' expected - was '" + table_5.m() + "'");
            }

            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'OutdoorStepFrequency' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Name of the backing table; it matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_OutdoorStepFrequency";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row through realm.a(OutdoorStepFrequency.class, true, excludeFields);
     * update is only passed on to the nested flag items. A key that is absent leaves its field
     * untouched, while a key set to JSON null throws for every scalar field. Any such exception
     * comes after the row has already been created.
     */
    @SuppressWarnings("cast")
    public static OutdoorStepFrequency createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list holds at most "flags", and only when the JSON carries that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("flags")) {
            excludeFields.add("flags");
        }
        OutdoorStepFrequency obj = realm.a(OutdoorStepFrequency.class, true, excludeFields);

        // For example, {"timestamp": 5} sets 5, {} leaves the field as created, and {"timestamp":
        // null} throws IllegalArgumentException.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("currentTotalSteps")) {
            if (json.isNull("currentTotalSteps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalSteps' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$currentTotalSteps((long) json.getLong("currentTotalSteps"));
            }
        }
        // The value is read as a double and narrowed to float, so a value such as 0.1 is stored as
        // the nearest float.
        if (json.has("currentFrequency")) {
            if (json.isNull("currentFrequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentFrequency' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$currentFrequency((float) json.getDouble("currentFrequency"));
            }
        }
        if (json.has("isPause")) {
            if (json.isNull("isPause")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$isPause((boolean) json.getBoolean("isPause"));
            }
        }
        if (json.has("timeAxis")) {
            if (json.isNull("timeAxis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeAxis' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$timeAxis((long) json.getLong("timeAxis"));
            }
        }
        if (json.has("gSensorSteps")) {
            if (json.isNull("gSensorSteps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gSensorSteps' to null.");
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$gSensorSteps((long) json.getLong("gSensorSteps"));
            }
        }
        // A JSON null clears the list through realmSet$flags(null). An array first clears the
        // existing links and then appends one item per element, each created or updated by the
        // OutdoorGEOPointFlag proxy.
        if (json.has("flags")) {
            if (json.isNull("flags")) {
                ((OutdoorStepFrequencyRealmInterface) obj).realmSet$flags(null);
            } else {
                ((OutdoorStepFrequencyRealmInterface) obj).realmGet$flags().clear();
                // getJSONArray and getJSONObject throw JSONException when "flags" is not an array
                // or when an element is not an object.
                JSONArray array = json.getJSONArray("flags");
                for (int i = 0; i < array.length(); i++) {
                    OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((OutdoorStepFrequencyRealmInterface) obj).realmGet$flags().a(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain OutdoorStepFrequency from the stream and only passes it to realm.a at the end.
     * A malformed stream or a null scalar therefore throws before anything is handed to realm.a.
     * Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OutdoorStepFrequency createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OutdoorStepFrequency obj = new OutdoorStepFrequency();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timestamp")) {
                // The null token is consumed before the throw, so the reader is positioned after
                // the value if a caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("currentTotalSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalSteps' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$currentTotalSteps((long) reader.nextLong());
                }
            } else if (name.equals("currentFrequency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentFrequency' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$currentFrequency((float) reader.nextDouble());
                }
            } else if (name.equals("isPause")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$isPause((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timeAxis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeAxis' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$timeAxis((long) reader.nextLong());
                }
            } else if (name.equals("gSensorSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gSensorSteps' to null.");
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$gSensorSteps((long) reader.nextLong());
                }
            } else if (name.equals("flags")) {
                // The flags array is read element by element into a fresh plain list, and each
                // item is built by the OutdoorGEOPointFlag stream parser while the reader is
                // inside the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$flags(null);
                } else {
                    ((OutdoorStepFrequencyRealmInterface) obj).realmSet$flags(new RealmList<OutdoorGEOPointFlag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createUsingJsonStream(realm, reader);
                        ((OutdoorStepFrequencyRealmInterface) obj).realmGet$flags().a(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the whole value of an unknown name keeps the reader aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled plain object, including its flags list, is handed to realm.a in a single
        // call, and that call's result is returned.
        return realm.a((OutdoorStepFrequency) obj);
    }

    /**
     * Rejects a proxy whose proxyState.a() is non-null and whose c differs from realm.c. It
     * returns the object unchanged when its proxyState.a().g() equals realm.g(). Otherwise, an
     * object already mapped in cache gives its earlier copy, and anything else is copied.
     */
    public static OutdoorStepFrequency copyOrUpdate(Realm realm, OutdoorStepFrequency
            object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Compared by g() strings, so an object that passed the first check returns itself when it
        // already belongs to a realm with the same g().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutdoorStepFrequency) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies the six scalar fields and the flags links into it. The row is
     * put in cache before any field is copied, so a flags graph that leads back to newObject
     * resolves to this copy instead of recursing again.
     */
    public static OutdoorStepFrequency copy(Realm realm, OutdoorStepFrequency newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutdoorStepFrequency) cachedRealmObject;
        } else {
            OutdoorStepFrequency realmObject = realm.a(OutdoorStepFrequency.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$timestamp(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$timestamp());
            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$currentTotalSteps(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$currentTotalSteps());
            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$currentFrequency(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$currentFrequency());
            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$isPause(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$isPause());
            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$timeAxis(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$timeAxis());
            ((OutdoorStepFrequencyRealmInterface) realmObject).realmSet$gSensorSteps(((OutdoorStepFrequencyRealmInterface) newObject).realmGet$gSensorSteps());

            // A null flags list leaves the new row's list empty. Each item comes from cache when
            // already copied; otherwise it goes through OutdoorGEOPointFlagRealmProxy.copyOrUpdate
            // with the same cache.
            RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorStepFrequencyRealmInterface) newObject).realmGet$flags();
            if (flagsList != null) {
                RealmList<OutdoorGEOPointFlag> flagsRealmList = ((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$flags();
                for (int i = 0; i < flagsList.size(); i++) {
                    OutdoorGEOPointFlag flagsItem = flagsList.b(i);
                    OutdoorGEOPointFlag cacheflags = (OutdoorGEOPointFlag) cache.get(flagsItem);
                    if (cacheflags != null) {
                        flagsRealmList.a(cacheflags);
                    } else {
                        flagsRealmList.a(OutdoorGEOPointFlagRealmProxy.copyOrUpdate(realm, flagsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row through the native Table calls and returns its row index. An
     * object already in this realm (same g()) returns its existing row index without writing.
     */
    public static long insert(Realm realm, OutdoorStepFrequency object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(OutdoorStepFrequency.class);
        long tableNativePtr = table.c();
        OutdoorStepFrequencyColumnInfo columnInfo = (OutdoorStepFrequencyColumnInfo) realm.f.a(OutdoorStepFrequency.class);
        // Exactly one empty row is appended; its index is cached before the flags are walked, so a
        // nested reference back to object reuses this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The final argument is false on every native set in the insert methods, whereas the
        // accessor setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentTotalSteps(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentFrequencyIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentFrequency(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$isPause(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timeAxis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gSensorStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$gSensorSteps(), false);

        // Each flag item is linked by row index, taken from cache when it was already inserted or
        // produced by inserting it recursively with the same cache.
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorStepFrequencyRealmInterface) object).realmGet$flags();
        if (flagsList != null) {
            long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
            for (OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insert(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts every object from the iterator while fetching the table and column info only once.
     * Objects already in cache are skipped, so a duplicate in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorStepFrequency.class);
        long tableNativePtr = table.c();
        OutdoorStepFrequencyColumnInfo columnInfo = (OutdoorStepFrequencyColumnInfo) realm.f.a(OutdoorStepFrequency.class);
        OutdoorStepFrequency object = null;
        while (objects.hasNext()) {
            object = (OutdoorStepFrequency) objects.next();
            // Objects already in this realm are only recorded in cache with their existing row
            // index, so later links to them resolve without a new row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                // From here on the body repeats the single-object insert, with the same early
                // caching of the row index before the flags are walked.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentTotalSteps(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentFrequencyIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentFrequency(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$isPause(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timeAxis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gSensorStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$gSensorSteps(), false);

                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorStepFrequencyRealmInterface) object).realmGet$flags();
                if (flagsList != null) {
                    long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                    for (OutdoorGEOPointFlag flagsItem : flagsList) {
                        Long cacheItemIndexflags = cache.get(flagsItem);
                        if (cacheItemIndexflags == null) {
                            cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insert(realm, flagsItem, cache);
                        }
                        LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
                    }
                }

            }
        }
    }

    /**
     * Always appends a new row and writes all six scalars; nothing here looks up an existing row.
     * It differs from insert in two ways: the flags links are cleared before they are rebuilt, and
     * nested items go through OutdoorGEOPointFlagRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OutdoorStepFrequency object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(OutdoorStepFrequency.class);
        long tableNativePtr = table.c();
        OutdoorStepFrequencyColumnInfo columnInfo = (OutdoorStepFrequencyColumnInfo) realm.f.a(OutdoorStepFrequency.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentTotalSteps(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentFrequencyIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentFrequency(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$isPause(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timeAxis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gSensorStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$gSensorSteps(), false);

        // The link view is fetched and cleared even when the object's flags list is null, so a
        // null list leaves the row with no links.
        long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
        LinkView.nativeClear(flagsNativeLinkViewPtr);
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorStepFrequencyRealmInterface) object).realmGet$flags();
        if (flagsList != null) {
            for (OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insertOrUpdate(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
            }
        }

        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: it skips objects already in cache and records objects
     * already in this realm by their existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorStepFrequency.class);
        long tableNativePtr = table.c();
        OutdoorStepFrequencyColumnInfo columnInfo = (OutdoorStepFrequencyColumnInfo) realm.f.a(OutdoorStepFrequency.class);
        OutdoorStepFrequency object = null;
        while (objects.hasNext()) {
            object = (OutdoorStepFrequency) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentTotalSteps(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentFrequencyIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$currentFrequency(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$isPause(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$timeAxis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gSensorStepsIndex, rowIndex, ((OutdoorStepFrequencyRealmInterface)object).realmGet$gSensorSteps(), false);

                // Same clear-then-append sequence for the links as in the single-object form.
                long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                LinkView.nativeClear(flagsNativeLinkViewPtr);
                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorStepFrequencyRealmInterface) object).realmGet$flags();
                if (flagsList != null) {
                    for (OutdoorGEOPointFlag flagsItem : flagsList) {
                        Long cacheItemIndexflags = cache.get(flagsItem);
                        if (cacheItemIndexflags == null) {
                            cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insertOrUpdate(realm, flagsItem, cache);
                        }
                        LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
                    }
                }

            }
        }
    }

    /**
     * Builds a plain copy of realmObject down to maxDepth levels of flags. It returns null past
     * maxDepth or for a null input. cache maps each source object to its copy and the lowest depth
     * at which it was filled.
     */
    public static OutdoorStepFrequency createDetachedCopy(OutdoorStepFrequency realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutdoorStepFrequency unmanagedObject;
        // A copy filled at a depth no deeper than now is returned as is. If the object is now
        // reached higher up, the same copy is refilled, so it gains more levels. For example, with
        // maxDepth 2, an object first reached at depth 2 has null flags; when it is reached again
        // at depth 1, it is refilled with flags copied at depth 2.
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutdoorStepFrequency) cachedObject.object;
            }
            unmanagedObject = (OutdoorStepFrequency) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a cycle through flags
            // returns this same instance.
            unmanagedObject = new OutdoorStepFrequency();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$timestamp(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$timestamp());
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$currentTotalSteps(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$currentTotalSteps());
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$currentFrequency(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$currentFrequency());
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$isPause(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$isPause());
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$timeAxis(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$timeAxis());
        ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$gSensorSteps(((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$gSensorSteps());

        // Deep copy of flags
        if (currentDepth == maxDepth) {
            ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$flags(null);
        } else {
            // Runs only when currentDepth is below maxDepth, so nextDepth is at most maxDepth and
            // the nested calls return null only for null items.
            RealmList<OutdoorGEOPointFlag> managedflagsList = ((OutdoorStepFrequencyRealmInterface) realmObject).realmGet$flags();
            // The plain list is attached before it is filled; items are appended in the stored
            // order.
            RealmList<OutdoorGEOPointFlag> unmanagedflagsList = new RealmList<OutdoorGEOPointFlag>();
            ((OutdoorStepFrequencyRealmInterface) unmanagedObject).realmSet$flags(unmanagedflagsList);
            int nextDepth = currentDepth + 1;
            int size = managedflagsList.size();
            for (int i = 0; i < size; i++) {
                OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createDetachedCopy(managedflagsList.b(i), nextDepth, maxDepth, cache);
                unmanagedflagsList.a(item);
            }
        }

        // At maxDepth the copy's flags are null rather than an empty list.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise every scalar is shown and only the
     * size of flags is given, for example "OutdoorStepFrequency =
     * [{timestamp:5},...,{flags:RealmList<OutdoorGEOPointFlag>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutdoorStepFrequency = [");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTotalSteps:");
        stringBuilder.append(realmGet$currentTotalSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentFrequency:");
        stringBuilder.append(realmGet$currentFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPause:");
        stringBuilder.append(realmGet$isPause());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeAxis:");
        stringBuilder.append(realmGet$timeAxis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gSensorSteps:");
        stringBuilder.append(realmGet$gSensorSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        // Only the size is printed, so the linked objects are not walked.
        stringBuilder.append("RealmList<OutdoorGEOPointFlag>[").append(realmGet$flags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines proxyState.a().g(), the table name from m() and the row index with the 17/31
     * scheme; a null name contributes 0. The 64-bit row index is folded by xoring its two halves,
     * so row 5 contributes 5. The result matches equals, which compares the same three values.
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
     * Two proxies are equal only if they are of the same class and share proxyState.a().g(), the
     * table name and the row index. Field values are not compared, so two rows with identical data
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OutdoorStepFrequencyRealmProxy aOutdoorStepFrequency = (OutdoorStepFrequencyRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aOutdoorStepFrequency.proxyState.a().g();
        // Null-safe comparison: two null values count as equal, while a null compared with a
        // non-null value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().j_().m();
        String otherTableName = aOutdoorStepFrequency.proxyState.b().j_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the two string checks.
        if (proxyState.b().c() != aOutdoorStepFrequency.proxyState.b().c()) return false;

        return true;
    }
}
