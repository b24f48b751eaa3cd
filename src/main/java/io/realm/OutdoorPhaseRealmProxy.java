/*
 * Backs the OutdoorPhase model with a Realm table named class_OutdoorPhase. The proxy subclass
 * sends each of sixteen field getters and setters to a table Row through proxyState, not to plain
 * Java fields. The nested column-info class holds one column index per field, and every accessor
 * and every static insert method reads those indices. Static helpers cover the table's lifecycle:
 * creating the schema and table, checking an existing file against sixteen typed columns, filling
 * objects from JSON, copying objects in, writing rows straight through native Table calls, and
 * making detached copies. equals and hashCode compare the realm value, the table name and the row
 * index, never field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.outdoor.OutdoorPhase;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are built through the package-private constructor, which takes its column info and
 * proxy state from the context object held in BaseRealm.h. The realmGet$ and realmSet$ overrides
 * read and write through proxyState and the Row it yields, not through state kept in this object.
 * The static methods work without an instance and are reached by name.
 */
public class OutdoorPhaseRealmProxy extends OutdoorPhase
    implements RealmObjectProxy, OutdoorPhaseRealmProxyInterface {

    /**
     * Holds one column index per persisted field for a single table, keyed by the sixteen field
     * names. Accessors pass these longs to the Row on every call, so they must belong to the table
     * the row lives in. a(ColumnInfo) overwrites the values in place from another instance. b()
     * and clone() both return the superclass b() result cast to this class.
     */
    static final class OutdoorPhaseColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One long per persisted field. They are public so the static insert methods can pass them
         * straight to the native Table setters without going through a getter. Each is set in the
         * constructor and may later be overwritten by a(ColumnInfo).
         */
        public long phaseNOIndex;
        public long exerciseNameIndex;
        public long goalTypeIndex;
        public long distanceGoalIndex;
        public long durationGoalIndex;
        public long currentDistanceIndex;
        public long currentDurationIndex;
        public long finishedIndex;
        public long averagePaceIndex;
        public long timestampIndex;
        public long geoAvailableIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long altitudeIndex;
        public long audioPathIndex;
        public long commentaryJsonIndex;

        /**
         * Fills every index by calling the superclass a(path, table, "OutdoorPhase", fieldName)
         * once per field, and stores the same value in indicesMap under the field name, so the map
         * and the fields match when the constructor ends. The map starts at capacity 16 with
         * HashMap's default 0.75 load factor, so its threshold is 12 and the 13th put triggers one
         * internal resize.
         */
        OutdoorPhaseColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            // The class name passed here is the model name OutdoorPhase, while the table used
            // elsewhere is class_OutdoorPhase. In validateTable the path argument is
            // sharedRealm.j() and the table is the one just checked for column count.
            this.phaseNOIndex = a(path, table, "OutdoorPhase", "phaseNO");
            indicesMap.put("phaseNO", this.phaseNOIndex);
            this.exerciseNameIndex = a(path, table, "OutdoorPhase", "exerciseName");
            indicesMap.put("exerciseName", this.exerciseNameIndex);
            this.goalTypeIndex = a(path, table, "OutdoorPhase", "goalType");
            indicesMap.put("goalType", this.goalTypeIndex);
            this.distanceGoalIndex = a(path, table, "OutdoorPhase", "distanceGoal");
            indicesMap.put("distanceGoal", this.distanceGoalIndex);
            this.durationGoalIndex = a(path, table, "OutdoorPhase", "durationGoal");
            indicesMap.put("durationGoal", this.durationGoalIndex);
            this.currentDistanceIndex = a(path, table, "OutdoorPhase", "currentDistance");
            indicesMap.put("currentDistance", this.currentDistanceIndex);
            this.currentDurationIndex = a(path, table, "OutdoorPhase", "currentDuration");
            indicesMap.put("currentDuration", this.currentDurationIndex);
            this.finishedIndex = a(path, table, "OutdoorPhase", "finished");
            indicesMap.put("finished", this.finishedIndex);
            this.averagePaceIndex = a(path, table, "OutdoorPhase", "averagePace");
            indicesMap.put("averagePace", this.averagePaceIndex);
            this.timestampIndex = a(path, table, "OutdoorPhase", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.geoAvailableIndex = a(path, table, "OutdoorPhase", "geoAvailable");
            indicesMap.put("geoAvailable", this.geoAvailableIndex);
            this.latitudeIndex = a(path, table, "OutdoorPhase", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = a(path, table, "OutdoorPhase", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.altitudeIndex = a(path, table, "OutdoorPhase", "altitude");
            indicesMap.put("altitude", this.altitudeIndex);
            this.audioPathIndex = a(path, table, "OutdoorPhase", "audioPath");
            indicesMap.put("audioPath", this.audioPathIndex);
            this.commentaryJsonIndex = a(path, table, "OutdoorPhase", "commentaryJson");
            indicesMap.put("commentaryJson", this.commentaryJsonIndex);

            // The map goes to the superclass in a single call, and only after all sixteen entries
            // are in.
            a(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of src, field by field, then passes
         * src1.c() to the superclass a overload. The cast runs before any assignment, so a
         * ColumnInfo of another subclass throws ClassCastException and leaves every field of this
         * instance unchanged.
         */
        @Override
        public final void a(ColumnInfo src) {
            final OutdoorPhaseColumnInfo src1 = (OutdoorPhaseColumnInfo) src;
            this.phaseNOIndex = src1.phaseNOIndex;
            this.exerciseNameIndex = src1.exerciseNameIndex;
            this.goalTypeIndex = src1.goalTypeIndex;
            this.distanceGoalIndex = src1.distanceGoalIndex;
            this.durationGoalIndex = src1.durationGoalIndex;
            this.currentDistanceIndex = src1.currentDistanceIndex;
            this.currentDurationIndex = src1.currentDurationIndex;
            this.finishedIndex = src1.finishedIndex;
            this.averagePaceIndex = src1.averagePaceIndex;
            this.timestampIndex = src1.timestampIndex;
            this.geoAvailableIndex = src1.geoAvailableIndex;
            this.latitudeIndex = src1.latitudeIndex;
            this.longitudeIndex = src1.longitudeIndex;
            this.altitudeIndex = src1.altitudeIndex;
            this.audioPathIndex = src1.audioPathIndex;
            this.commentaryJsonIndex = src1.commentaryJsonIndex;

            // Runs after the sixteen field copies. The superclass part comes from src1.c() and is
            // not recomputed from the copied indices.
            a(src1.c());
        }

        /**
         * Delegates to clone(), which calls super.b() rather than this.b(), so the two methods do
         * not recurse into each other.
         */
        @Override
        public ColumnInfo b() {
            return clone();
        }

        /**
         * Narrows the superclass b() result to this class so callers get the typed index fields
         * without their own cast. If that result were of another class, the cast would throw
         * ClassCastException here.
         */
        @Override
        public final OutdoorPhaseColumnInfo clone() {
            return (OutdoorPhaseColumnInfo) super.b();
        }

    }
    /**
     * Created lazily by injectObjectContext. Every accessor checks it for null first, while
     * hashCode and equals dereference it directly and rely on the constructor having set it.
     */
    private ProxyState<OutdoorPhase> proxyState;
    /**
     * Column indices for this object's table, taken from the same context as proxyState. Every Row
     * read and write passes one of its index fields.
     */
    private OutdoorPhaseColumnInfo columnInfo;
    /**
     * Sixteen names in the same order as the columns added by initTable and the properties added
     * by createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("phaseNO");
        fieldNames.add("exerciseName");
        fieldNames.add("goalType");
        fieldNames.add("distanceGoal");
        fieldNames.add("durationGoal");
        fieldNames.add("currentDistance");
        fieldNames.add("currentDuration");
        fieldNames.add("finished");
        fieldNames.add("averagePace");
        fieldNames.add("timestamp");
        fieldNames.add("geoAvailable");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("altitude");
        fieldNames.add("audioPath");
        fieldNames.add("commentaryJson");
        // The list is wrapped as unmodifiable, so a caller of getFieldNames that tries to add or
        // remove an entry gets UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs after the OutdoorPhase constructor. If that constructor calls an overridden setter, the
     * setter injects the context first, and because proxyState has no field initializer that value
     * survives. The null check then avoids a second injection.
     */
    OutdoorPhaseRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Called whichever path created proxyState, so it runs exactly once per constructed proxy.
        proxyState.l();
    }

    /**
     * Must run before any accessor touches proxyState or columnInfo. If BaseRealm.h yields an
     * object of another type, the cast throws ClassCastException. If it yields null, the
     * context.c() call throws NullPointerException.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // columnInfo comes from context.c(). The cast assumes the context was prepared for an
        // OutdoorPhase table.
        this.columnInfo = (OutdoorPhaseColumnInfo) context.c();
        // The new ProxyState is bound to OutdoorPhase.class and to this proxy. The four remaining
        // context values are then passed to it one at a time through its a(...) overloads.
        this.proxyState = new ProxyState<OutdoorPhase>(OutdoorPhase.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter has the same shape: inject the context if needed, call proxyState.a().e()
     * before touching the row, then read the column at this field's index. phaseNO is read with
     * the same f call as the long fields and then narrowed to int, so a stored 2147483648 would
     * come back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$phaseNO() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.phaseNOIndex);
    }

    /**
     * Every setter branches on proxyState.k(). When k() is true, the write happens only if
     * proxyState.c() is also true, and it goes through the row's j_() object with row.c() and a
     * trailing true. When k() is true and c() is false, the call returns without writing and
     * without throwing. When k() is false, proxyState.a().e() runs first and the value goes
     * through the Row directly.
     */
    @Override
    public void realmSet$phaseNO(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // The int widens to long implicitly at this call, so no value is lost on the way
                // in.
                row.j_().a(columnInfo.phaseNOIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.phaseNOIndex, value);
        }
    }

    /**
     * Shares the k() read with the other three String fields. Callers such as toString check the
     * result for null before using it.
     */
    @Override
    public String realmGet$exerciseName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.exerciseNameIndex);
    }

    /**
     * A null value never reaches a string write. In the first branch it becomes row.j_().a(index,
     * row.c(), true) with no value argument, and in the second branch it becomes
     * proxyState.b().c(index). Any non-null string takes the a(index, value) form in both
     * branches.
     */
    @Override
    public void realmSet$exerciseName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.j_().a(columnInfo.exerciseNameIndex, row.c(), true);
                } else {
                    row.j_().a(columnInfo.exerciseNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.exerciseNameIndex);
            } else {
                proxyState.b().a(columnInfo.exerciseNameIndex, value);
            }
        }
    }

    /**
     * The same String read as exerciseName, through goalTypeIndex. Nothing here checks the text
     * against a fixed set of allowed values.
     */
    @Override
    public String realmGet$goalType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.goalTypeIndex);
    }

    /**
     * Uses the same null split as realmSet$exerciseName. copy, createDetachedCopy and both JSON
     * readers write goalType through this method, while the insert methods skip it and use native
     * Table calls.
     */
    @Override
    public void realmSet$goalType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.j_().a(columnInfo.goalTypeIndex, row.c(), true);
                } else {
                    row.j_().a(columnInfo.goalTypeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.goalTypeIndex);
            } else {
                proxyState.b().a(columnInfo.goalTypeIndex, value);
            }
        }
    }

    /**
     * Float columns are read with h(). The result is whatever float was stored; JSON input has
     * already been narrowed from double before it reaches the setter.
     */
    @Override
    public float realmGet$distanceGoal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().h(columnInfo.distanceGoalIndex);
    }

    /**
     * A primitive float parameter, so there is no null branch. Both JSON readers reject a JSON
     * null for this field before any setter is called.
     */
    @Override
    public void realmSet$distanceGoal(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.distanceGoalIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.distanceGoalIndex, value);
        }
    }

    /**
     * Same float read as distanceGoal, at durationGoalIndex. No unit conversion happens between
     * storage and return.
     */
    @Override
    public float realmGet$durationGoal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().h(columnInfo.durationGoalIndex);
    }

    /**
     * Identical in form to realmSet$distanceGoal, writing to durationGoalIndex. Both branches pass
     * the float unchanged.
     */
    @Override
    public void realmSet$durationGoal(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.durationGoalIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.durationGoalIndex, value);
        }
    }

    /**
     * The third of the four float getters. It reads currentDistanceIndex and leaves any comparison
     * with distanceGoal to callers.
     */
    @Override
    public float realmGet$currentDistance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().h(columnInfo.currentDistanceIndex);
    }

    /**
     * Writes currentDistance with nothing done to the value. Nothing here ties it to distanceGoal
     * or checks the pair in either direction.
     */
    @Override
    public void realmSet$currentDistance(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.currentDistanceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.currentDistanceIndex, value);
        }
    }

    /**
     * The last of the four float reads, at currentDurationIndex.
     */
    @Override
    public float realmGet$currentDuration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().h(columnInfo.currentDurationIndex);
    }

    /**
     * Writes currentDuration as given. Negative numbers, NaN and infinities pass through unchanged
     * because there is no range check.
     */
    @Override
    public void realmSet$currentDuration(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.currentDurationIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.currentDurationIndex, value);
        }
    }

    /**
     * Booleans are read with g(). finished and geoAvailable are the two boolean fields.
     */
    @Override
    public boolean realmGet$finished() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().g(columnInfo.finishedIndex);
    }

    /**
     * A primitive boolean, so each branch writes true or false and there is no null case.
     */
    @Override
    public void realmSet$finished(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.finishedIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.finishedIndex, value);
        }
    }

    /**
     * A long read with f(), the same call phaseNO uses, but returned without narrowing, so the
     * full 64-bit range comes back.
     */
    @Override
    public long realmGet$averagePace() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().f(columnInfo.averagePaceIndex);
    }

    /**
     * The long goes to the Row unchanged. JSON readers fill it with getLong or nextLong.
     */
    @Override
    public void realmSet$averagePace(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.averagePaceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.averagePaceIndex, value);
        }
    }

    /**
     * A plain long with no unit or epoch applied. The stored number is returned as is.
     */
    @Override
    public long realmGet$timestamp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().f(columnInfo.timestampIndex);
    }

    /**
     * Same long write as averagePace, at timestampIndex.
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
     * The second boolean field. It is read on its own and not consulted by the coordinate getters.
     */
    @Override
    public boolean realmGet$geoAvailable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().g(columnInfo.geoAvailableIndex);
    }

    /**
     * Writing geoAvailable does not touch latitude, longitude or altitude; each column is set
     * independently.
     */
    @Override
    public void realmSet$geoAvailable(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.j_().a(columnInfo.geoAvailableIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.geoAvailableIndex, value);
        }
    }

    /**
     * Doubles are read with i(). latitude, longitude and altitude are the three double columns.
     * None of them is range-checked or gated on geoAvailable.
     */
    @Override
    public double realmGet$latitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().i(columnInfo.latitudeIndex);
    }

    /**
     * A full double write with no narrowing, unlike the float fields.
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
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.latitudeIndex, value);
        }
    }

    /**
     * The same double read as latitude, at longitudeIndex.
     */
    @Override
    public double realmGet$longitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().i(columnInfo.longitudeIndex);
    }

    /**
     * Same double write as realmSet$latitude, at longitudeIndex.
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
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.longitudeIndex, value);
        }
    }

    /**
     * The last double column, read with i() at altitudeIndex.
     */
    @Override
    public double realmGet$altitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().i(columnInfo.altitudeIndex);
    }

    /**
     * Writes altitude as given. Sign and magnitude are not checked.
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
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.altitudeIndex, value);
        }
    }

    /**
     * A nullable String like the other three. toString prints a null result as the text null.
     */
    @Override
    public String realmGet$audioPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.audioPathIndex);
    }

    /**
     * Same two-way null handling as realmSet$exerciseName, at audioPathIndex. The string is stored
     * as given, with no check that it names an existing file.
     */
    @Override
    public void realmSet$audioPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.j_().a(columnInfo.audioPathIndex, row.c(), true);
                } else {
                    row.j_().a(columnInfo.audioPathIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.audioPathIndex);
            } else {
                proxyState.b().a(columnInfo.audioPathIndex, value);
            }
        }
    }

    /**
     * Returns the stored text as a plain String. Nothing here parses it as JSON.
     */
    @Override
    public String realmGet$commentaryJson() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.commentaryJsonIndex);
    }

    /**
     * Stores commentaryJson as given. Malformed JSON text is accepted because the value is never
     * parsed here.
     */
    @Override
    public void realmSet$commentaryJson(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.k()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.j_().a(columnInfo.commentaryJsonIndex, row.c(), true);
                } else {
                    row.j_().a(columnInfo.commentaryJsonIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.commentaryJsonIndex);
            } else {
                proxyState.b().a(columnInfo.commentaryJsonIndex, value);
            }
        }
    }

    /**
     * Builds the OutdoorPhase entry in realmSchema only when realmSchema.d("OutdoorPhase") is
     * false. Otherwise it returns realmSchema.a("OutdoorPhase") untouched, so calling it twice
     * does not add the properties twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("OutdoorPhase")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("OutdoorPhase");
            // The final Property flag is true for every int, float, boolean, long and double field
            // and false for the four String fields. That is the inverse of the flag initTable
            // passes for the same columns.
            realmObjectSchema.a(new Property("phaseNO", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("exerciseName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("goalType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("distanceGoal", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("durationGoal", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("currentDistance", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("currentDuration", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("finished", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("averagePace", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("timestamp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("geoAvailable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("altitude", RealmFieldType.DOUBLE, false, false, true));
            // audioPath is one of the four String properties and takes false in the final flag,
            // like exerciseName, goalType and commentaryJson.
            realmObjectSchema.a(new Property("audioPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("commentaryJson", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // The existing entry is returned as is, even if its properties differ from the sixteen
        // listed above.
        return realmSchema.a("OutdoorPhase");
    }

    /**
     * Adds the sixteen columns only when sharedRealm.a("class_OutdoorPhase") is false. Both
     * branches return sharedRealm.b("class_OutdoorPhase"); the first one adds columns before
     * returning.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_OutdoorPhase")) {
            Table table = sharedRealm.b("class_OutdoorPhase");
            // Columns are added in FIELD_NAMES order. The trailing flag is true only for the four
            // String columns, which matches validateTable's demand that those columns answer true
            // to table.b and that the primitive ones answer false.
            table.a(RealmFieldType.INTEGER, "phaseNO", false);
            table.a(RealmFieldType.STRING, "exerciseName", true);
            table.a(RealmFieldType.STRING, "goalType", true);
            table.a(RealmFieldType.FLOAT, "distanceGoal", false);
            table.a(RealmFieldType.FLOAT, "durationGoal", false);
            table.a(RealmFieldType.FLOAT, "currentDistance", false);
            table.a(RealmFieldType.FLOAT, "currentDuration", false);
            table.a(RealmFieldType.BOOLEAN, "finished", false);
            table.a(RealmFieldType.INTEGER, "averagePace", false);
            table.a(RealmFieldType.INTEGER, "timestamp", false);
            table.a(RealmFieldType.BOOLEAN, "geoAvailable", false);
            table.a(RealmFieldType.DOUBLE, "latitude", false);
            table.a(RealmFieldType.DOUBLE, "longitude", false);
            table.a(RealmFieldType.DOUBLE, "altitude", false);
            table.a(RealmFieldType.STRING, "audioPath", true);
            table.a(RealmFieldType.STRING, "commentaryJson", true);
            table.b("");
            return table;
        }
        // An existing table is returned without checking its columns; validateTable does that
        // separately.
        return sharedRealm.b("class_OutdoorPhase");
    }

    /**
     * Checks an existing class_OutdoorPhase table against the expected shape and returns column
     * info for it, or throws RealmMigrationNeededException with the realm value sharedRealm.j()
     * and a reason. The checks run in order: table present, column count, then every field by name
     * for presence, type and the table.b flag.
     */
    public static OutdoorPhaseColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_OutdoorPhase")) {
            Table table = sharedRealm.b("class_OutdoorPhase");
            // The column count is the first gate. For example, 15 columns throws "expected 16 but
            // was 15", and 18 columns either throws or, when allowExtraColumns is true, passes the
            // count to RealmLog.b and continues.
            final long columnCount = table.f();
            if (columnCount != 16) {
                // Too few columns is fatal even when allowExtraColumns is true. The flag only
                // relaxes the too-many case.
                if (columnCount < 16) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 16 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 16 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 16 but was " + columnCount);
                }
            }
            // Maps every column, extra ones included, from name to type. If two columns share a
            // name, the later one's type wins. Because later checks look fields up by name, the
            // physical column order does not matter.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.c(i), table.d(i));
            }

            // Built after the count check and before any per-field check. The constructor's
            // lookups therefore run for all sixteen names before the containsKey tests below
            // report a missing one.
            final OutdoorPhaseColumnInfo columnInfo = new OutdoorPhaseColumnInfo(sharedRealm.j(), table);

            // This check on table.i() comes before all field checks, so it is the error reported
            // even when fields are also wrong. The message names the column at table.h().
            if (table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.c(table.h()) + " was removed.");
            }
            // Each field gets three checks in a fixed order: present by name, stored as the
            // expected RealmFieldType, and table.b at its index matching the field kind. The first
            // failure throws, so a file with several problems reports only the earliest field in
            // this sequence.
            if (!columnTypes.containsKey("phaseNO")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'phaseNO' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // phaseNO is an int in Java but is checked as RealmFieldType.INTEGER, the same type
            // used for the long fields averagePace and timestamp.
            if (columnTypes.get("phaseNO") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'phaseNO' in existing Realm file.");
            }
            // For primitive fields table.b must be false; a true answer fails here.
            if (table.b(columnInfo.phaseNOIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'phaseNO' does support null values in the existing Realm file. Use corresponding boxed type for field 'phaseNO' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("exerciseName")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'exerciseName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("exerciseName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'exerciseName' in existing Realm file.");
            }
            // For the four String fields the test is reversed: table.b must be true, which is the
            // setting initTable gives those columns.
            if (!table.b(columnInfo.exerciseNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'exerciseName' is required. Either set @Required to field 'exerciseName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("goalType")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'goalType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("goalType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'goalType' in existing Realm file.");
            }
            if (!table.b(columnInfo.goalTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'goalType' is required. Either set @Required to field 'goalType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("distanceGoal")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'distanceGoal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceGoal") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'distanceGoal' in existing Realm file.");
            }
            if (table.b(columnInfo.distanceGoalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'distanceGoal' does support null values in the existing Realm file. Use corresponding boxed type for field 'distanceGoal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("durationGoal")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'durationGoal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("durationGoal") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'durationGoal' in existing Realm file.");
            }
            if (table.b(columnInfo.durationGoalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'durationGoal' does support null values in the existing Realm file. Use corresponding boxed type for field 'durationGoal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("currentDistance")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'currentDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("currentDistance") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'currentDistance' in existing Realm file.");
            }
            if (table.b(columnInfo.currentDistanceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'currentDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentDistance' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("currentDuration")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'currentDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("currentDuration") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'currentDuration' in existing Realm file.");
            }
            if (table.b(columnInfo.currentDurationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'currentDuration' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentDuration' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("finished")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'finished' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("finished") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'finished' in existing Realm file.");
            }
            if (table.b(columnInfo.finishedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'finished' does support null values in the existing Realm file. Use corresponding boxed type for field 'finished' or migrate using RealmObjectSchema.setNullable().");
            }
            // averagePace and timestamp are checked as INTEGER, like phaseNO, and must also answer
            // false to table.b.
            if (!columnTypes.containsKey("averagePace")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'averagePace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("averagePace") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'averagePace' in existing Realm file.");
            }
            if (table.b(columnInfo.averagePaceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'averagePace' does support null values in the existing Realm file. Use corresponding boxed type for field 'averagePace' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("geoAvailable")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'geoAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geoAvailable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'geoAvailable' in existing Realm file.");
            }
            if (table.b(columnInfo.geoAvailableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'geoAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'geoAvailable' or migrate using RealmObjectSchema.setNullable().");
            }
            // latitude, longitude and altitude must each be DOUBLE columns answering false to
            // table.b.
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
            if (!columnTypes.containsKey("audioPath")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'audioPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("audioPath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'audioPath' in existing Realm file.");
            }
            // The same reversed table.b test as exerciseName, applied to audioPath.
            if (!table.b(columnInfo.audioPathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'audioPath' is required. Either set @Required to field 'audioPath' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("commentaryJson")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'commentaryJson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("commentaryJson") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'commentaryJson' in existing Realm file.");
            }
            if (!table.b(columnInfo.commentaryJsonIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'commentaryJson' is required. Either set @Required to field 'commentaryJson' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every one of the sixteen fields has passed all three checks. The
            // returned object holds indices from the table just validated.
            return columnInfo;
        } else {
            // A missing table is reported here, after the else, so no column info is built in that
            // case.
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'OutdoorPhase' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must stay equal to the literal used in initTable and validateTable. Changing one without the
     * others would make them address different tables.
     */
    public static String getTableName() {
        return "class_OutdoorPhase";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first through realm.a(OutdoorPhase.class, true, excludeFields),
     * then sets each field whose key is present in json. Keys are handled in a fixed field order,
     * not in JSON order, and absent keys leave the new object's value untouched. A JSON null on a
     * primitive field throws IllegalArgumentException after realm.a has run and after any earlier
     * keys were set.
     */
    @SuppressWarnings("cast")
    public static OutdoorPhase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so realm.a gets no field names to leave out.
        final List<String> excludeFields = Collections.emptyList();
        OutdoorPhase obj = realm.a(OutdoorPhase.class, true, excludeFields);
        // has and isNull are tested separately. A missing key is skipped, while a key present with
        // JSON null is rejected because phaseNO is a primitive int.
        if (json.has("phaseNO")) {
            // org.json's getInt converts numbers and numeric strings, so 3.7 arrives as 3, and a
            // value it cannot convert throws JSONException.
            if (json.isNull("phaseNO")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phaseNO' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$phaseNO((int) json.getInt("phaseNO"));
            }
        }
        // String fields accept JSON null and pass it to the setter, which takes that setter's
        // separate null path.
        if (json.has("exerciseName")) {
            if (json.isNull("exerciseName")) {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$exerciseName(null);
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$exerciseName((String) json.getString("exerciseName"));
            }
        }
        if (json.has("goalType")) {
            if (json.isNull("goalType")) {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$goalType(null);
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$goalType((String) json.getString("goalType"));
            }
        }
        // Floats are read with getDouble and cast, so precision is lost. For example, 0.1 is
        // stored as 0.1f, which widens back to 0.10000000149011612 as a double.
        if (json.has("distanceGoal")) {
            if (json.isNull("distanceGoal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distanceGoal' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$distanceGoal((float) json.getDouble("distanceGoal"));
            }
        }
        if (json.has("durationGoal")) {
            if (json.isNull("durationGoal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'durationGoal' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$durationGoal((float) json.getDouble("durationGoal"));
            }
        }
        if (json.has("currentDistance")) {
            if (json.isNull("currentDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDistance' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$currentDistance((float) json.getDouble("currentDistance"));
            }
        }
        if (json.has("currentDuration")) {
            if (json.isNull("currentDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDuration' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$currentDuration((float) json.getDouble("currentDuration"));
            }
        }
        if (json.has("finished")) {
            if (json.isNull("finished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$finished((boolean) json.getBoolean("finished"));
            }
        }
        // getLong keeps the full 64-bit range for averagePace and timestamp, unlike phaseNO, which
        // goes through getInt.
        if (json.has("averagePace")) {
            if (json.isNull("averagePace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'averagePace' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$averagePace((long) json.getLong("averagePace"));
            }
        }
        // timestamp follows the same null rule as the other primitives: a present but null key
        // throws.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("geoAvailable")) {
            if (json.isNull("geoAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'geoAvailable' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$geoAvailable((boolean) json.getBoolean("geoAvailable"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("altitude")) {
            if (json.isNull("altitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$altitude((double) json.getDouble("altitude"));
            }
        }
        if (json.has("audioPath")) {
            if (json.isNull("audioPath")) {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$audioPath(null);
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$audioPath((String) json.getString("audioPath"));
            }
        }
        if (json.has("commentaryJson")) {
            if (json.isNull("commentaryJson")) {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$commentaryJson(null);
            } else {
                ((OutdoorPhaseRealmProxyInterface) obj).realmSet$commentaryJson((String) json.getString("commentaryJson"));
            }
        }
        // Returns the object created by realm.a, with only the keys found in json applied.
        return obj;
    }

    /**
     * Unlike the JSONObject path, this builds a plain OutdoorPhase with new and fills it while
     * streaming, then hands the result to realm.a. Unknown names are skipped. A name that appears
     * twice keeps its last value because each setter overwrites. A null on a primitive field
     * throws IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OutdoorPhase createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below run on this unmanaged instance, so no realm work happens until the
        // final realm.a call.
        OutdoorPhase obj = new OutdoorPhase();
        // Throws IllegalStateException from JsonReader if the next token does not start an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass reads one name and must then consume exactly one value, otherwise the next
            // nextName call would find a value token and throw.
            String name = reader.nextName();
            if (name.equals("phaseNO")) {
                // peek tests for null without consuming it. The null is then consumed by
                // skipValue, leaving the reader past that value before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null first keeps the reader in step if the caller catches the
                    // exception and keeps reading.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phaseNO' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$phaseNO((int) reader.nextInt());
                }
            } else if (name.equals("exerciseName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$exerciseName(null);
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$exerciseName((String) reader.nextString());
                }
            } else if (name.equals("goalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$goalType(null);
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$goalType((String) reader.nextString());
                }
            } else if (name.equals("distanceGoal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distanceGoal' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$distanceGoal((float) reader.nextDouble());
                }
            } else if (name.equals("durationGoal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'durationGoal' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$durationGoal((float) reader.nextDouble());
                }
            } else if (name.equals("currentDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDistance' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$currentDistance((float) reader.nextDouble());
                }
            } else if (name.equals("currentDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDuration' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$currentDuration((float) reader.nextDouble());
                }
            } else if (name.equals("finished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$finished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("averagePace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averagePace' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$averagePace((long) reader.nextLong());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("geoAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'geoAvailable' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$geoAvailable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("altitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'altitude' to null.");
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$altitude((double) reader.nextDouble());
                }
            } else if (name.equals("audioPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$audioPath(null);
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$audioPath((String) reader.nextString());
                }
            } else if (name.equals("commentaryJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$commentaryJson(null);
                } else {
                    ((OutdoorPhaseRealmProxyInterface) obj).realmSet$commentaryJson((String) reader.nextString());
                }
            } else {
                // Skips a whole value for an unrecognised name, including a nested object or
                // array, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Requires the closing brace. Trailing names that were never read would make endObject
        // throw.
        reader.endObject();
        // The filled unmanaged object is passed to realm.a, and whatever that returns is the
        // result; obj itself is not returned.
        return realm.a(obj);
    }

    /**
     * Returns object unchanged when it is a proxy whose proxyState.a().g() equals realm.g(). It
     * throws first when the object's proxyState.a().c and realm.c differ under !=. Otherwise it
     * returns the cached copy for object or makes a new one through copy, forwarding update.
     */
    public static OutdoorPhase copyOrUpdate(Realm realm, OutdoorPhase object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cross-thread test runs before the same-realm test, so a proxy failing the c
        // comparison is rejected even if its g() value would match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The short-circuit returns the very same object, with no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cache is keyed by the source object. A hit returns the proxy already made for it in
        // this copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutdoorPhase) cachedRealmObject;
        } else {
            // copy checks the cache again, so calling copy directly is also safe against repeats.
            OutdoorPhase realmObject = copy(realm, object, update, cache);
            return realmObject;
        }
    }

    /**
     * Creates a new managed row with realm.a(OutdoorPhase.class, false, empty list) and copies all
     * sixteen fields from newObject through its getters. The update argument is not consulted.
     */
    public static OutdoorPhase copy(Realm realm, OutdoorPhase newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutdoorPhase) cachedRealmObject;
        } else {
            // Called only on a cache miss, so each source object yields at most one new row per
            // cache.
            OutdoorPhase realmObject = realm.a(OutdoorPhase.class, false, Collections.<String>emptyList());
            // Registered in the cache before the fields are copied, so a later lookup for the same
            // source object returns this row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$phaseNO(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$phaseNO());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$exerciseName(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$exerciseName());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$goalType(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$goalType());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$distanceGoal(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$distanceGoal());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$durationGoal(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$durationGoal());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$currentDistance(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$currentDistance());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$currentDuration(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$currentDuration());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$finished(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$finished());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$averagePace(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$averagePace());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$timestamp(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$timestamp());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$geoAvailable(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$geoAvailable());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$latitude(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$latitude());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$longitude(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$longitude());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$altitude(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$altitude());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$audioPath(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$audioPath());
            ((OutdoorPhaseRealmProxyInterface) realmObject).realmSet$commentaryJson(((OutdoorPhaseRealmProxyInterface) newObject).realmGet$commentaryJson());
            // Returns the new managed object, not newObject; the caller's instance stays
            // unmanaged.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row straight through native Table setters, bypassing proxies, and
     * returns the row index. An object already managed by this realm, judged by equal g() values,
     * is not rewritten; its existing row index is returned.
     */
    public static long insert(Realm realm, OutdoorPhase object, Map<RealmModel, Long> cache) {
        // Same-realm objects short-circuit to their row's c() value and are not added to cache in
        // this single-object form.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        // The table pointer and column info are fetched once and reused for every native setter
        // below.
        Table table = realm.b(OutdoorPhase.class);
        long tableNativePtr = table.c();
        OutdoorPhaseColumnInfo columnInfo = (OutdoorPhaseColumnInfo) realm.f.a(OutdoorPhase.class);
        // Appends exactly one empty row; its index is the value returned and cached.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the fields are written, so callers that consult the cache see the row even
        // if a later setter throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseNOIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$phaseNO(), false);
        String realmGet$exerciseName = ((OutdoorPhaseRealmProxyInterface)object).realmGet$exerciseName();
        // A null String is skipped rather than written, so that column keeps whatever the empty
        // row starts with.
        if (realmGet$exerciseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, realmGet$exerciseName, false);
        }
        String realmGet$goalType = ((OutdoorPhaseRealmProxyInterface)object).realmGet$goalType();
        if (realmGet$goalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, realmGet$goalType, false);
        }
        // Primitive fields are written unconditionally with their current values, including zeros
        // and false.
        Table.nativeSetFloat(tableNativePtr, columnInfo.distanceGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$distanceGoal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.durationGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$durationGoal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentDistanceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentDurationIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDuration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$finished(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.averagePaceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$averagePace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.geoAvailableIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$geoAvailable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$altitude(), false);
        String realmGet$audioPath = ((OutdoorPhaseRealmProxyInterface)object).realmGet$audioPath();
        if (realmGet$audioPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioPathIndex, rowIndex, realmGet$audioPath, false);
        }
        String realmGet$commentaryJson = ((OutdoorPhaseRealmProxyInterface)object).realmGet$commentaryJson();
        if (realmGet$commentaryJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, realmGet$commentaryJson, false);
        }
        // The index of the row just appended.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table and column info are looked up once for the whole iterator.
     * Objects already in cache are skipped, so an object repeated in the iterator produces one
     * row. Each element is cast to OutdoorPhase, so an element of another model class throws
     * ClassCastException after earlier rows have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorPhase.class);
        long tableNativePtr = table.c();
        // Fetched outside the loop; every row in the batch uses these same indices.
        OutdoorPhaseColumnInfo columnInfo = (OutdoorPhaseColumnInfo) realm.f.a(OutdoorPhase.class);
        OutdoorPhase object = null;
        while (objects.hasNext()) {
            object = (OutdoorPhase) objects.next();
            // The cache check comes before the managed-object check, so an object seen earlier in
            // this batch is not looked at again.
            if(!cache.containsKey(object)) {
                // Same-realm objects record their existing row index in cache and move on without
                // adding a row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                    continue;
                }
                // From here each element follows the single-object insert steps, including
                // skipping null Strings.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseNOIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$phaseNO(), false);
                String realmGet$exerciseName = ((OutdoorPhaseRealmProxyInterface)object).realmGet$exerciseName();
                if (realmGet$exerciseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, realmGet$exerciseName, false);
                }
                String realmGet$goalType = ((OutdoorPhaseRealmProxyInterface)object).realmGet$goalType();
                if (realmGet$goalType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, realmGet$goalType, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.distanceGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$distanceGoal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.durationGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$durationGoal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentDistanceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDistance(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.currentDurationIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDuration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$finished(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.averagePaceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$averagePace(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.geoAvailableIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$geoAvailable(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$altitude(), false);
                String realmGet$audioPath = ((OutdoorPhaseRealmProxyInterface)object).realmGet$audioPath();
                if (realmGet$audioPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioPathIndex, rowIndex, realmGet$audioPath, false);
                }
                String realmGet$commentaryJson = ((OutdoorPhaseRealmProxyInterface)object).realmGet$commentaryJson();
                if (realmGet$commentaryJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, realmGet$commentaryJson, false);
                }
            }
        }
    }

    /**
     * Differs from insert in one respect: null Strings are written explicitly with nativeSetNull
     * instead of being skipped. It still appends a new row for every object not already managed by
     * this realm and returns that row's index.
     */
    public static long insertOrUpdate(Realm realm, OutdoorPhase object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(OutdoorPhase.class);
        long tableNativePtr = table.c();
        OutdoorPhaseColumnInfo columnInfo = (OutdoorPhaseColumnInfo) realm.f.a(OutdoorPhase.class);
        // A fresh row is appended here as in insert; no existing row is searched for or reused.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseNOIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$phaseNO(), false);
        String realmGet$exerciseName = ((OutdoorPhaseRealmProxyInterface)object).realmGet$exerciseName();
        if (realmGet$exerciseName != null) {
            // A non-null exerciseName is written as text; otherwise the else branch stores null.
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, realmGet$exerciseName, false);
        } else {
            // Writing null explicitly makes the column's value match the object's even when it is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, false);
        }
        String realmGet$goalType = ((OutdoorPhaseRealmProxyInterface)object).realmGet$goalType();
        if (realmGet$goalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, realmGet$goalType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.distanceGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$distanceGoal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.durationGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$durationGoal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentDistanceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDistance(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentDurationIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDuration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$finished(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.averagePaceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$averagePace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.geoAvailableIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$geoAvailable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$altitude(), false);
        String realmGet$audioPath = ((OutdoorPhaseRealmProxyInterface)object).realmGet$audioPath();
        if (realmGet$audioPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioPathIndex, rowIndex, realmGet$audioPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioPathIndex, rowIndex, false);
        }
        String realmGet$commentaryJson = ((OutdoorPhaseRealmProxyInterface)object).realmGet$commentaryJson();
        if (realmGet$commentaryJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, realmGet$commentaryJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, false);
        }
        // The index of the row just appended.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert. It uses
     * if/else where batch insert uses continue; the outcome for managed objects is the same.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(OutdoorPhase.class);
        long tableNativePtr = table.c();
        OutdoorPhaseColumnInfo columnInfo = (OutdoorPhaseColumnInfo) realm.f.a(OutdoorPhase.class);
        OutdoorPhase object = null;
        while (objects.hasNext()) {
            object = (OutdoorPhase) objects.next();
            // Objects already handled in this batch, or before it with the same cache, are
            // skipped.
            if(!cache.containsKey(object)) {
                // Same-realm objects only record their existing row index and get no row written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                } else {
                    // Each other object gets one new row, filled with explicit nulls for null
                    // Strings.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.phaseNOIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$phaseNO(), false);
                    String realmGet$exerciseName = ((OutdoorPhaseRealmProxyInterface)object).realmGet$exerciseName();
                    if (realmGet$exerciseName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, realmGet$exerciseName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.exerciseNameIndex, rowIndex, false);
                    }
                    String realmGet$goalType = ((OutdoorPhaseRealmProxyInterface)object).realmGet$goalType();
                    if (realmGet$goalType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, realmGet$goalType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.goalTypeIndex, rowIndex, false);
                    }
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$distanceGoal(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.durationGoalIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$durationGoal(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.currentDistanceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDistance(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.currentDurationIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$currentDuration(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$finished(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.averagePaceIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$averagePace(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$timestamp(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.geoAvailableIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$geoAvailable(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$latitude(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$longitude(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, ((OutdoorPhaseRealmProxyInterface)object).realmGet$altitude(), false);
                    String realmGet$audioPath = ((OutdoorPhaseRealmProxyInterface)object).realmGet$audioPath();
                    if (realmGet$audioPath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.audioPathIndex, rowIndex, realmGet$audioPath, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.audioPathIndex, rowIndex, false);
                    }
                    String realmGet$commentaryJson = ((OutdoorPhaseRealmProxyInterface)object).realmGet$commentaryJson();
                    if (realmGet$commentaryJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, realmGet$commentaryJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.commentaryJsonIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain OutdoorPhase, tracking depth so an object reached along
     * several paths is copied once and refreshed when met nearer the root. Returns null for a null
     * input or when currentDepth exceeds maxDepth. For example, with maxDepth 0, depth 0 copies
     * and depth 1 returns null.
     */
    public static OutdoorPhase createDetachedCopy(OutdoorPhase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so a null input and a too-deep call give the same null
        // result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        OutdoorPhase standaloneObject;
        // Keyed by the managed object; each entry pairs the depth it was recorded at, field a,
        // with the standalone copy, field b.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met again at the same or a greater depth: the earlier copy is returned without
                // copying its fields again.
                return (OutdoorPhase) cachedObject.b;
            } else {
                // Met at a smaller depth than before: the same standalone instance is reused, so
                // references already handed out stay valid.
                standaloneObject = (OutdoorPhase) cachedObject.b;
                // Recording the smaller depth means later visits at that depth or deeper reuse it.
                // For example, an entry recorded at depth 2 and met at depth 1 becomes 1, and a
                // later visit at depth 3 returns it at once.
                cachedObject.a = currentDepth;
            }
        } else {
            // A new plain instance. Its setters go to OutdoorPhase's own fields rather than to a
            // Row.
            standaloneObject = new OutdoorPhase();
            // Cached before the fields are copied, so a visit made while copying would find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$phaseNO(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$phaseNO());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$exerciseName(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$exerciseName());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$goalType(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$goalType());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$distanceGoal(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$distanceGoal());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$durationGoal(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$durationGoal());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$currentDistance(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$currentDistance());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$currentDuration(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$currentDuration());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$finished(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$finished());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$averagePace(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$averagePace());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$timestamp(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$timestamp());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$geoAvailable(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$geoAvailable());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$latitude(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$latitude());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$longitude(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$longitude());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$altitude(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$altitude());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$audioPath(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$audioPath());
        ((OutdoorPhaseRealmProxyInterface) standaloneObject).realmSet$commentaryJson(((OutdoorPhaseRealmProxyInterface) realmObject).realmGet$commentaryJson());
        // Reached on a first visit or a shallower revisit. In both cases all sixteen fields have
        // just been copied.
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so the getters are never called
     * on an invalid object. Otherwise it prints every field in FIELD_NAMES order, each wrapped in
     * braces.
     */
    @Override
    public String toString() {
        // Tested before any getter runs, so an invalid object gives a fixed string instead of a
        // getter call on its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like OutdoorPhase =
        // [{phaseNO:1},{exerciseName:null},...,{commentaryJson:null}], with commas between entries
        // and no trailing comma.
        StringBuilder stringBuilder = new StringBuilder("OutdoorPhase = [");
        stringBuilder.append("{phaseNO:");
        stringBuilder.append(realmGet$phaseNO());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseName:");
        // String getters are called twice, once for the null test and once for the value, so two
        // row reads happen per String field.
        stringBuilder.append(realmGet$exerciseName() != null ? realmGet$exerciseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goalType:");
        stringBuilder.append(realmGet$goalType() != null ? realmGet$goalType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceGoal:");
        stringBuilder.append(realmGet$distanceGoal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationGoal:");
        stringBuilder.append(realmGet$durationGoal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDistance:");
        stringBuilder.append(realmGet$currentDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDuration:");
        stringBuilder.append(realmGet$currentDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finished:");
        stringBuilder.append(realmGet$finished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averagePace:");
        stringBuilder.append(realmGet$averagePace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoAvailable:");
        stringBuilder.append(realmGet$geoAvailable());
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
        stringBuilder.append("{audioPath:");
        stringBuilder.append(realmGet$audioPath() != null ? realmGet$audioPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentaryJson:");
        stringBuilder.append(realmGet$commentaryJson() != null ? realmGet$commentaryJson() : "null");
        stringBuilder.append("}");
        // Closes the list opened by the prefix, after the last field, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, without the null check the accessors do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realmName, tableName and rowIndex with the 17-and-31 scheme, treating a null string
     * as 0, so it agrees with equals. With both names null and rowIndex 5 the result is
     * ((17*31)*31)*31+5 = 506452; int overflow wraps silently for larger values.
     */
    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, in the same source calls.
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().j_().m();
        long rowIndex = this.proxyState.b().c();

        // The seed 17 and multiplier 31 make the result depend on the order of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones. For rowIndex 2^32 the fold gives 1, the same
        // as rowIndex 1, so such rows share a hash while equals still tells them apart.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and agree on the proxyState.a().g()
     * value, the table name from j_().m() and the row index from c(). Field contents are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a plain OutdoorPhase or any other subclass is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        // Safe after the class check, which guarantees o is exactly this class.
        OutdoorPhaseRealmProxy aOutdoorPhase = (OutdoorPhaseRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aOutdoorPhase.proxyState.a().g();
        // Null-aware comparison: two null values count as equal, and a null on one side alone does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().j_().m();
        String otherTableName = aOutdoorPhase.proxyState.b().j_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, as two longs.
        if (proxyState.b().c() != aOutdoorPhase.proxyState.b().c()) return false;

        // All three parts matched.
        return true;
    }
}
