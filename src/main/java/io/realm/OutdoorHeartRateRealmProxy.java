/*
 * Maps the OutdoorHeartRate model onto a row of a Realm table, where every realmGet$ or realmSet$
 * accessor reads or writes a column at an index held in OutdoorHeartRateColumnInfo, and the
 * "flags" column is a link list of OutdoorGEOPointFlag rows. Static helpers build the schema and
 * the table, check that an existing file matches (five columns with the right types, non-null
 * scalars and no primary key), and bring data in from JSON objects, JSON streams, unmanaged
 * objects or direct native table writes. A proxy takes its realm, row, default-value flag and
 * excluded fields from the thread-local BaseRealm.objectContext the first time any accessor or the
 * constructor needs them, so that context must be set on the constructing thread. The copy and
 * insert helpers share an identity cache keyed by the source object, so an object reached twice
 * maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorHeartRate;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Managed subclass whose inherited fields are bypassed: each accessor override routes through
 * proxyState to the backing row, and equality and hashing follow that row rather than field
 * values.
 */
public class OutdoorHeartRateRealmProxy extends OutdoorHeartRate
        implements RealmObjectProxy, OutdoorHeartRateRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields for one table, resolved once and shared by
     * every proxy of that table through injectObjectContext.
     */
    static final class OutdoorHeartRateColumnInfo extends ColumnInfo implements Cloneable {

        public long timestampIndex;
        public long timeAxisIndex;
        public long beatsPerMinuteIndex;
        public long isPauseIndex;
        public long flagsIndex;

        /**
         * Resolves each field's column index by name through getValidColumnIndex and records the
         * same name-to-index pairs in a map sized for exactly these five fields, so lookups by
         * index field and by name agree.
         */
        OutdoorHeartRateColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.timestampIndex = getValidColumnIndex(path, table, "OutdoorHeartRate", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.timeAxisIndex = getValidColumnIndex(path, table, "OutdoorHeartRate", "timeAxis");
            indicesMap.put("timeAxis", this.timeAxisIndex);
            this.beatsPerMinuteIndex = getValidColumnIndex(path, table, "OutdoorHeartRate", "beatsPerMinute");
            indicesMap.put("beatsPerMinute", this.beatsPerMinuteIndex);
            this.isPauseIndex = getValidColumnIndex(path, table, "OutdoorHeartRate", "isPause");
            indicesMap.put("isPause", this.isPauseIndex);
            this.flagsIndex = getValidColumnIndex(path, table, "OutdoorHeartRate", "flags");
            indicesMap.put("flags", this.flagsIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * copy and clone both return copyColumnInfo, so callers get the concrete
         * OutdoorHeartRateColumnInfo type whichever one they use.
         */
        @Override
        public ColumnInfo copy() {
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        /**
         * The cast fails with ClassCastException if src belongs to another model; all five indices
         * and the name map are taken over together so the instance never mixes two sources.
         */
        @Override
        public final void copyFrom(ColumnInfo src) {
            OutdoorHeartRateColumnInfo src1 = (OutdoorHeartRateColumnInfo) src;
            timestampIndex = src1.timestampIndex;
            timeAxisIndex = src1.timeAxisIndex;
            beatsPerMinuteIndex = src1.beatsPerMinuteIndex;
            isPauseIndex = src1.isPauseIndex;
            flagsIndex = src1.flagsIndex;
            setIndicesMap(src1.getIndicesMap());
        }

        /**
         * Narrows the base class copy back to this type; the base copy is expected to produce an
         * instance of the runtime class.
         */
        public final OutdoorHeartRateColumnInfo copyColumnInfo() {
            return (OutdoorHeartRateColumnInfo) super.copy();
        }
    }

    /**
     * Outside construction the value goes straight to the row after a validity check; during
     * construction it is written only when default values are accepted, through the table call
     * with the trailing true flag, and otherwise the value is dropped.
     */
    @Override
    public void realmSet$timestamp(long value) {
        // The setter can run before the constructor body, so the context is injected here on
        // demand.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Normal path: checkIfValid throws if the Realm is closed or used from the wrong state,
        // before any write.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.timestampIndex, value);
            return;
        }

        // Construction path: no validity check, and a false acceptDefaultValue silently ignores
        // the assignment.
        if (proxyState.getAcceptDefaultValue()) {
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the long column after the same lazy injection and validity check used by every getter
     * in this class.
     */
    @Override
    public long realmGet$timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timeAxis(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.timeAxisIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.timeAxisIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public long realmGet$timeAxis() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.timeAxisIndex);
    }

    /**
     * The int is stored in an integer column as a long; the getter narrows it back with an int
     * cast.
     */
    @Override
    public void realmSet$beatsPerMinute(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.beatsPerMinuteIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.beatsPerMinuteIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public int realmGet$beatsPerMinute() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm().checkIfValid();
        // The int cast keeps only the low 32 bits, which matches the value written because the
        // setter only ever stores int values.
        return (int) proxyState.getRow().getLong(columnInfo.beatsPerMinuteIndex);
    }

    /**
     * Same two-path pattern as the numeric setters, but using the boolean column calls.
     */
    @Override
    public void realmSet$isPause(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isPauseIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isPauseIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public boolean realmGet$isPause() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isPauseIndex);
    }

    /**
     * Replaces the whole link list: existing links are cleared, then every element of value is
     * linked by its row index, and a null value leaves the list empty.
     */
    @Override
    public void realmSet$flags(RealmList<OutdoorGEOPointFlag> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // During construction the assignment is skipped when defaults are off or "flags" is
            // excluded; createOrUpdateUsingJsonObject excludes it so the JSON array, not the model
            // default, fills the list.
            if (!proxyState.getAcceptDefaultValue() || proxyState.getExcludeFields().contains("flags")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into
            // this Realm; null and already-managed elements pass through unchanged and meet the
            // checks below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm();
                RealmList<OutdoorGEOPointFlag> original = value;
                value = new RealmList<OutdoorGEOPointFlag>();
                for (OutdoorGEOPointFlag object : original) {
                    if (object == null || RealmObject.isManaged(object)) {
                        value.add(object);
                    } else {
                        value.add(realm.copyToRealm(object));
                    }
                }
            }
        }

        // From here both paths write the row, so the Realm must be valid.
        proxyState.getRealm().checkIfValid();
        LinkView links = proxyState.getRow().getLinkList(columnInfo.flagsIndex);
        // clear() runs before any element is checked, so a throw in the loop leaves only the
        // elements already added in the list.
        links.clear();
        if (value == null) {
            return;
        }
        // Elements must be managed, valid and owned by this very Realm instance, compared by
        // reference, because only a row index from the same Realm can be linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm() != proxyState.getRealm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
        }
    }

    /**
     * Builds the RealmList over the row's LinkView once per proxy and returns that same instance
     * afterwards, so changes through it or through the setter both act on the stored links.
     */
    @Override
    public RealmList<OutdoorGEOPointFlag> realmGet$flags() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (flagsRealmList != null) {
            return flagsRealmList;
        } else {
            LinkView linkView = proxyState.getRow().getLinkList(columnInfo.flagsIndex);
            flagsRealmList = new RealmList<OutdoorGEOPointFlag>(OutdoorGEOPointFlag.class, linkView, proxyState.getRealm());
            return flagsRealmList;
        }
    }

    /**
     * Field names in the order they are declared in createRealmObjectSchema and initTable; the
     * wrapper makes the shared list read-only for callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("timestamp");
        fieldNames.add("timeAxis");
        fieldNames.add("beatsPerMinute");
        fieldNames.add("isPause");
        fieldNames.add("flags");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Realm, row and construction flags for this proxy; null until injectObjectContext runs.
     */
    private ProxyState<OutdoorHeartRate> proxyState;
    /**
     * Column indices for this proxy's table, taken from the object context.
     */
    private OutdoorHeartRateColumnInfo columnInfo;
    /**
     * Cached wrapper returned by realmGet$flags; built lazily on first call.
     */
    private RealmList<OutdoorGEOPointFlag> flagsRealmList;

    /**
     * The null check keeps state injected by any accessor the superclass constructor called; such
     * calls happen before setConstructionFinished and so can take the construction branch of the
     * setters, while later calls write directly.
     */
    OutdoorHeartRateRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything from the thread-local object context, so it only works while that context
     * has been prepared for this object on the current thread; the cast assumes the context holds
     * this model's column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutdoorHeartRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OutdoorHeartRate>(OutdoorHeartRate.class, this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Adds the OutdoorHeartRate class to the schema only if absent, otherwise returns the existing
     * entry, so repeated calls are harmless.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OutdoorHeartRate")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OutdoorHeartRate");
            realmObjectSchema.add(new Property("timestamp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("timeAxis", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("beatsPerMinute", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isPause", RealmFieldType.BOOLEAN, false, false, true));
            // The link target must exist before the list property is added, since the property is
            // built from realmSchema.get("OutdoorGEOPointFlag").
            if (!realmSchema.contains("OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("flags", RealmFieldType.LIST, realmSchema.get("OutdoorGEOPointFlag")));
            return realmObjectSchema;
        }
        return realmSchema.get("OutdoorHeartRate");
    }

    /**
     * Creates the table with its five columns only when it is missing; the table name is the model
     * name with the "class_" prefix also used by validateTable and getTableName.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OutdoorHeartRate")) {
            Table table = sharedRealm.getTable("class_OutdoorHeartRate");
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.addColumn(RealmFieldType.INTEGER, "timeAxis", false);
            table.addColumn(RealmFieldType.INTEGER, "beatsPerMinute", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isPause", false);
            // addColumnLink needs the target table, so the OutdoorGEOPointFlag table is created
            // first when absent.
            if (!sharedRealm.hasTable("class_OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "flags", sharedRealm.getTable("class_OutdoorGEOPointFlag"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_OutdoorHeartRate");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indices, throwing
     * RealmMigrationNeededException on the first mismatch: table presence, column count, primary
     * key, then presence, type and nullability of each field, then the flags link target.
     */
    @SuppressWarnings("cast")
    public static OutdoorHeartRateColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_OutdoorHeartRate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OutdoorHeartRate' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OutdoorHeartRate");
        final long columnCount = table.getColumnCount();
        // Fewer than five columns always fails; more than five only logs at debug level when
        // allowExtraColumns is true, e.g. seven columns pass with a log, while four columns throw
        // either way.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Name-to-type map of every column present, including any extras, so fields are matched by
        // name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the indices up front because the nullability and link-target checks below need
        // them.
        final OutdoorHeartRateColumnInfo columnInfo = new OutdoorHeartRateColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // Primitive fields need non-nullable columns; a nullable column would mean a boxed type in
        // the model.
        if (table.isNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("timeAxis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeAxis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeAxis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timeAxis' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.timeAxisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeAxis' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeAxis' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("beatsPerMinute")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beatsPerMinute' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beatsPerMinute") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'beatsPerMinute' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.beatsPerMinuteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beatsPerMinute' does support null values in the existing Realm file. Use corresponding boxed type for field 'beatsPerMinute' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isPause")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPause' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPause") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPause' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.isPauseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPause' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPause' or migrate using RealmObjectSchema.setNullable().");
        }

        // The flags column must be a list whose target table exists and has the same schema as
        // class_OutdoorGEOPointFlag.
        if (!columnTypes.containsKey("flags")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'flags'");
        }
        if (columnTypes.get("flags") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'OutdoorGEOPointFlag' for field 'flags'");
        }
        if (!sharedRealm.hasTable("class_OutdoorGEOPointFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_OutdoorGEOPointFlag' for field 'flags'");
        }
        Table table_4 = sharedRealm.getTable("class_OutdoorGEOPointFlag");
        if (!table.getLinkTarget(columnInfo.flagsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'flags': '" + table.getLinkTarget(columnInfo.flagsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_OutdoorHeartRate";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object with default values accepted, then applies only the keys present in
     * json; absent keys keep whatever the created object already holds, and update is passed only
     * to the nested flag items.
     */
    @SuppressWarnings("cast")
    public static OutdoorHeartRate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding "flags" from defaults when the JSON supplies it avoids filling the list with
        // defaults that would be cleared right after.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("flags")) {
            excludeFields.add("flags");
        }
        OutdoorHeartRate obj = realm.createObjectInternal(OutdoorHeartRate.class, true, excludeFields);
        if (json.has("timestamp")) {
            // A JSON null for any primitive field throws IllegalArgumentException, after the
            // object has already been created.
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("timeAxis")) {
            if (json.isNull("timeAxis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeAxis' to null.");
            } else {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$timeAxis((long) json.getLong("timeAxis"));
            }
        }
        if (json.has("beatsPerMinute")) {
            if (json.isNull("beatsPerMinute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beatsPerMinute' to null.");
            } else {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$beatsPerMinute((int) json.getInt("beatsPerMinute"));
            }
        }
        if (json.has("isPause")) {
            if (json.isNull("isPause")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
            } else {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$isPause((boolean) json.getBoolean("isPause"));
            }
        }
        if (json.has("flags")) {
            // A null array clears the links through the setter; otherwise the list is emptied and
            // each element is created or updated in array order, so [{...},{...}] yields two
            // linked flags.
            if (json.isNull("flags")) {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$flags(null);
            } else {
                ((OutdoorHeartRateRealmProxyInterface) obj).realmGet$flags().clear();
                JSONArray array = json.getJSONArray("flags");
                for (int i = 0; i < array.length(); i++) {
                    OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmGet$flags().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into a plain unmanaged object first and copies it into the Realm only after the
     * closing brace, so nothing is written unless the whole object parses.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OutdoorHeartRate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is not a proxy, so the setters below fill its own fields rather than a row.
        OutdoorHeartRate obj = new OutdoorHeartRate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timestamp")) {
                // skipValue consumes the null token before the throw so the reader is not left on
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("timeAxis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeAxis' to null.");
                } else {
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$timeAxis((long) reader.nextLong());
                }
            } else if (name.equals("beatsPerMinute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'beatsPerMinute' to null.");
                } else {
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$beatsPerMinute((int) reader.nextInt());
                }
            } else if (name.equals("isPause")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPause' to null.");
                } else {
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$isPause((boolean) reader.nextBoolean());
                }
            } else if (name.equals("flags")) {
                // A null flags value stores a null list; an array creates a fresh unmanaged list
                // and parses each element with the flag stream reader until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$flags(null);
                } else {
                    ((OutdoorHeartRateRealmProxyInterface) obj).realmSet$flags(new RealmList<OutdoorGEOPointFlag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createUsingJsonStream(realm, reader);
                        ((OutdoorHeartRateRealmProxyInterface) obj).realmGet$flags().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON properties are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the parsed object, including its flag list, into managed rows and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed OutdoorHeartRate for object: it throws for objects of a Realm on another
     * thread, returns the object itself when it already belongs to a Realm with the same path, and
     * otherwise reuses a cached copy or calls copy.
     */
    public static OutdoorHeartRate copyOrUpdate(Realm realm, OutdoorHeartRate object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (OutdoorHeartRate) cachedRealmObject : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row without default values and copies every field from newObject.
     */
    public static OutdoorHeartRate copy(Realm realm, OutdoorHeartRate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutdoorHeartRate) cachedRealmObject;
        }

        OutdoorHeartRate realmObject = realm.createObjectInternal(OutdoorHeartRate.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are copied, so a nested reference back to it
        // resolves to this new row instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((OutdoorHeartRateRealmProxyInterface) realmObject).realmSet$timestamp(((OutdoorHeartRateRealmProxyInterface) newObject).realmGet$timestamp());
        ((OutdoorHeartRateRealmProxyInterface) realmObject).realmSet$timeAxis(((OutdoorHeartRateRealmProxyInterface) newObject).realmGet$timeAxis());
        ((OutdoorHeartRateRealmProxyInterface) realmObject).realmSet$beatsPerMinute(((OutdoorHeartRateRealmProxyInterface) newObject).realmGet$beatsPerMinute());
        ((OutdoorHeartRateRealmProxyInterface) realmObject).realmSet$isPause(((OutdoorHeartRateRealmProxyInterface) newObject).realmGet$isPause());

        // Flag items already copied in this run are reused from the cache; the rest go through
        // copyOrUpdate, and all are appended in source order.
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorHeartRateRealmProxyInterface) newObject).realmGet$flags();
        if (flagsList != null) {
            RealmList<OutdoorGEOPointFlag> flagsRealmList = ((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$flags();
            for (int i = 0; i < flagsList.size(); i++) {
                OutdoorGEOPointFlag flagsItem = flagsList.get(i);
                OutdoorGEOPointFlag cacheflags = (OutdoorGEOPointFlag) cache.get(flagsItem);
                if (cacheflags != null) {
                    flagsRealmList.add(cacheflags);
                } else {
                    flagsRealmList.add(OutdoorGEOPointFlagRealmProxy.copyOrUpdate(realm, flagsList.get(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight into the table through native calls without creating proxies and
     * returns its row index; an object already managed by a Realm with this path returns its
     * existing row index instead.
     */
    public static long insert(Realm realm, OutdoorHeartRate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(OutdoorHeartRate.class);
        long tableNativePtr = table.getNativePtr();
        OutdoorHeartRateColumnInfo columnInfo = (OutdoorHeartRateColumnInfo) realm.schema.getColumnInfo(OutdoorHeartRate.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Caching the new row index before the links are written lets a flag that refers back to
        // this object reuse the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timeAxis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beatsPerMinuteIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$beatsPerMinute(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$isPause(), false);

        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorHeartRateRealmProxyInterface) object).realmGet$flags();
        // A null flags list adds no links; each item is linked by the row index from the cache or
        // from a recursive insert.
        if (flagsList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
            for (OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insert(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexflags);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table and column info once; objects already in the
     * cache, including repeats within the iterator, are skipped, so each is written at most once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OutdoorHeartRate.class);
        long tableNativePtr = table.getNativePtr();
        OutdoorHeartRateColumnInfo columnInfo = (OutdoorHeartRateColumnInfo) realm.schema.getColumnInfo(OutdoorHeartRate.class);
        OutdoorHeartRate object = null;
        while (objects.hasNext()) {
            object = (OutdoorHeartRate) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed here only record their current row index in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timeAxis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.beatsPerMinuteIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$beatsPerMinute(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$isPause(), false);

                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorHeartRateRealmProxyInterface) object).realmGet$flags();
                if (flagsList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                    for (OutdoorGEOPointFlag flagsItem : flagsList) {
                        Long cacheItemIndexflags = cache.get(flagsItem);
                        if (cacheItemIndexflags == null) {
                            cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insert(realm, flagsItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexflags);
                    }
                }

            }
        }
    }

    /**
     * Same as insert but clears the new row's link list before linking and uses insertOrUpdate for
     * nested flags; a new row is still added for every object not already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, OutdoorHeartRate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(OutdoorHeartRate.class);
        long tableNativePtr = table.getNativePtr();
        OutdoorHeartRateColumnInfo columnInfo = (OutdoorHeartRateColumnInfo) realm.schema.getColumnInfo(OutdoorHeartRate.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timeAxis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beatsPerMinuteIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$beatsPerMinute(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$isPause(), false);

        // The link list is cleared even when flagsList is null, leaving it empty.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorHeartRateRealmProxyInterface) object).realmGet$flags();
        if (flagsList != null) {
            for (OutdoorGEOPointFlag flagsItem : flagsList) {
                Long cacheItemIndexflags = cache.get(flagsItem);
                if (cacheItemIndexflags == null) {
                    cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insertOrUpdate(realm, flagsItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexflags);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OutdoorHeartRate.class);
        long tableNativePtr = table.getNativePtr();
        OutdoorHeartRateColumnInfo columnInfo = (OutdoorHeartRateColumnInfo) realm.schema.getColumnInfo(OutdoorHeartRate.class);
        OutdoorHeartRate object = null;
        while (objects.hasNext()) {
            object = (OutdoorHeartRate) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeAxisIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$timeAxis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.beatsPerMinuteIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$beatsPerMinute(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPauseIndex, rowIndex, ((OutdoorHeartRateRealmProxyInterface)object).realmGet$isPause(), false);

                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorHeartRateRealmProxyInterface) object).realmGet$flags();
                if (flagsList != null) {
                    for (OutdoorGEOPointFlag flagsItem : flagsList) {
                        Long cacheItemIndexflags = cache.get(flagsItem);
                        if (cacheItemIndexflags == null) {
                            cacheItemIndexflags = OutdoorGEOPointFlagRealmProxy.insertOrUpdate(realm, flagsItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexflags);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following flags links until maxDepth; it returns
     * null for a null object or when currentDepth exceeds maxDepth.
     */
    public static OutdoorHeartRate createDetachedCopy(OutdoorHeartRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        OutdoorHeartRate unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An object cached at the same or a shallower depth is returned as is; one reached now at
        // a shallower depth than before is refilled, and its depth updated, so its links can be
        // followed further.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.currentDepth) {
                return (OutdoorHeartRate) cachedObject.object;
            } else {
                unmanagedObject = (OutdoorHeartRate) cachedObject.object;
                cachedObject.currentDepth = currentDepth;
            }
        } else {
            // New copies are cached before recursion so cycles through the flags end at this
            // object.
            unmanagedObject = new OutdoorHeartRate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$timestamp(((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$timestamp());
        ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$timeAxis(((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$timeAxis());
        ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$beatsPerMinute(((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$beatsPerMinute());
        ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$isPause(((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$isPause());

        // Deep copy of flags
        if (currentDepth == maxDepth) {
            ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$flags(null);
        } else {
            // Below the limit each flag is copied one level deeper, e.g. currentDepth 0 and
            // maxDepth 1 copies the flags at depth 1, each with its own links cut.
            RealmList<OutdoorGEOPointFlag> managedflagsList = ((OutdoorHeartRateRealmProxyInterface) realmObject).realmGet$flags();
            RealmList<OutdoorGEOPointFlag> unmanagedflagsList = new RealmList<OutdoorGEOPointFlag>();
            ((OutdoorHeartRateRealmProxyInterface) unmanagedObject).realmSet$flags(unmanagedflagsList);
            int nextDepth = currentDepth + 1;
            int size = managedflagsList.size();
            for (int i = 0; i < size; i++) {
                OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createDetachedCopy(managedflagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedflagsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object; otherwise lists the four scalars
     * and only the size of flags, e.g. {flags:RealmList<OutdoorGEOPointFlag>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutdoorHeartRate = [");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeAxis:");
        stringBuilder.append(realmGet$timeAxis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beatsPerMinute:");
        stringBuilder.append(realmGet$beatsPerMinute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPause:");
        stringBuilder.append(realmGet$isPause());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        stringBuilder.append("RealmList<OutdoorGEOPointFlag>[").append(realmGet$flags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state used by the static helpers to find this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity: Realm path, table name and row index, so two proxies for the same
     * row hash alike whatever the field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; row 3 contributes
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index, matching
     * the inputs of hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OutdoorHeartRateRealmProxy aOutdoorHeartRate = (OutdoorHeartRateRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aOutdoorHeartRate.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aOutdoorHeartRate.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aOutdoorHeartRate.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
