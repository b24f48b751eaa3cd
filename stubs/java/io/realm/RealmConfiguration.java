/*
 * Builder gathers settings and each module's @RealmModule classes; build copies the settings but
 * shares the class list with the builder.
 */
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's RealmConfiguration: names a realm and gives its schema version, its
 * migration and the model classes of its modules.
 */
public class RealmConfiguration {

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final List<Class<?>> modelClasses;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        modelClasses = builder.modelClasses;
    }

    String getRealmFileName() {
        return name;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    List<Class<?>> getRealmObjectClasses() {
        return modelClasses;
    }

    public static class Builder {

        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        /**
         * Empty unless modules is called; Realm defaults to all model classes.
         */
        private final List<Class<?>> modelClasses = new ArrayList<>();

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        /**
         * Negative versions pass; Realm's builder throws IllegalArgumentException for them.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modelClasses.clear();
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            Collections.addAll(modelClasses, annotation.classes());
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
