/*
 * Resolves the background music for a workout from a local Realm database, and falls back to
 * MusicLibrary's bundled data. getPlaylistMusic calls getWorkoutPlaylist, which looks up the
 * playlist linked to the workout id and otherwise matches by mood. Each music id in that playlist
 * is then resolved through findMusicById. Every query goes through getRealm, which lazily opens
 * one static Realm instance that all methods share. Playlist and track rows are copied field by
 * field into new SimpleMusicListEntity and MusicEntity objects before they are returned.
 */
package com.gartetro.keep.training.helper;

import android.util.Log;

import com.gartetro.keep.data.model.music.MusicEntity;
import com.gartetro.keep.data.model.music.SimpleMusicListEntity;
import com.gartetro.keep.data.realm.music.AllMusicModules;
import com.gartetro.keep.data.realm.music.MusicPlaylist;
import com.gartetro.keep.data.realm.music.MusicPlaylistIds;
import com.gartetro.keep.data.realm.music.MusicRealmMigration;
import com.gartetro.keep.data.realm.music.MusicRealmObject;
import com.gartetro.keep.data.realm.music.PlaylistByWorkout;
import com.gartetro.keep.training.music.MusicLibrary;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MusicRealmHelper {

    /**
     * Shared across calls. getRealm reopens it when it is null or when isClosed() reports true.
     */
    private static Realm realm;

    /**
     * Two lookups: the first finds the PlaylistByWorkout row whose workoutId matches, and the
     * second finds the MusicPlaylist with that row's playlistId. If either lookup finds nothing,
     * findPlaylistByMood decides the result, which may be null.
     */
    public static SimpleMusicListEntity getWorkoutPlaylist(String workoutId, String mood) {
        Realm realm = getRealm();
        RealmQuery<PlaylistByWorkout> query = realm.where(PlaylistByWorkout.class);
        PlaylistByWorkout playlistByWorkout = query.equalTo("workoutId", workoutId).findFirst();

        if (playlistByWorkout == null) {
            return findPlaylistByMood(mood);
        } else {
            RealmQuery<MusicPlaylist> queryPlaylist = realm.where(MusicPlaylist.class);
            MusicPlaylist playlist = queryPlaylist.equalTo("playlistId", playlistByWorkout.getPlaylistId()).findFirst();
            if (playlist == null) {
                return findPlaylistByMood(mood);
            } else {
                return toSimpleMusicListEntity(playlist);
            }
        }
    }

    /**
     * Always returns a list, which is empty when no playlist is found. Ids are resolved in
     * playlist order, and ids that resolve to nothing are skipped.
     */
    public static List<MusicEntity> getPlaylistMusic(String workoutId, String mood) {
        ArrayList<MusicEntity> list = new ArrayList<>();
        SimpleMusicListEntity simpleMusicListEntity = getWorkoutPlaylist(workoutId, mood);
        if (simpleMusicListEntity != null) {
            addMusicFromPlaylist(list, simpleMusicListEntity);
        }

        return list;
    }

    /**
     * A track found in the database is added only when isDefaultPreload() or isDownloaded() is
     * true; a database track that fails both checks is dropped without consulting MusicLibrary.
     * Only ids that are absent from the database fall back to the built-in list.
     */
    private static void addMusicFromPlaylist(List<MusicEntity> musicList, SimpleMusicListEntity entity) {
        for (String id : entity.getMusics()) {
            MusicEntity m = findMusicById(id);
            if (m != null) {
                if (m.isDefaultPreload() || m.isDownloaded()) {
                    musicList.add(m);
                }
            } else {
                //数据库中没有时，使用内置的默认音乐
                m = MusicLibrary.findMusicById(id);
                if (m != null) {
                    musicList.add(m);
                }
            }
        }
    }

    /**
     * The bundled MusicLibrary playlists are used only when the MusicPlaylist table is empty. When
     * the table has rows but none matches the mood, the result is null. The first row whose mood
     * equals the argument wins, and mood must be non-null because equals is called on it.
     */
    private static SimpleMusicListEntity findPlaylistByMood(String mood) {

        Realm realm = getRealm();

        RealmQuery<MusicPlaylist> query = realm.where(MusicPlaylist.class);
        RealmResults<MusicPlaylist> list = query.findAll();

        if (list.size() > 0) {
            for (MusicPlaylist p : list) {
                if (mood.equals(p.getMood())) {
                    return toSimpleMusicListEntity(p);
                }
            }

            return null;
        } else {
            return MusicLibrary.findPlaylistByMood(mood);
        }
    }


    /**
     * Copies the playlist's fields into a new entity and flattens its MusicPlaylistIds list into
     * plain id strings, keeping their order.
     */
    private static SimpleMusicListEntity toSimpleMusicListEntity(MusicPlaylist p) {
        SimpleMusicListEntity entity = new SimpleMusicListEntity();
        entity.setId(p.getPlaylistId());
        entity.setTitle(p.getTitle());
        entity.setSubtitle(p.getSubTitle());
        entity.setCover(p.getCover());
        entity.setMood(p.getMood());
        entity.setDescription(p.getDescription());

        RealmList<MusicPlaylistIds> ids = p.getMusicIds();
        List<String> list = new ArrayList<>();
        for (MusicPlaylistIds i : ids) {
            list.add(i.getMusicId());
        }

        entity.setMusics(list);

        return entity;
    }

    /**
     * Returns null when no row has this id. Otherwise converts the row returned by first() into a
     * plain MusicEntity.
     */
    public static MusicEntity findMusicById(String id) {
        RealmResults<MusicRealmObject> mList = queryMusicRealmObject(id);
        if (mList.size() == 0) {
            return null;
        } else {
            return toMusicEntity(mList.first());
        }
    }

    /**
     * The first attempt opens music.realm with MusicRealmMigration. On any Throwable it logs and
     * reopens with the same name, schemaVersion(8) and modules, but without the migration and with the extra
     * deleteRealmIfMigrationNeeded() call. If that second open also throws, the exception reaches the caller.
     */
    private static Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            try {
                RealmConfiguration config = new RealmConfiguration.Builder()
                        .name("music.realm")
                        .schemaVersion(8)
                        .migration(new MusicRealmMigration())
                        .modules(new AllMusicModules())
                        .build();
                realm = Realm.getInstance(config);
            } catch (Throwable throwable) {
                //打开失败时，不带Migration重新配置
                Log.d("MusicRealmHelper", "MusicRealmMigration fail", throwable);
                // With deleteRealmIfMigrationNeeded, Realm deletes music.realm instead of failing
                // when the stored schema needs migrating, so stored playlists and tracks can be
                // lost on this path.
                RealmConfiguration config = new RealmConfiguration.Builder()
                        .name("music.realm")
                        .schemaVersion(8)
                        .modules(new AllMusicModules())
                        .deleteRealmIfMigrationNeeded()
                        .build();
                realm = Realm.getInstance(config);
            }
        }

        return realm;
    }

    /**
     * Field-by-field copy into a new MusicEntity; any field not set here keeps the MusicEntity
     * default.
     */
    private static MusicEntity toMusicEntity(MusicRealmObject mro) {
        MusicEntity m = new MusicEntity();
        m.setName(mro.getName());
        m.setUrl(mro.getUrl());
        m.setPreview(mro.getPreview());
        m.setSize(mro.getSize());
        m.setMood(mro.getMood());
        m.setStatus(mro.getStatus());
        m.setPreload(mro.getPreload());
        m.setId(mro.getId());
        m.setAlbum(mro.getAlbum());
        m.setAuthor(mro.getAuthor());

        return m;
    }

    /**
     * Matches on the id field. findAll returns a result set that may be empty but is never null,
     * which findMusicById relies on when it checks size().
     */
    private static RealmResults<MusicRealmObject> queryMusicRealmObject(String id) {
        Realm realm = getRealm();
        RealmQuery<MusicRealmObject> query = realm.where(MusicRealmObject.class);
        return query.equalTo("id", id).findAll();
    }
}
