/*
 * Binds the OutdoorSpecialDistancePoint model to a storage table of ten columns: nine scalar
 * columns and a list of links to OutdoorGEOPointFlag rows. Static methods set up the schema entry
 * and the table, check an existing table and return its column indexes, and turn JSON input,
 * unmanaged objects or object iterators into rows, recursing into OutdoorGEOPointFlagRealmProxy
 * for the list. Instances override the model's accessors so that every read or write goes to the
 * row held by proxyState, using column indexes from OutdoorSpecialDistancePointColumnInfo. Both
 * proxyState and columnInfo come from the object context read from BaseRealm.h and are bound
 * lazily, so every accessor checks for them before touching the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorSpecialDistancePoint;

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
 * Each instance stands for one stored row; the overridden accessors shown here read and write
 * proxyState's row instead of any inherited fields, and the static methods do the schema work and
 * bulk writes for the whole class.
 */
public class OutdoorSpecialDistancePointRealmProxy extends OutdoorSpecialDistancePoint
        implements RealmObjectProxy, OutdoorSpecialDistancePointRealmProxyInterface {

    /**
     * Holds the column index of each of the ten fields for one table, so accessors and the bulk
     * insert methods can address columns by number instead of by name. injectObjectContext casts
     * the context's column info back to this class, so the instance placed in the context must be
     * of this concrete type.
     */
    static final class OutdoorSpecialDistancePointColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each of these ten indexes is written only by the constructor or by a(ColumnInfo);
         * nothing here checks them again, so a table whose columns change needs a freshly built
         * instance.
         */
        public long sdMarkIndex;
        public long sdNameIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long altitudeIndex;
        public long timestampIndex;
        public long sdAveragePaceIndex;
        public long totalDistanceIndex;
        public long totalDurationIndex;
        public long flagsIndex;

        /**
         * Fills each index by calling a(path, table, "OutdoorSpecialDistancePoint", name) once per
         * field, in the same order as FIELD_NAMES. It records the same value under the field name
         * in indicesMap, so for a new instance the public fields and the map always agree.
         */
        OutdoorSpecialDistancePointColumnInfo(String path, Table table) {
            // Initial capacity of 10, one slot per field of this class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.sdMarkIndex = a(path, table, "OutdoorSpecialDistancePoint", "sdMark");
            indicesMap.put("sdMark", this.sdMarkIndex);
            this.sdNameIndex = a(path, table, "OutdoorSpecialDistancePoint", "sdName");
            indicesMap.put("sdName", this.sdNameIndex);
            this.latitudeIndex = a(path, table, "OutdoorSpecialDistancePoint", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = a(path, table, "OutdoorSpecialDistancePoint", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.altitudeIndex = a(path, table, "OutdoorSpecialDistancePoint", "altitude");
            indicesMap.put("altitude", this.altitudeIndex);
            this.timestampIndex = a(path, table, "OutdoorSpecialDistancePoint", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.sdAveragePaceIndex = a(path, table, "OutdoorSpecialDistancePoint", "sdAveragePace");
            indicesMap.put("sdAveragePace", this.sdAveragePaceIndex);
            this.totalDistanceIndex = a(path, table, "OutdoorSpecialDistancePoint", "totalDistance");
            indicesMap.put("totalDistance", this.totalDistanceIndex);
            this.totalDurationIndex = a(path, table, "OutdoorSpecialDistancePoint", "totalDuration");
            indicesMap.put("totalDuration", this.totalDurationIndex);
            this.flagsIndex = a(path, table, "OutdoorSpecialDistancePoint", "flags");
            indicesMap.put("flags", this.flagsIndex);
            // Handed over only after all ten entries are in, so the map given to the base class is
            // never partial.
            setIndicesMap(indicesMap);
        }

        @Override
        public ColumnInfo b() {
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        @Override
        public final void a(ColumnInfo src) {
            final OutdoorSpecialDistancePointColumnInfo src1 = (OutdoorSpecialDistancePointColumnInfo) src;
            this.sdMarkIndex = src1.sdMarkIndex;
            this.sdNameIndex = src1.sdNameIndex;
            this.latitudeIndex = src1.latitudeIndex;
            this.longitudeIndex = src1.longitudeIndex;
            this.altitudeIndex = src1.altitudeIndex;
            this.timestampIndex = src1.timestampIndex;
            this.sdAveragePaceIndex = src1.sdAveragePaceIndex;
            this.totalDistanceIndex = src1.totalDistanceIndex;
            this.totalDurationIndex = src1.totalDurationIndex;
            this.flagsIndex = src1.flagsIndex;
            setIndicesMap(src1.c());
        }

        // Typed copy made by the base class.
        public final OutdoorSpecialDistancePointColumnInfo copyColumnInfo() {
            return (OutdoorSpecialDistancePointColumnInfo) super.b();
        }
    }

    /**
     * Field names in the order the column info constructor and initTable use; getFieldNames hands
     * out this one shared list rather than a copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sdMark");
        fieldNames.add("sdName");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("altitude");
        fieldNames.add("timestamp");
        fieldNames.add("sdAveragePace");
        fieldNames.add("totalDistance");
        fieldNames.add("totalDuration");
        fieldNames.add("flags");
        // Wrapped read-only, so callers of getFieldNames cannot add or remove names; any attempt
        // throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until injectObjectContext runs; each accessor calls that method first whenever
     * proxyState is null, which also sets this field.
     */
    private OutdoorSpecialDistancePointColumnInfo columnInfo;
    /**
     * Created in injectObjectContext together with columnInfo, so a null proxyState is the signal
     * that neither has been bound yet.
     */
    private ProxyState<OutdoorSpecialDistancePoint> proxyState;
    /**
     * Wrapper for the flags link list, built on the first realmGet$flags call and returned on
     * every later call; nothing in this class clears it.
     */
    private RealmList<OutdoorGEOPointFlag> flagsRealmList;

    /**
     * Package-private. The superclass constructor runs first and may already have called an
     * overridden accessor, which would have bound the context, hence the null check before
     * binding; proxyState.l() then runs in every case, after binding.
     */
    OutdoorSpecialDistancePointRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.l();
    }

    /**
     * Reads the context from BaseRealm.h.get() and copies its column info and four further values
     * into a new ProxyState built for this object. The cast requires that the context carry an
     * OutdoorSpecialDistancePointColumnInfo; any other kind throws ClassCastException here, before
     * proxyState is created.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (OutdoorSpecialDistancePointColumnInfo) context.c();
        this.proxyState = new ProxyState<OutdoorSpecialDistancePoint>(OutdoorSpecialDistancePoint.class, this);
        // The four proxyState.a overloads receive the context's a(), b(), d() and e() values in
        // this order; which overload runs is picked by the static type of each value.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Binds the context if needed, calls proxyState.a().e() before touching the row, then reads
     * the sdMark column with Row.h and casts the result to float. The same three steps, each with
     * its own Row reader and cast, make up every scalar getter below.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$sdMark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.sdMarkIndex);
    }

    /**
     * Writes take one of two paths depending on proxyState.k(). When it is true, the value is
     * written only if proxyState.c() is also true, through the row's table j_() at row.c() with a
     * trailing true argument; when c() is false the value is dropped without any error. When k()
     * is false, proxyState.a().e() runs first and the value is set on the row directly. Every
     * scalar setter below follows this shape.
     */
    @Override
    public void realmSet$sdMark(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.sdMarkIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.sdMarkIndex, value);
        }
    }

    /**
     * Reads sdName with Row.k. The column is created nullable in initTable and the setter below
     * can write null into it, so callers must expect a null name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sdName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.sdNameIndex);
    }

    /**
     * The only setter with a null branch. On the first path null goes to the table-level a(index,
     * row, true) overload that takes no value, and on the second path to Row.c(index); a non-null
     * string takes the regular a(...) call in both paths.
     */
    @Override
    public void realmSet$sdName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.j_().a(columnInfo.sdNameIndex, row.c(), true);
                }
                else {
                    row.j_().a(columnInfo.sdNameIndex, row.c(), value, true);
                }
            }
        }
        else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.sdNameIndex);
            }
            else {
                proxyState.b().a(columnInfo.sdNameIndex, value);
            }
        }
    }

    /**
     * latitude is a DOUBLE column, read with Row.i and cast to double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.latitudeIndex);
    }

    /**
     * Same two-path write as the other scalar setters; the double is passed as is to the double
     * overload of a(...), with no range check on the value.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.latitudeIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.latitudeIndex, value);
        }
    }

    /**
     * longitude is read exactly like latitude, with Row.i, but on its own index.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.longitudeIndex);
    }

    /**
     * Write path identical to latitude apart from columnInfo.longitudeIndex.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.longitudeIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.longitudeIndex, value);
        }
    }

    /**
     * altitude is the third DOUBLE column, also read with Row.i.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$altitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.altitudeIndex);
    }

    /**
     * Writes altitude through the same two paths; since the three coordinate columns share one
     * type, a wrong index here would write another coordinate column without any error.
     */
    @Override
    public void realmSet$altitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.altitudeIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.altitudeIndex, value);
        }
    }

    /**
     * timestamp is an INTEGER column read with Row.f and returned as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.timestampIndex);
    }

    /**
     * Both paths store the long as given; this method has no range check, so negative values are
     * passed through like any other.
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
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.timestampIndex, value);
        }
    }

    /**
     * sdAveragePace is also an INTEGER column, read with Row.f like timestamp.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$sdAveragePace() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.sdAveragePaceIndex);
    }

    /**
     * Same write shape as timestamp, on sdAveragePaceIndex.
     */
    @Override
    public void realmSet$sdAveragePace(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.sdAveragePaceIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.sdAveragePaceIndex, value);
        }
    }

    /**
     * totalDistance is a FLOAT column, read with Row.h like sdMark.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$totalDistance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.totalDistanceIndex);
    }

    /**
     * Writes the float through the float overload; values that come from JSON reach this setter
     * already narrowed from double by the JSON readers below.
     */
    @Override
    public void realmSet$totalDistance(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.totalDistanceIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.totalDistanceIndex, value);
        }
    }

    /**
     * totalDuration is stored as a FLOAT column, unlike timestamp, and read with Row.h.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$totalDuration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.totalDurationIndex);
    }

    /**
     * Same two-path write as totalDistance, on totalDurationIndex.
     */
    @Override
    public void realmSet$totalDuration(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.totalDurationIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.totalDurationIndex, value);
        }
    }

    /**
     * Returns one RealmList per proxy: the first call wraps the LinkView from Row.n at the flags
     * column together with proxyState.a(), and later calls return that same object, so every
     * caller shares one wrapper. proxyState.a().e() still runs on each call, including the cached
     * ones.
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
            LinkView linkView = proxyState.b().n(columnInfo.flagsIndex);
            flagsRealmList = new RealmList<OutdoorGEOPointFlag>(OutdoorGEOPointFlag.class, linkView, proxyState.a());
            return flagsRealmList;
        }
    }

    /**
     * Replaces the links held in the flags column. The first path may leave the links untouched or
     * rebuild the incoming list before linking; both paths then end in the shared linking loop
     * below.
     */
    @Override
    public void realmSet$flags(RealmList<OutdoorGEOPointFlag> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            // On the first path nothing happens when proxyState.c() is false or when
            // proxyState.d() contains "flags".
            if (!proxyState.c() || proxyState.d().contains("flags")) {
                return;
            }
            // When value.a() is false, builds a new list that keeps null and managed items as they
            // are and passes every other item through realm.a, so the loop below only sees what
            // realm.a returned.
            if (value != null && !value.a()) {
                // The cast assumes proxyState.a() is a Realm; any other BaseRealm kind throws
                // ClassCastException here.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<OutdoorGEOPointFlag> original = value;
                value = new RealmList<OutdoorGEOPointFlag>();
                for (OutdoorGEOPointFlag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // From here both paths meet: links.c() runs on the flags LinkView before the null check,
        // and with a null value nothing is added after it.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.flagsIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each element is checked just before it is added. A failing element throws
        // IllegalArgumentException after the earlier ones have already been linked, so the list
        // can end up partly filled. The Realm check compares proxyState.a() by reference, not by
        // path.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the target row's Row.c() value, the same per-row value that the insert
            // methods store in their caches.
            links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    /**
     * Creates the schema entry only when realmSchema.d reports none; otherwise the existing entry
     * from realmSchema.a is returned without comparing its properties. The last Property flag is
     * false only for sdName, matching that sdName is the only nullable column in initTable and
     * validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("OutdoorSpecialDistancePoint")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("OutdoorSpecialDistancePoint");
            realmObjectSchema.a(new Property("sdMark", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("sdName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("altitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("timestamp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("sdAveragePace", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("totalDistance", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("totalDuration", RealmFieldType.FLOAT, false, false, true));
            // The flag class entry must exist before the list property is built, because
            // realmSchema.a("OutdoorGEOPointFlag") on the next line looks it up.
            if (!realmSchema.d("OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("flags", RealmFieldType.LIST, realmSchema.a("OutdoorGEOPointFlag")));
            return realmObjectSchema;
        }
        return realmSchema.a("OutdoorSpecialDistancePoint");
    }

    /**
     * Creates the table class_OutdoorSpecialDistancePoint with its columns in FIELD_NAMES order
     * when it is missing. An existing table is returned as is; only validateTable checks its
     * layout. The third argument is true only for sdName, the one nullable column.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_OutdoorSpecialDistancePoint")) {
            Table table = sharedRealm.b("class_OutdoorSpecialDistancePoint");
            table.a(RealmFieldType.FLOAT, "sdMark", false);
            table.a(RealmFieldType.STRING, "sdName", true);
            table.a(RealmFieldType.DOUBLE, "latitude", false);
            table.a(RealmFieldType.DOUBLE, "longitude", false);
            table.a(RealmFieldType.DOUBLE, "altitude", false);
            table.a(RealmFieldType.INTEGER, "timestamp", false);
            table.a(RealmFieldType.INTEGER, "sdAveragePace", false);
            table.a(RealmFieldType.FLOAT, "totalDistance", false);
            table.a(RealmFieldType.FLOAT, "totalDuration", false);
            // The flag table is created first so the LIST column can be pointed at it.
            if (!sharedRealm.a("class_OutdoorGEOPointFlag")) {
                OutdoorGEOPointFlagRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "flags", sharedRealm.b("class_OutdoorGEOPointFlag"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_OutdoorSpecialDistancePoint");
    }

    /**
     * Checks an existing table against the ten expected columns and returns the column info built
     * from it; any mismatch throws RealmMigrationNeededException carrying the path from
     * sharedRealm.j(). Each scalar field gets three checks in turn: present, of the expected type,
     * and of the expected nullability. A missing class fails at the final else.
     */
    public static OutdoorSpecialDistancePointColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_OutdoorSpecialDistancePoint")) {
            Table table = sharedRealm.b("class_OutdoorSpecialDistancePoint");
            final long columnCount = table.f();
            // Fewer than ten columns always fails. More than ten fails unless allowExtraColumns is
            // true, when it is only logged: with 12 columns and allowExtraColumns true the log
            // reads expected 10 but was 12 and checking goes on.
            if (columnCount != 10) {
                if (columnCount < 10) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 10 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 10 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 10 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so the checks below find
            // fields by name whatever their position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.c(i), table.d(i));
            }

            // Built before the per-field checks because its indexes feed the nullability tests
            // below.
            final OutdoorSpecialDistancePointColumnInfo columnInfo = new OutdoorSpecialDistancePointColumnInfo(sharedRealm.j(), table);

            // Fails when table.i() is true, naming the column at table.h() in the message.
            if (table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.c(table.h()) + " was removed.");
            }
            if (!columnTypes.containsKey("sdMark")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sdMark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sdMark") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'sdMark' in existing Realm file.");
            }
            // Primitive fields must not allow null: table.b true at the sdMark index means the
            // stored column expects a boxed type.
            if (table.b(columnInfo.sdMarkIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sdMark' does support null values in the existing Realm file. Use corresponding boxed type for field 'sdMark' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sdName")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sdName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sdName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'sdName' in existing Realm file.");
            }
            // Inverted test for sdName: it must allow null, so table.b returning false fails here.
            if (!table.b(columnInfo.sdNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sdName' is required. Either set @Required to field 'sdName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("latitude")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
            }
            if (table.b(columnInfo.latitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("longitude")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
            }
            if (table.b(columnInfo.longitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("altitude")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'altitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("altitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'double' for field 'altitude' in existing Realm file.");
            }
            if (table.b(columnInfo.altitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'altitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'altitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("timestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
            }
            if (table.b(columnInfo.timestampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sdAveragePace")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sdAveragePace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sdAveragePace") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'sdAveragePace' in existing Realm file.");
            }
            if (table.b(columnInfo.sdAveragePaceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sdAveragePace' does support null values in the existing Realm file. Use corresponding boxed type for field 'sdAveragePace' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("totalDistance")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'totalDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("totalDistance") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'totalDistance' in existing Realm file.");
            }
            if (table.b(columnInfo.totalDistanceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'totalDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalDistance' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("totalDuration")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'totalDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("totalDuration") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'totalDuration' in existing Realm file.");
            }
            if (table.b(columnInfo.totalDurationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'totalDuration' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalDuration' or migrate using RealmObjectSchema.setNullable().");
            }
            // The list field has no nullability check, only presence, type and target checks.
            if (!columnTypes.containsKey("flags")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flags'");
            }
            if (columnTypes.get("flags") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'OutdoorGEOPointFlag' for field 'flags'");
            }
            // The list column must link to an existing flag table, and the table reached through
            // table.f(flagsIndex) must match it through a(flagsTable); the message prints both
            // names from m().
            if (!sharedRealm.a("class_OutdoorGEOPointFlag")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_OutdoorGEOPointFlag' for field 'flags'");
            }
            Table flagsTable = sharedRealm.b("class_OutdoorGEOPointFlag");
            if (!table.f(columnInfo.flagsIndex).a(flagsTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'flags': '" + table.f(columnInfo.flagsIndex).m() + "' expected - was '" + flagsTable.m() + "'");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'OutdoorSpecialDistancePoint' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Name of the table this class maps to, using the class_ prefix seen throughout this class.
     */
    public static String getTableName() {
        return "class_OutdoorSpecialDistancePoint";
    }

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object through realm.a(class, true, excludeFields) and then sets only keys
     * present in json; absent keys keep whatever the new object starts with. The update flag is
     * passed on only to the nested flag calls. A JSONException or IllegalArgumentException partway
     * leaves the already created object with just the fields set so far.
     */
    @SuppressWarnings("cast")
    public static OutdoorSpecialDistancePoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since "flags" is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("flags")) {
            excludeFields.add("flags");
        }
        OutdoorSpecialDistancePoint obj = realm.a(OutdoorSpecialDistancePoint.class, true, excludeFields);

        // JSON numbers are read as double and narrowed for float fields: 0.1 becomes the nearest
        // float, and a value above Float.MAX_VALUE becomes Infinity.
        if (json.has("sdMark")) {
            if (json.isNull("sdMark")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sdMark' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdMark((float) json.getDouble("sdMark"));
        }
        // sdName accepts JSON null and stores null; every other scalar key throws
        // IllegalArgumentException on null.
        if (json.has("sdName")) {
            if (json.isNull("sdName")) {
                ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdName(null);
            } else {
                ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdName((String) json.getString("sdName"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
        }
        if (json.has("altitude")) {
            if (json.isNull("altitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$altitude((double) json.getDouble("altitude"));
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
        }
        if (json.has("sdAveragePace")) {
            if (json.isNull("sdAveragePace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sdAveragePace' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdAveragePace((long) json.getLong("sdAveragePace"));
        }
        if (json.has("totalDistance")) {
            if (json.isNull("totalDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDistance' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$totalDistance((float) json.getDouble("totalDistance"));
        }
        if (json.has("totalDuration")) {
            if (json.isNull("totalDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDuration' to null.");
            }
            ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$totalDuration((float) json.getDouble("totalDuration"));
        }
        // A JSON null for flags goes to realmSet$flags(null). An array first clears the current
        // list, then adds one nested object per element in array order, so an empty array leaves
        // the list empty; an element that is not a JSON object makes getJSONObject throw
        // JSONException.
        if (json.has("flags")) {
            if (json.isNull("flags")) {
                ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$flags(null);
            } else {
                ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmGet$flags().clear();
                JSONArray array = json.getJSONArray("flags");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the flag proxy's createOrUpdateUsingJsonObject
                    // with the same realm and update flag, and the result is appended through
                    // realmGet$flags on each pass.
                    OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmGet$flags().a(item);
                }
            }
        }
        return obj;
    }

    /**
     * TargetApi records the API level that android.util.JsonReader needs. Builds an unmanaged
     * object from the stream and hands it to realm.a only at the end, so a read error midway
     * leaves nothing passed to realm.a. Keys may arrive in any order, unknown keys are skipped,
     * and a key that appears twice keeps its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static OutdoorSpecialDistancePoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OutdoorSpecialDistancePoint obj = new OutdoorSpecialDistancePoint();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sdMark")) {
                // The null token is consumed before throwing, so the reader already stands past
                // the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sdMark' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdMark((float) reader.nextDouble());
                }
            } else if (name.equals("sdName")) {
                // Only sdName turns a JSON null into a null field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdName(null);
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdName((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("altitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$altitude((double) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("sdAveragePace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sdAveragePace' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$sdAveragePace((long) reader.nextLong());
                }
            } else if (name.equals("totalDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDistance' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$totalDistance((float) reader.nextDouble());
                }
            } else if (name.equals("totalDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDuration' to null.");
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$totalDuration((float) reader.nextDouble());
                }
            } else if (name.equals("flags")) {
                // An array replaces the list with a new empty RealmList and appends each element
                // parsed by the flag proxy's createUsingJsonStream; a second flags key would
                // replace the first list entirely.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$flags(null);
                } else {
                    ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmSet$flags(new RealmList<OutdoorGEOPointFlag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createUsingJsonStream(realm, reader);
                        ((OutdoorSpecialDistancePointRealmProxyInterface) obj).realmGet$flags().a(item);
                    }
                    reader.endArray();
                }
            } else {
                // The value of any other key is skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns whatever realm.a(obj) gives back, not the unmanaged obj built above.
        return realm.a(obj);
    }

    /**
     * Throws IllegalArgumentException when the object's own proxyState realm has a c field
     * different from realm.c. Objects already in a realm whose g() equals realm.g() are returned
     * unchanged; otherwise a cached copy is reused, or a new one is made through copy.
     */
    public static OutdoorSpecialDistancePoint copyOrUpdate(Realm realm, OutdoorSpecialDistancePoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps source objects to their copies, so an object reached twice in one graph
        // is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutdoorSpecialDistancePoint) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new object through realm.a with no excluded fields and copies the nine scalars,
     * then the flags. The source is put in the cache before any field is copied, so a flag path
     * leading back to this source finds the object in progress instead of starting another copy.
     */
    public static OutdoorSpecialDistancePoint copy(Realm realm, OutdoorSpecialDistancePoint newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutdoorSpecialDistancePoint) cachedRealmObject;
        } else {
            OutdoorSpecialDistancePoint realmObject = realm.a(OutdoorSpecialDistancePoint.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$sdMark(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$sdMark());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$sdName(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$sdName());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$latitude(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$latitude());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$longitude(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$longitude());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$altitude(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$altitude());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$timestamp(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$timestamp());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$sdAveragePace(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$sdAveragePace());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$totalDistance(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$totalDistance());
            ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmSet$totalDuration(((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$totalDuration());

            // A null source list leaves the new list as created. Each flag item is looked up in
            // the cache first, otherwise passed to OutdoorGEOPointFlagRealmProxy.copyOrUpdate with
            // the same update flag and cache, and appended in source order.
            RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) newObject).realmGet$flags();
            if (flagsList != null) {
                RealmList<OutdoorGEOPointFlag> flagsRealmList = ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$flags();
                for (int i = 0; i < flagsList.size(); i++) {
                    OutdoorGEOPointFlag flagsItem = flagsList.b(i);
                    OutdoorGEOPointFlag cacheflags = (OutdoorGEOPointFlag) cache.get(flagsItem);
                    if (cacheflags != null) {
                        flagsRealmList.a(cacheflags);
                    } else {
                        flagsRealmList.a(OutdoorGEOPointFlagRealmProxy.copyOrUpdate(realm, flagsList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls and returns its row index. If the object
     * already belongs to a realm whose g() equals realm.g(), its existing Row.c() value is
     * returned and nothing is written. Otherwise exactly one row is appended; the cache is not
     * consulted for the object itself here, only for its flags.
     */
    public static long insert(Realm realm, OutdoorSpecialDistancePoint object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(OutdoorSpecialDistancePoint.class);
        long tableNativePtr = table.c();
        OutdoorSpecialDistancePointColumnInfo columnInfo = (OutdoorSpecialDistancePointColumnInfo) realm.f.a(OutdoorSpecialDistancePoint.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the fields are written, so code sharing this cache can map the object to
        // its row while its flags are being inserted.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sdMarkIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdMark(), false);
        String realmGet$sdName = ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdName();
        // A null sdName leaves the column as the new row has it; no explicit null is written,
        // unlike in insertOrUpdate.
        if (realmGet$sdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdNameIndex, rowIndex, realmGet$sdName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$altitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sdAveragePaceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdAveragePace(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalDurationIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDuration(), false);

        // Flags already in the cache reuse their stored index, so a flag shared by several points
        // is inserted once per cache; others go through the flag proxy's insert. No clear is done
        // first because the row is new.
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) object).realmGet$flags();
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
     * Writes every object from the iterator, with one table, pointer and column info lookup shared
     * by all of them. Objects already in the cache are skipped, and objects already in a realm
     * whose g() equals realm.g() are only recorded with their existing row value.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorSpecialDistancePoint.class);
        long tableNativePtr = table.c();
        OutdoorSpecialDistancePointColumnInfo columnInfo = (OutdoorSpecialDistancePointColumnInfo) realm.f.a(OutdoorSpecialDistancePoint.class);
        OutdoorSpecialDistancePoint object = null;
        while (objects.hasNext()) {
            object = (OutdoorSpecialDistancePoint) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sdMarkIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdMark(), false);
                String realmGet$sdName = ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdName();
                // Same rule as the single insert: a null sdName is simply not written.
                if (realmGet$sdName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sdNameIndex, rowIndex, realmGet$sdName, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$altitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sdAveragePaceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdAveragePace(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDistance(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDurationIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDuration(), false);

                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) object).realmGet$flags();
                if (flagsList != null) {
                    // The link view is fetched per row, since each new row has its own list.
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
     * Same as insert except in three places: a null sdName is written as an explicit null, the
     * flags link view is cleared before links are added, and flags are written through the flag
     * proxy's insertOrUpdate. No existing row is looked up, so a new row is appended for every
     * object not already in a realm whose g() equals realm.g().
     */
    public static long insertOrUpdate(Realm realm, OutdoorSpecialDistancePoint object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(OutdoorSpecialDistancePoint.class);
        long tableNativePtr = table.c();
        OutdoorSpecialDistancePointColumnInfo columnInfo = (OutdoorSpecialDistancePointColumnInfo) realm.f.a(OutdoorSpecialDistancePoint.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sdMarkIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdMark(), false);
        String realmGet$sdName = ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdName();
        if (realmGet$sdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdNameIndex, rowIndex, realmGet$sdName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sdNameIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$altitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sdAveragePaceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdAveragePace(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalDurationIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDuration(), false);

        // Cleared before any link is added; with a null source list the links stay empty after the
        // clear.
        long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
        LinkView.nativeClear(flagsNativeLinkViewPtr);
        RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) object).realmGet$flags();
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
     * Iterator form of insertOrUpdate, with the same skipping rules as the iterator form of
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorSpecialDistancePoint.class);
        long tableNativePtr = table.c();
        OutdoorSpecialDistancePointColumnInfo columnInfo = (OutdoorSpecialDistancePointColumnInfo) realm.f.a(OutdoorSpecialDistancePoint.class);
        OutdoorSpecialDistancePoint object = null;
        while (objects.hasNext()) {
            object = (OutdoorSpecialDistancePoint) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sdMarkIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdMark(), false);
                String realmGet$sdName = ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdName();
                if (realmGet$sdName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sdNameIndex, rowIndex, realmGet$sdName, false);
                } else {
                    // Like the single insertOrUpdate, a null name is written as an explicit null
                    // rather than left alone.
                    Table.nativeSetNull(tableNativePtr, columnInfo.sdNameIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$altitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sdAveragePaceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$sdAveragePace(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDistance(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDurationIndex, rowIndex, ((OutdoorSpecialDistancePointRealmProxyInterface)object).realmGet$totalDuration(), false);

                long flagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.flagsIndex, rowIndex);
                LinkView.nativeClear(flagsNativeLinkViewPtr);
                RealmList<OutdoorGEOPointFlag> flagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) object).realmGet$flags();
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
     * Builds an unmanaged copy, recursing into the flags until maxDepth. Returns null when
     * realmObject is null or currentDepth is past maxDepth, and shares cache with the flag proxy's
     * createDetachedCopy so each source object maps to one copy.
     */
    public static OutdoorSpecialDistancePoint createDetachedCopy(OutdoorSpecialDistancePoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutdoorSpecialDistancePoint unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth already covers as many levels as this
            // call could, so it is returned untouched. A copy made deeper is refilled below and
            // its depth lowered: an object first reached at depth 2 and later at depth 1 is filled
            // again at depth 1, letting its flags go one level further.
            if (currentDepth >= cachedObject.a) {
                return (OutdoorSpecialDistancePoint) cachedObject.b;
            } else {
                unmanagedObject = (OutdoorSpecialDistancePoint) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth to be reused.
            }
        } else {
            unmanagedObject = new OutdoorSpecialDistancePoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$sdMark(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$sdMark());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$sdName(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$sdName());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$latitude(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$latitude());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$longitude(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$longitude());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$altitude(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$altitude());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$timestamp(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$timestamp());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$sdAveragePace(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$sdAveragePace());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$totalDistance(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$totalDistance());
        ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$totalDuration(((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$totalDuration());

        // At the depth limit the flags are set to null rather than an empty list. With maxDepth 1,
        // the point at depth 0 gets a new list, each flag is copied at depth 1, and a point
        // reached at depth 1 gets null flags.
        if (currentDepth == maxDepth) {
            ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$flags(null);
        } else {
            RealmList<OutdoorGEOPointFlag> managedflagsList = ((OutdoorSpecialDistancePointRealmProxyInterface) realmObject).realmGet$flags();
            // The new list is attached before it is filled, so a path that returns to this object
            // through the cache finds the list already in place.
            RealmList<OutdoorGEOPointFlag> unmanagedflagsList = new RealmList<OutdoorGEOPointFlag>();
            ((OutdoorSpecialDistancePointRealmProxyInterface) unmanagedObject).realmSet$flags(unmanagedflagsList);
            int nextDepth = currentDepth + 1;
            int size = managedflagsList.size();
            for (int i = 0; i < size; i++) {
                // Each flag is copied at nextDepth with the shared cache; a null result from that
                // call is still appended.
                OutdoorGEOPointFlag item = OutdoorGEOPointFlagRealmProxy.createDetachedCopy(managedflagsList.b(i), nextDepth, maxDepth, cache);
                unmanagedflagsList.a(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints only "Invalid object", and no field is
        // read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutdoorSpecialDistancePoint = [");
        stringBuilder.append("{sdMark:");
        stringBuilder.append(realmGet$sdMark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sdName:");
        // A null name prints as the text null.
        stringBuilder.append(realmGet$sdName() != null ? realmGet$sdName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{altitude:");
        stringBuilder.append(realmGet$altitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sdAveragePace:");
        stringBuilder.append(realmGet$sdAveragePace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDistance:");
        stringBuilder.append(realmGet$totalDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDuration:");
        stringBuilder.append(realmGet$totalDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        // The flags list is shown by size only, for instance RealmList<OutdoorGEOPointFlag>[3];
        // its items are not printed.
        stringBuilder.append("RealmList<OutdoorGEOPointFlag>[").append(realmGet$flags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers such as copyOrUpdate and insert read a() and b() on another proxy's
     * state; after construction it is never null, since the constructor binds it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three inputs as equals: proxyState.a().g(), the m() name of the row's
     * table and the row's c() value. Starts at 17 and multiplies by 31 per part, with null strings
     * counting as 0; the long is folded as rowIndex ^ (rowIndex >>> 32), so 5 contributes 5 and
     * 2^32 contributes 1.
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
     * Two proxies are equal when they share the g() string (both null counts as equal), the table
     * name and the row value. Field values are never compared, so two rows with identical contents
     * are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain OutdoorSpecialDistancePoint never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        OutdoorSpecialDistancePointRealmProxy aOutdoorSpecialDistancePoint = (OutdoorSpecialDistancePointRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aOutdoorSpecialDistancePoint.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().j_().m();
        String otherTableName = aOutdoorSpecialDistancePoint.proxyState.b().j_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aOutdoorSpecialDistancePoint.proxyState.b().c();

    }

}
