/*
 * Supplies music data bundled with the app: a small hard-coded track list used as a fallback for
 * id lookups, and playlists and per-mood track lists parsed with Gson from asset JSON files. The
 * hard-coded list is parsed into a static cache on the first findMusicById call and reused after
 * that. Asset files are read and parsed again on every call. Reading assets needs ContextHolder to
 * hold a Context.
 */
package com.gartetro.keep.training.music;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartetro.keep.data.model.music.AllMusicListData;
import com.gartetro.keep.data.model.music.MusicEntity;
import com.gartetro.keep.data.model.music.MusicListDetailEntity;
import com.gartetro.keep.data.model.music.SimpleMusicListEntity;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.training.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class MusicLibrary {

    /**
     * Null until loadDefaultMusic first runs; after that it holds the parsed built-in tracks, each
     * with status "default".
     */
    private static ArrayList<MusicEntity> musicCache;

    public static String decode(String url) {
        return DownloadPaths.appendMp3Suffix(url);
    }

    /**
     * Parses the embedded JSON array of four tracks into MusicEntity objects and sets status
     * "default" on every entry, replacing whatever status Gson produced. The parse is skipped
     * while the cache is non-null.
     */
    private static void loadDefaultMusic() {
        if (musicCache == null) {
            Gson gson = new Gson();
            String mockString =
                    "[{\"_id\":\"578ee86b43c82c9b1029e764\",\"modified\":\"2016-08-13T15:01:04.378Z\",\"name\":\"Fight Club\",\"url\":\"http://static1.media.example/bgm/B002.mp3\",\"preview\":\"http://static1.media.example/bgm/B002_preview.mp3\",\"crc32\":\"575339294\",\"size\":2116963,\"mood\":\"Energy\",\"preload\":\"default\",\"__v\":0,\"author\":\"Loops Lab\"},{\"_id\":\"578ee86b43c82c9b1029e765\",\"modified\":\"2016-08-13T15:01:50.251Z\",\"name\":\"Fight No More\",\"url\":\"http://static1.media.example/bgm/B004.mp3\",\"preview\":\"http://static1.media.example/bgm/B004_preview.mp3\",\"crc32\":\"4267820061\",\"size\":2580480,\"mood\":\"Energy\",\"preload\":\"default\",\"__v\":0,\"author\":\"Soundroll\"},{\"_id\":\"578ee86b43c82c9b1029e766\",\"modified\":\"2016-08-13T15:12:26.828Z\",\"name\":\"Motivation\",\"url\":\"http://static1.media.example/bgm/B005.mp3\",\"preview\":\"http://static1.media.example/bgm/B005_preview.mp3\",\"crc32\":\"3696359575\",\"size\":1481247,\"mood\":\"Relax\",\"preload\":\"default\",\"__v\":0,\"author\":\"Loops Lab\"},{\"_id\":\"57a09d8a7fcccc8c21d2e7a1\",\"modified\":\"2016-08-13T14:59:25.132Z\",\"name\":\"Yoga Sphere\",\"url\":\"https://staticssl.media.example/audio/2016/08/12/17/559f81f84e000000.mp3\",\"preview\":\"http://static1.media.example/bgm/B009_preview.mp3\",\"crc32\":\"1116803354\",\"size\":2636278,\"mood\":\"Yoga\",\"preload\":\"default\",\"__v\":0,\"author\":\"Relax Sound\"      }]";
            musicCache = gson.fromJson(mockString,
                    new TypeToken<ArrayList<MusicEntity>>() {
                    }.getType());
            for (MusicEntity m : musicCache) {
                m.setStatus("default");
            }
        }
    }

    /**
     * Reads Playlist.json from assets and parses it on every call; nothing is cached.
     */
    public static AllMusicListData getAllMusicList() {
        String content = DownloadFileUtils.readAssetText(ContextHolder.getContext(), "Playlist.json");
        return new Gson().fromJson(content, AllMusicListData.class);
    }

    /**
     * Returns the first bundled playlist whose mood equals the argument, or null. mood must be
     * non-null because equals is called on it.
     */
    public static SimpleMusicListEntity findPlaylistByMood(String mood) {
        List<SimpleMusicListEntity> playlists = getAllMusicList().getData();

        for (SimpleMusicListEntity playlist : playlists) {
            if (mood.equals(playlist.getMood())) {
                return playlist;
            }
        }

        return null;
    }

    /**
     * Only the exact, case-sensitive moods Energy, Relax and Yoga map to asset files, and any
     * other mood gives an empty list. A null mood throws NullPointerException in the string
     * switch.
     */
    public static List<MusicEntity> getMusicListByMood(String mood) {
        List<MusicEntity> list;

        switch (mood) {
            case "Energy":
                list = loadMusicList("Energy.json");
                break;
            case "Relax":
                list = loadMusicList("Relax.json");
                break;
            case "Yoga":
                list = loadMusicList("Yoga.json");
                break;
            default:
                list = new ArrayList<>();
        }

        return list;
    }

    /**
     * Keeps only tracks whose isDefaultPreload() is true, in file order. The parsed entity, its
     * data and its music list must all be present.
     */
    private static List<MusicEntity> loadMusicList(String filename) {
        String content = DownloadFileUtils.readAssetText(ContextHolder.getContext(), filename);
        Gson gson = new Gson();
        MusicListDetailEntity entity = gson.fromJson(content, MusicListDetailEntity.class);
        List<MusicEntity> list = entity.getData().getMusics();

        ArrayList<MusicEntity> shortList = new ArrayList<>();
        for (MusicEntity e : list) {
            if (e.isDefaultPreload()) {
                shortList.add(e);
            }
        }

        return shortList;
    }

    /**
     * Linear search of the cached built-in tracks by exact id, returning null when none matches.
     * Every cached entry needs a non-null id because equals is called on it.
     */
    public static MusicEntity findMusicById(String id) {
        loadDefaultMusic();
        for (MusicEntity m : musicCache) {
            if (m.getId().equals(id)) {
                return m;
            }
        }

        return null;
    }
}
