/*
 * Realm model for one music track, with every attribute kept as a String and id as the primary
 * key. It can be filled from a MusicEntity. The realmGet$/realmSet$ pairs implement the proxy
 * interface by reading and writing the fields directly. Lombok adds the usual getters and setters,
 * plus an equals and hashCode that also call RealmObject's.
 */
package com.gartetro.keep.data.realm.music;

import com.gartetro.keep.data.model.music.MusicEntity;

import io.realm.MusicRealmObjectRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MusicRealmObject extends RealmObject implements MusicRealmObjectRealmProxyInterface {

    /**
     * Rows stored before this field existed got "fakeId" plus their name as id during migration,
     * so not every key came from a MusicEntity.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String url;
    private String preview;
    private String size;
    private String mood;
    private String status; // 音乐状态
    private String preload; // 是否为预下载音乐
    private String album; // 所属专辑名称
    private String author; // 所属音乐艺术家

    public MusicRealmObject(){
    }

    /**
     * Copies all ten attributes through the realmSet$ methods; the entity's id becomes this
     * object's primary key.
     */
    public MusicRealmObject(MusicEntity musicEntity){
        realmSet$name(musicEntity.getName());
        realmSet$url(musicEntity.getUrl());
        realmSet$preview(musicEntity.getPreview());
        realmSet$size(musicEntity.getSize());
        realmSet$mood(musicEntity.getMood());
        realmSet$status(musicEntity.getStatus());
        realmSet$preload(musicEntity.getPreload());
        realmSet$id(musicEntity.getId());
        realmSet$album(musicEntity.getAlbum());
        realmSet$author(musicEntity.getAuthor());
    }

    /**
     * The accessor pairs below only touch the backing fields. The migration refers to fields such
     * as id, name, preload, album and author by these exact names, so renaming one means changing
     * the migration too.
     */
    @Override
    public String realmGet$album() {
        return album;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mood() {
        return mood;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$preload() {
        return preload;
    }

    @Override
    public String realmGet$preview() {
        return preview;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$album(String album) {
        this.album = album;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mood(String mood) {
        this.mood = mood;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$preload(String preload) {
        this.preload = preload;
    }

    @Override
    public void realmSet$preview(String preview) {
        this.preview = preview;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
