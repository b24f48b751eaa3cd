package io.realm;

/**
 * Stand-in for Realm's DynamicRealm: what a migration is handed, here only the schema.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
