/*
 * A playlist's id and display texts. The id is read from the JSON key "_id".
 */
package com.gartetro.keep.data.model.music;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseMusicListEntity {

    @SerializedName("_id")
    private String id;
    private String title;
    private String subtitle;
    private String cover;
    private String description;
}
