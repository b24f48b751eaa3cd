/*
 * Holds basic user profile fields parsed by Gson, where the JSON key "_id" maps to id.
 */
package com.gartetro.keep.data.model.outdoor;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OutdoorUser {

    @SerializedName("_id")
    private String id;
    private String created;
    private String username;
    private String avatar;

}
