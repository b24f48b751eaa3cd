/*
 * Maps the OutdoorStepPoint model onto a Realm table row: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column positions resolved once into
 * OutdoorStepPointColumnInfo. Static helpers build the schema and table and check an existing
 * table against the eight expected columns. Other static helpers move data in and out: from JSON
 * objects or streams, by copying unmanaged instances, by writing rows straight through native
 * table pointers, and by producing detached copies down to a depth limit. The flags list links to
 * OutdoorGEOPointFlag rows, so every path that handles flags hands element work to
 * OutdoorGEOPointFlagRealmProxy, passing along a shared identity cache so one source object maps
 * to one row. Accessors need the Realm object context to be available when first used, and setters
 * behave differently until construction is marked finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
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
 * Proxy subclass that swaps the model's plain fields for row access. Its equality and hash are
 * based on Realm path, table name and row index, not on field values, so two proxies for the same
 * row are interchangeable.
 */
public class OutdoorStepPointRealmProxy extends com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint
        implements RealmObjectProxy, OutdoorStepPointRealmProxyInterface {

    /**
     * Holds the column position of each persisted field so accessors can index the row directly
     * instead of looking columns up by name on every call; copyFrom and clone let an existing
     * holder be refreshed or duplicated without reading the table again.
     */
    static final class OutdoorStepPointColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is a column position in the table as it was when the holder was built; if the
         * table layout changes, the positions must be resolved again through the constructor or
         * copied in through copyFrom.
         */
        public long pressureIndex;
        public long timestampIndex;
        public long isPauseIndex;
        public long crossKmMarkIndex;
        public long currentTotalDistanceIndex;
        public long currentPaceIndex;
        public long currentTotalStepsIndex;
        public long flagsIndex;

        /**
         * Resolves all eight columns by name through getValidColumnIndex, passing the Realm path
         * and class name along, and records the same name-to-position pairs in a map that
         * setIndicesMap hands to the base class for lookups by field name. Adding a persisted
         * field means adding an index field, a lookup here, a map entry and a line in copyFrom.
         */
        OutdoorStepPointColumnInfo(String path, Table table) {
            // Initial capacity 8 matches the eight entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.pressureIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "pressure");
            indicesMap.put("pressure", this.pressureIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.isPauseIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "isPause");
            indicesMap.put("isPause", this.isPauseIndex);
            this.crossKmMarkIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "crossKmMark");
            indicesMap.put("crossKmMark", this.crossKmMarkIndex);
            this.currentTotalDistanceIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "currentTotalDistance");
            indicesMap.put("currentTotalDistance", this.currentTotalDistanceIndex);
            this.currentPaceIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "currentPace");
            indicesMap.put("currentPace", this.currentPaceIndex);
            this.currentTotalStepsIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "currentTotalSteps");
            indicesMap.put("currentTotalSteps", this.currentTotalStepsIndex);
            this.flagsIndex = getValidColumnIndex(path, table, "OutdoorStepPoint", "flags");
            indicesMap.put("flags", this.flagsIndex);

            // Installed only after all eight entries are present, so the base class never sees a
            // partial map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyFrom(ColumnInfo src) {
            final OutdoorStepPointColumnInfo src1 = (OutdoorStepPointColumnInfo) src;
            this.pressureIndex = src1.pressureIndex;
            this.timestampIndex = src1.timestampIndex;
            this.isPauseIndex = src1.isPauseIndex;
            this.crossKmMarkIndex = src1.crossKmMarkIndex;
            this.currentTotalDistanceIndex = src1.currentTotalDistanceIndex;
            this.currentPaceIndex = src1.currentPaceIndex;
            this.currentTotalStepsIndex = src1.currentTotalStepsIndex;
            this.flagsIndex = src1.flagsIndex;

            setIndicesMap(src1.getIndicesMap());
        }

        @Override
        public final OutdoorStepPointColumnInfo clone() {
            return (OutdoorStepPointColumnInfo) super.clone();
        }

    }
    /**
     * Taken from the object context in injectObjectContext; every accessor indexes the row with
     * the positions held here.
     */
    private OutdoorStepPointColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs; afterwards it carries the realm, the row, the
     * accept-default flag and the excluded-field list for this proxy.
     */
    private ProxyState<com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint> proxyState;
    /**
     * Lazily built wrapper over the flags link list, created on the first realmGet$flags and then
     * returned on each later call.
     */
    private RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsRealmList;
    /**
     * The eight persisted field names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order here matches the column order used in createRealmObjectSchema, initTable and the
        // column-info constructor.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pressure");
        fieldNames.add("timestamp");
        fieldNames.add("isPause");
        fieldNames.add("crossKmMark");
        fieldNames.add("currentTotalDistance");
        fieldNames.add("currentPace");
        fieldNames.add("currentTotalSteps");
        fieldNames.add("flags");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check covers the case where an accessor already ran earlier in construction and
     * injected the context. setConstructionFinished then closes the window during which setters
     * take their under-construction path.
     */
    OutdoorStepPointRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, accept-default flag and excluded fields from the context held by
     * BaseRealm.objectContext into a fresh ProxyState, and takes the column info from the same
     * context. The creator of the proxy must have filled that context first; every accessor
     * afterwards works on that one row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutdoorStepPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint>(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$pressure() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The realm check comes before the row read, so a proxy whose realm is no longer usable
        // fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pressureIndex);
    }

    @Override
    public void realmSet$pressure(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // True only between proxy creation and the setConstructionFinished call in the
        // constructor.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // Writes through the table using the row's index rather than through the row
                // object, the one route used during construction.
                row.getTable().setFloat(columnInfo.pressureIndex, row.getIndex(), value, true);
            }
            // Returns in both branches, so construction-time calls never reach the direct row
            // write below.
            return;
        }
        // Outside construction the realm is checked before writing, as in the getters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pressureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    @Override
    public boolean realmGet$isPause() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPauseIndex);
    }

    @Override
    public void realmSet$isPause(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isPauseIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPauseIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$crossKmMark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.crossKmMarkIndex);
    }

    @Override
    public void realmSet$crossKmMark(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.crossKmMarkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.crossKmMarkIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$currentTotalDistance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.currentTotalDistanceIndex);
    }

    @Override
    public void realmSet$currentTotalDistance(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.currentTotalDistanceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.currentTotalDistanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$currentPace() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentPaceIndex);
    }

    @Override
    public void realmSet$currentPace(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.currentPaceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentPaceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$currentTotalSteps() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentTotalStepsIndex);
    }

    @Override
    public void realmSet$currentTotalSteps(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.currentTotalStepsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentTotalStepsIndex, value);
    }

    @Override
    public RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> realmGet$flags() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The realm is checked even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (flagsRealmList != null) {
            return flagsRealmList;
        } else {
            // The wrapper is bound to this proxy's realm and to the link list of its flags column.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.flagsIndex);
            flagsRealmList = new RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag>(com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag.class, linkView, proxyState.getRealm$realm());
            return flagsRealmList;
        }
    }

    @Override
    public void realmSet$flags(RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, construction-time list assignments are ignored entirely.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the caller will supply the list itself, so a default list does not get
            // linked first.
            if (proxyState.getExcludeFields$realm().contains("flags")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // The caller's list is left untouched; a new unmanaged list receives the converted
                // elements.
                final RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> original = value;
                value = new RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag>();
                for (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag item : original) {
                    // Null and already managed elements are kept as they are; the later checks
                    // still apply to them.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged elements are persisted with copyToRealm, so the list below
                        // holds managed rows only.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetching the link list and clearing it before the null check means a null value leaves
        // the list empty rather than unchanged.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.flagsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Example: a list of three managed flags from this realm ends as three links in the same
        // order. If the second element is unmanaged or belongs to another realm, the exception
        // comes after the first has been linked, leaving one link.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                // Elements must be managed and valid, because only then do they have a row index
                // to link to.
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares realm instances by identity, so a managed object from another instance
            // opened on the same file is rejected too.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link entry is the target row's index in the flag table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing schema when OutdoorStepPoint is already registered; otherwise it
     * declares the seven scalar properties and then the flags list, in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OutdoorStepPoint")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OutdoorStepPoint");
            // The scalar properties are primitive fields, matching the NOT_NULLABLE columns
            // created in initTable.
            realmObjectSchema.add(new Property("pressure", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("timestamp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isPause", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("crossKmMark", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("currentTotalDistance", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("currentPace", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("currentTotalSteps", RealmFieldType.INTEGER, false, false, true));
            // The list property needs its target schema, so OutdoorGEOPointFlag is created first
            // when absent; realmSchema.get below depends on this.
            if (!realmSchema.contains("OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("flags", RealmFieldType.LIST, realmSchema.get("OutdoorGEOPointFlag")));
            return realmObjectSchema;
        }
        // Existing schema is returned unchanged; this method never alters an existing definition.
        return realmSchema.get("OutdoorStepPoint");
    }

    /**
     * Creates class_OutdoorStepPoint with seven non-nullable scalar columns and one link-list
     * column, only when the table is missing; an existing table is returned as is, with no checks,
     * which validateTable does instead.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OutdoorStepPoint")) {
            Table table = sharedRealm.getTable("class_OutdoorStepPoint");
            table.addColumn(RealmFieldType.FLOAT, "pressure", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isPause", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "crossKmMark", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "currentTotalDistance", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "currentPace", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "currentTotalSteps", Table.NOT_NULLABLE);
            // addColumnLink needs the target table, so the flag table is initialised first when
            // missing.
            if (!sharedRealm.hasTable("class_OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "flags", sharedRealm.getTable("class_OutdoorGEOPointFlag"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_OutdoorStepPoint");
    }

    /**
     * Checks an existing table against this model and returns the column info the accessors will
     * use. Order of checks: table present, column count, no primary key, then for each field
     * presence, type and non-nullability, and finally that flags links to a table with the flag
     * table's schema. Each failure throws RealmMigrationNeededException carrying the Realm path.
     */
    public static OutdoorStepPointColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a migration need, not created here.
        if (!sharedRealm.hasTable("class_OutdoorStepPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OutdoorStepPoint' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OutdoorStepPoint");
        final long columnCount = table.getColumnCount();
        // Example: 7 columns always fails as too few; 9 columns passes with a debug log when
        // allowExtraColumns is true and fails otherwise; 8 skips both checks.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Covers every column, extras included, so the per-field checks below go by name and not
        // by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved by name before the nullability checks, which need the positions.
        final OutdoorStepPointColumnInfo columnInfo = new OutdoorStepPointColumnInfo(sharedRealm.getPath(), table);

        // Any primary key makes the table unusable for this keyless model; the message names the
        // key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Pattern repeated for each scalar field: the column must exist, have the matching Realm
        // type, and not be nullable, since the Java fields are primitives and cannot hold null.
        if (!columnTypes.containsKey("pressure")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pressure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pressure") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'pressure' in existing Realm file.");
        }
        // A nullable column would let rows hold null, which a primitive getter cannot return.
        if (table.isColumnNullable(columnInfo.pressureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pressure' does support null values in the existing Realm file. Use corresponding boxed type for field 'pressure' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPause")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPause' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPause") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPause' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isPauseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPause' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPause' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crossKmMark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crossKmMark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crossKmMark") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'crossKmMark' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.crossKmMarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crossKmMark' does support null values in the existing Realm file. Use corresponding boxed type for field 'crossKmMark' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("currentTotalDistance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentTotalDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentTotalDistance") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'currentTotalDistance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.currentTotalDistanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentTotalDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentTotalDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("currentPace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentPace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentPace") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'currentPace' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.currentPaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentPace' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentPace' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("currentTotalSteps")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentTotalSteps' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentTotalSteps") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'currentTotalSteps' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.currentTotalStepsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentTotalSteps' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentTotalSteps' or migrate using RealmObjectSchema.setNullable().");
        }
        // The list column's checks use shorter messages than the scalar ones but follow the same
        // order: presence, then type.
        if (!columnTypes.containsKey("flags")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'flags'");
        }
        if (columnTypes.get("flags") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'OutdoorGEOPointFlag' for field 'flags'");
        }
        // The link target must exist as its own table before schemas can be compared.
        if (!sharedRealm.hasTable("class_OutdoorGEOPointFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_OutdoorGEOPointFlag' for field 'flags'");
        }
        Table table_2 = sharedRealm.getTable("class_OutdoorGEOPointFlag");
        // Compares the schema of the table actually linked from flags with that of
        // class_OutdoorGEOPointFlag.
        if (!table.getLinkTarget(columnInfo.flagsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'flags': '" + table.getLinkTarget(columnInfo.flagsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // Returned only after every check passed, so the caller never gets positions for a table
        // that failed validation.
        return columnInfo;
    }

    /**
     * The same table name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_OutdoorStepPoint";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1: flags is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries flags, that field is excluded from defaults, so only the JSON list
        // ends up linked.
        if (json.has("flags")) {
            excludeFields.add("flags");
        }
        // Unlike copy, which passes false with its note about rejecting defaults, this call passes
        // true, so model defaults apply to fields the JSON leaves out, except excluded ones.
        com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint obj = realm.createObject(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class, true, excludeFields);

        // Example: {"pressure": null} throws here, while a JSON without a pressure key keeps the
        // default.
        if (json.has("pressure")) {
            if (json.isNull("pressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pressure' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$pressure((float) json.getDouble("pressure"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("isPause")) {
            if (json.isNull("isPause")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$isPause((boolean) json.getBoolean("isPause"));
            }
        }
        if (json.has("crossKmMark")) {
            if (json.isNull("crossKmMark")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crossKmMark' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$crossKmMark((int) json.getInt("crossKmMark"));
            }
        }
        if (json.has("currentTotalDistance")) {
            if (json.isNull("currentTotalDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalDistance' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentTotalDistance((float) json.getDouble("currentTotalDistance"));
            }
        }
        if (json.has("currentPace")) {
            if (json.isNull("currentPace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentPace' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentPace((long) json.getLong("currentPace"));
            }
        }
        if (json.has("currentTotalSteps")) {
            if (json.isNull("currentTotalSteps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalSteps' to null.");
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentTotalSteps((long) json.getLong("currentTotalSteps"));
            }
        }
        // JSON null clears the link list through the setter; an array first clears the list and
        // then appends elements in array order.
        if (json.has("flags")) {
            if (json.isNull("flags")) {
                ((OutdoorStepPointRealmProxyInterface) obj).realmSet$flags(null);
            } else {
                ((OutdoorStepPointRealmProxyInterface) obj).realmGet$flags().clear();
                // getJSONArray and getJSONObject throw JSONException if flags is not an array or
                // an element is not an object.
                JSONArray array = json.getJSONArray("flags");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes a managed flag through the flag proxy's own JSON method
                    // and is appended to the live list.
                    com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem = OutdoorGEOPointFlagRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((OutdoorStepPointRealmProxyInterface) obj).realmGet$flags().add(flagsItem);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below assign fields without touching any realm.
        com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint obj = new com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint();
        reader.beginObject();
        // Example: {"pressure": 1013.5, "extra": 5} sets pressure, skips extra, and leaves every
        // other field at its model default.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pressure")) {
                // The null is consumed before throwing, leaving the reader past the value; the
                // object is abandoned either way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pressure' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$pressure((float) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("isPause")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$isPause((boolean) reader.nextBoolean());
                }
            } else if (name.equals("crossKmMark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crossKmMark' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$crossKmMark((int) reader.nextInt());
                }
            } else if (name.equals("currentTotalDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalDistance' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentTotalDistance((float) reader.nextDouble());
                }
            } else if (name.equals("currentPace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentPace' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentPace((long) reader.nextLong());
                }
            } else if (name.equals("currentTotalSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentTotalSteps' to null.");
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$currentTotalSteps((long) reader.nextLong());
                }
            } else if (name.equals("flags")) {
                // Null means an absent list; otherwise a fresh list is installed and filled from
                // the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$flags(null);
                } else {
                    ((OutdoorStepPointRealmProxyInterface) obj).realmSet$flags(new RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag>());
                    // The array must be consumed completely, with beginArray and endArray
                    // balanced, so the enclosing object can keep being read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the flag proxy from the same reader, which
                        // advances past that element.
                        com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createUsingJsonStream(realm, reader);
                        ((OutdoorStepPointRealmProxyInterface) obj).realmGet$flags().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Closes the object before persisting, so malformed trailing input fails before any outer
        // row is created.
        reader.endObject();
        // copyToRealm also persists the flags list built above.
        return realm.copyToRealm(obj);
    }

    public static com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint copyOrUpdate(Realm realm, com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns a managed copy of object. A proxy whose realm runs on another thread is
        // rejected. One already managed by a realm with the same path is returned unchanged.
        // Otherwise the cache, which maps source objects to their managed copies, is checked
        // before copying. The update flag is only forwarded to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matches by file path, not instance, so a managed object from any realm instance on the
        // same file counts as already persisted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied during the current operation;
        // reusing it keeps one row per source.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed row, records it in the cache before copying any field, copies the seven
     * scalars through the accessors, then links each flag, using the cached managed copy when
     * present and otherwise the flag proxy's copyOrUpdate.
     */
    public static com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint copy(Realm realm, com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint) realmObject;
        } else {
            // rejecting default values
            com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint realmObject_0 = realm.createObject(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class, false, Collections.<String>emptyList());
            // Registered before the fields are copied, so any path that reaches the same source
            // object again during this copy resolves to this row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject_0);
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$pressure(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$pressure());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$timestamp(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$timestamp());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$isPause(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$isPause());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$crossKmMark(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$crossKmMark());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$currentTotalDistance(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$currentTotalDistance());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$currentPace(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$currentPace());
            ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmSet$currentTotalSteps(((OutdoorStepPointRealmProxyInterface) newObject).realmGet$currentTotalSteps());

            // A null source list leaves the new row's link list empty.
            RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsList = ((OutdoorStepPointRealmProxyInterface) newObject).realmGet$flags();
            if (flagsList != null) {
                RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsRealmList = ((OutdoorStepPointRealmProxyInterface) realmObject_0).realmGet$flags();
                for (int i = 0; i < flagsList.size(); i++) {
                    // The cache lookup avoids copying a flag that another object in the same
                    // operation already copied; for example, two points sharing one flag both link
                    // to a single flag row.
                    com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem = (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag) cache.get(flagsList.get(i));
                    if (flagsItem != null) {
                        flagsRealmList.add(flagsItem);
                    } else {
                        flagsRealmList.add(OutdoorGEOPointFlagRealmProxy.copyOrUpdate(realm, flagsList.get(i), update, cache));
                    }
                }
            }
            // The returned object is the managed proxy, not the source.
            return realmObject_0;
        }
    }

    /**
     * Writes the object straight into the native table without creating a proxy, and returns its
     * row index. An object already managed by a realm with the same path is not written; its
     * existing index is returned.
     */
    public static long insert(Realm realm, com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table pointer and column positions are fetched for each single-object call; the iterator
        // overload fetches them once for the whole batch.
        Table table = realm.getTable(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        OutdoorStepPointColumnInfo columnInfo = (OutdoorStepPointColumnInfo) realm.schema.getColumnInfo(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        // Appends one empty row and takes its index; every column below is filled by that index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the flags are handled, so later encounters of this object in the same
        // operation reuse the row.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pressureIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$pressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$isPause(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.crossKmMarkIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$crossKmMark(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentTotalDistanceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPaceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentPace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalSteps(), false);

        // A null list adds no links. Each flag's row index comes from the cache or from inserting
        // it through the flag proxy, and is appended in list order.
        RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsList = ((OutdoorStepPointRealmProxyInterface) object).realmGet$flags();
        if (flagsList != null) {
            long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
            for (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insert(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
            }
        }
        // Index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, so the same instance
     * appearing twice yields one row. Managed objects from a realm with the same path only record
     * their existing index. Every element must be an OutdoorStepPoint or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        OutdoorStepPointColumnInfo columnInfo = (OutdoorStepPointColumnInfo) realm.schema.getColumnInfo(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint object = null;
        while (objects.hasNext()) {
            object = (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint) objects.next();
            // Skipping cached objects also skips managed ones recorded in earlier iterations.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets flags of later objects that point back to
                    // it resolve through the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same per-object steps as the single insert, reusing the table pointer and column
                // info fetched before the loop.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pressureIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$pressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$isPause(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.crossKmMarkIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$crossKmMark(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentTotalDistanceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalDistance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentPaceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentPace(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalSteps(), false);

                RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsList = ((OutdoorStepPointRealmProxyInterface) object).realmGet$flags();
                if (flagsList != null) {
                    long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                    for (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem : flagsList) {
                        // Flags already inserted in this batch are linked by their cached index
                        // rather than inserted again.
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

    public static long insertOrUpdate(Realm realm, com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint object, Map<RealmModel, Long> cache) {
        // Same flow as insert, except that the link list is cleared before elements are added and
        // flags go through the flag proxy's insertOrUpdate. Like insert, each object not yet
        // managed gets a freshly appended row, and managed objects from a realm with the same path
        // return their current index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        OutdoorStepPointColumnInfo columnInfo = (OutdoorStepPointColumnInfo) realm.schema.getColumnInfo(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        // Appends one row and caches its index before any links are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pressureIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$pressure(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$isPause(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.crossKmMarkIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$crossKmMark(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentTotalDistanceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPaceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentPace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalSteps(), false);
        // The link list is fetched and cleared before any element is added; a null source list
        // leaves it empty.
        long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
        LinkView.nativeClear(flagsNativeLinkViewPtr);
        RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsList = ((OutdoorStepPointRealmProxyInterface) object).realmGet$flags();
        if (flagsList != null) {
            for (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    // Uncached flags are written through the flag proxy's insertOrUpdate, which
                    // returns the row index to link.
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insertOrUpdate(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(flagsNativeLinkViewPtr, cacheItemIndexflags);
            }
        }
        // Index of the row that was written.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and same-path shortcut as the
     * batch insert; the table pointer and column positions are fetched once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        OutdoorStepPointColumnInfo columnInfo = (OutdoorStepPointColumnInfo) realm.schema.getColumnInfo(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint.class);
        com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint object = null;
        while (objects.hasNext()) {
            object = (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects in a realm with the same path are only recorded, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pressureIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$pressure(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$isPause(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.crossKmMarkIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$crossKmMark(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentTotalDistanceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalDistance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentPaceIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentPace(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTotalStepsIndex, rowIndex, ((OutdoorStepPointRealmProxyInterface) object).realmGet$currentTotalSteps(), false);
                // Each new row's link list is cleared and then filled in list order, reusing
                // cached flag indices.
                long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                LinkView.nativeClear(flagsNativeLinkViewPtr);
                RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> flagsList = ((OutdoorStepPointRealmProxyInterface) object).realmGet$flags();
                if (flagsList != null) {
                    for (com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag flagsItem : flagsList) {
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

    public static com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint createDetachedCopy(com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed object down to maxDepth. Null input or a depth
        // past the limit yields null. The cache maps each managed object to its copy and the
        // shallowest depth at which it was built, so shared objects become shared copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so a second visit finds the earlier copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint)cachedObject.object;
            } else {
                unmanagedObject = (com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New copies are cached before their fields are filled, so nested visits of the same
            // object during this call find them.
            unmanagedObject = new com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$pressure(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$pressure());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$timestamp(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$timestamp());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$isPause(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$isPause());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$crossKmMark(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$crossKmMark());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$currentTotalDistance(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$currentTotalDistance());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$currentPace(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$currentPace());
        ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$currentTotalSteps(((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$currentTotalSteps());

        // Deep copy of flags
        if (currentDepth == maxDepth) {
            ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$flags(null);
        } else {
            // Read only below the depth limit; at the limit, flags is set to null instead of to an
            // empty list, so callers can tell the two apart.
            RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> managedflagsList = ((OutdoorStepPointRealmProxyInterface) realmObject).realmGet$flags();
            // The new list is attached to the copy before filling, and elements are appended in
            // source order.
            RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag> unmanagedflagsList = new RealmList<com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag>();
            ((OutdoorStepPointRealmProxyInterface) unmanagedObject).realmSet$flags(unmanagedflagsList);
            // Elements are copied one level deeper, so the depth limit applies to them too.
            int nextDepth = currentDepth + 1;
            int size = managedflagsList.size();
            for (int i = 0; i < size; i++) {
                com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createDetachedCopy(managedflagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedflagsList.add(item);
            }
        }

        // Returns either a new copy or the refilled cached one.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text for a proxy whose row or realm is no longer valid, since the
        // getters below would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: OutdoorStepPoint =
        // [{pressure:1013.5},{timestamp:42},...,{flags:RealmList<OutdoorGEOPointFlag>[3]}]; each
        // scalar is shown by value, flags only by size.
        StringBuilder stringBuilder = new StringBuilder("OutdoorStepPoint = [");
        stringBuilder.append("{pressure:");
        stringBuilder.append(realmGet$pressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPause:");
        stringBuilder.append(realmGet$isPause());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crossKmMark:");
        stringBuilder.append(realmGet$crossKmMark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTotalDistance:");
        stringBuilder.append(realmGet$currentTotalDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentPace:");
        stringBuilder.append(realmGet$currentPace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTotalSteps:");
        stringBuilder.append(realmGet$currentTotalSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        // Only the size of the list is printed; its elements are not rendered.
        stringBuilder.append("RealmList<OutdoorGEOPointFlag>[").append(realmGet$flags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain model instance with the same
        // values is not.
        if (o == null || getClass() != o.getClass()) return false;

        // Compares identity of the stored row, not field values.
        OutdoorStepPointRealmProxy aOutdoorStepPoint = (OutdoorStepPointRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOutdoorStepPoint.proxyState.getRealm$realm().getPath();
        // Path comparison is null-safe on both sides, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOutdoorStepPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies over the same file, table and row index are equal even when they come from
        // different realm instances.
        if (proxyState.getRow$realm().getIndex() != aOutdoorStepPoint.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
