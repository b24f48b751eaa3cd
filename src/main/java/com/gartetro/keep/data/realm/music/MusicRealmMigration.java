/*
 * Upgrades the music Realm schema one version at a time. migrate tests the old version against
 * each step in turn and bumps a local counter after each one, so a single call can run several
 * steps in a row. All three helpers edit the same RealmSchema: the first drops the outdoor and
 * workout-music tables and gives music rows a primary key, the second drops a checksum field, and
 * the third adds the playlist tables.
 */
package com.gartetro.keep.data.realm.music;

import com.gartetro.keep.data.realm.outdoor.DebugStepFrequency;
import com.gartetro.keep.data.realm.outdoor.OutdoorActivity;
import com.gartetro.keep.data.realm.outdoor.OutdoorCrossKmPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorSpecialDistancePoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class MusicRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion,
                                    long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Bumping the counter lets the later checks fire in the same call: from version 5 this
        // step runs and the counter becomes 6, then the crc32 and playlist steps follow, ending at
        // 8.
        if (oldVersion < 6) {
            upgradeWorkoutMusic(schema);
            oldVersion++;
        }
        if (oldVersion == 6) {
            removeCrc32Field(schema);
            oldVersion++;
        }
        if (oldVersion == 7) {
            createPlaylistSchemas(schema);
            oldVersion++;
        }
    }

    private void removeCrc32Field(RealmSchema schema){
        // Removal is only tried when the field is present, so a schema without crc32 passes
        // through unchanged.
        if (schema.get(MusicRealmObject.class.getSimpleName()).hasField("crc32")){
            schema.get(MusicRealmObject.class.getSimpleName()).removeField("crc32");
        }
    }

    private void upgradeWorkoutMusic(RealmSchema schema) {
        // Any of these tables that exists is dropped with all its rows, WorkoutMusic included.
        Class<?>[] kvStorageClasses = {
                OutdoorActivity.class,
                DebugStepFrequency.class,
                OutdoorCrossKmPoint.class,
                OutdoorGEOPoint.class,
                OutdoorSpecialDistancePoint.class,
                OutdoorStepFrequency.class,
                OutdoorGEOPointFlag.class,
                WorkoutMusic.class,
        };

        for (Class<?> clazz : kvStorageClasses) {
            if (schema.contains(clazz.getSimpleName())) {
                schema.remove(clazz.getSimpleName());
            }
        }

        // WorkoutMusic was just removed above, so this check finds it missing and the table is
        // rebuilt empty, keyed by workoutId.
        if (!schema.contains(WorkoutMusic.class.getSimpleName())) {
            schema.create(WorkoutMusic.class.getSimpleName())
                    .addField("workoutId", String.class)
                    .addField("url", String.class)
                    .addField("musicId", String.class)
                    .addPrimaryKey("workoutId");
        }

        // The transform fills id on every existing row before addPrimaryKey runs, since the key
        // column needs a value in each row; preload, album and author get no value from this step.
        schema.get(MusicRealmObject.class.getSimpleName())
                .addField("id", String.class)
                .addField("preload", String.class)
                .addField("album", String.class)
                .addField("author", String.class)
                .transform(MusicRealmMigration::setFakeId)
                .addPrimaryKey("id");
    }

    // 为老版本的音乐列表赋予一个伪 ID
    static private void setFakeId(final DynamicRealmObject obj) {
        // A track named "Run" gets the id "fakeIdRun".
        obj.set("id", "fakeId" + obj.getString("name"));    // 老版本没有 ID，但所有的音乐都有名字..
    }

    private void createPlaylistSchemas(RealmSchema schema) {
        // MusicPlaylistIds has to exist before MusicPlaylist, whose musicIds list is typed by
        // fetching that schema. Each table is created only if absent, so repeating this step adds
        // nothing.
        if (!schema.contains(MusicPlaylistIds.class.getSimpleName())) {
            schema.create(MusicPlaylistIds.class.getSimpleName())
                    .addField("musicId", String.class)
                    .addField("playlistId", String.class)
                    .addPrimaryKey("musicId");
        }
        if (!schema.contains(MusicPlaylist.class.getSimpleName())) {
            schema.create(MusicPlaylist.class.getSimpleName())
                    .addField("playlistId", String.class)
                    .addField("title", String.class)
                    .addField("subTitle", String.class)
                    .addField("mood", String.class)
                    .addField("cover", String.class)
                    .addField("description", String.class)
                    .addPrimaryKey("playlistId")
                    .addRealmListField("musicIds", schema.get(MusicPlaylistIds.class.getSimpleName()));
        }
        if (!schema.contains(PlaylistByWorkout.class.getSimpleName())) {
            schema.create(PlaylistByWorkout.class.getSimpleName())
                    .addField("workoutId", String.class)
                    .addField("playlistId", String.class)
                    .addPrimaryKey("workoutId");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, so two configurations that each hold a new instance
        // of this migration do not differ on it.
        return obj instanceof MusicRealmMigration;
    }

    @Override
    public int hashCode() {
        // Matches equals: all instances share the class's hash.
        return MusicRealmMigration.class.hashCode();
    }

}
