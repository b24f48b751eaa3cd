/*
 * Keeps a static Store per realm name; getInstance opens it, checking the schema version, and
 * wraps it in a new Realm whose transactions, queries and copyToRealm all act on that Store's
 * table lists.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's Realm: one in-memory store per realm name, kept for as long as the process
 * lives (no file is written). What a transaction stores is what later queries return, on any
 * thread; writes happen only inside executeTransaction, one transaction at a time.
 */
public class Realm {

    private static final Map<String, Store> stores = new HashMap<>();
    private static Context applicationContext;

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    /**
     * A realm opened again with a higher schema version is migrated, or emptied when the
     * configuration allows it; otherwise RealmMigrationNeededException is thrown.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (Realm.class) {
            store = stores.get(configuration.getRealmFileName());
            if (store == null) {
                store = new Store(configuration);
                stores.put(configuration.getRealmFileName(), store);
            }
        }
        store.open(configuration);
        // A new Realm per call over the shared Store, with no thread check or close, unlike
        // Realm's cached, thread-bound instances.
        return new Realm(store);
    }

    /**
     * Nothing closes an instance of this stand-in, so it is never closed.
     */
    public boolean isClosed() {
        return false;
    }

    /**
     * Runs the transaction under the store's lock. If it throws, everything it changed is undone
     * and the throwable is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (store) {
            store.beginTransaction();
            try {
                transaction.execute(this);
                store.commitTransaction();
            } catch (Throwable e) {
                store.cancelTransaction();
                throw e;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Stores the object itself, which is returned as the managed object.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        store.add(object);
        return object;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The rows of one realm name, by model class, in the order they were stored.
     */
    static final class Store {

        private Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        private Map<Class<?>, List<RealmModel>> beforeTransaction;
        private Thread writer;
        private long version;
        private RealmSchema schema;

        Store(RealmConfiguration configuration) {
            version = configuration.getSchemaVersion();
            schema = new RealmSchema(this, configuration.getRealmObjectClasses());
        }

        synchronized void open(RealmConfiguration configuration) {
            long newVersion = configuration.getSchemaVersion();
            if (newVersion < version) {
                throw new IllegalArgumentException("Provided schema version " + newVersion + " is less than last set version " + version + ".");
            }
            // Unlike Realm, an unchanged version returns here even if the model classes changed;
            // Realm would demand a migration.
            if (newVersion == version) {
                return;
            }
            if (configuration.getMigration() != null) {
                // The migration sees only the schema; Realm's DynamicRealm also offers where and
                // createObject.
                configuration.getMigration().migrate(new DynamicRealm(schema), version, newVersion);
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                tables.clear();
                schema = new RealmSchema(this, configuration.getRealmObjectClasses());
            } else {
                throw new RealmMigrationNeededException("Realm " + configuration.getRealmFileName() + " needs a migration from version " + version + " to " + newVersion + ".");
            }
            version = newVersion;
        }

        synchronized void beginTransaction() {
            if (writer != null) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            writer = Thread.currentThread();
            // Copies only the row lists, so a cancel restores which rows exist but not field
            // values set on stored objects; Realm undoes those too.
            beforeTransaction = copy(tables);
        }

        synchronized void commitTransaction() {
            writer = null;
            beforeTransaction = null;
        }

        synchronized void cancelTransaction() {
            tables = beforeTransaction;
            writer = null;
            beforeTransaction = null;
        }

        synchronized void checkInTransaction() {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized void add(RealmModel object) {
            List<RealmModel> rows = tables.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(object.getClass(), rows);
            }
            rows.add(object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
            }
        }

        synchronized List<RealmModel> rows(Class<?> clazz) {
            List<RealmModel> rows = tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }

        /**
         * Rows are matched by identity: models compare equal by their field values.
         */
        synchronized boolean contains(RealmModel object) {
            List<RealmModel> rows = tables.get(object.getClass());
            if (rows != null) {
                for (RealmModel row : rows) {
                    if (row == object) {
                        return true;
                    }
                }
            }
            return false;
        }

        synchronized void remove(RealmModel object) {
            List<RealmModel> rows = tables.get(object.getClass());
            for (Iterator<RealmModel> it = rows.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    return;
                }
            }
        }

        synchronized List<RealmModel> rowsOfClassNamed(String className) {
            List<RealmModel> rows = new ArrayList<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                if (table.getKey().getSimpleName().equals(className)) {
                    rows.addAll(table.getValue());
                }
            }
            return rows;
        }

        synchronized void removeClassNamed(String className) {
            for (Iterator<Class<?>> it = tables.keySet().iterator(); it.hasNext(); ) {
                if (it.next().getSimpleName().equals(className)) {
                    it.remove();
                }
            }
        }

        private static Map<Class<?>, List<RealmModel>> copy(Map<Class<?>, List<RealmModel>> tables) {
            Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                copy.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            return copy;
        }
    }
}
