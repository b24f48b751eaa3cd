/*
 * Base for course records with the fields that course lists share; subclasses add list fields, and
 * only id, name and difficulty have getters.
 */
package com.gartetro.keep.data.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AbstractCourseData {

    private int difficulty;
    private String picture;
    /**
     * Gson fills this from either _id or id, and name and days below work the same way, so both
     * payload shapes map to one field.
     */
    @SerializedName(value = "_id", alternate = {"id"})
    private String _id;
    @SerializedName(value = "name", alternate = { "title"})
    private String name;
    private String reason;
    private List<String> tags;
    private String source;
    private int averageDuration;
    private int pioneer;
    private boolean outdoor;
    @SerializedName(value = "days", alternate = { "count"})
    private int days;
    private String type;
    private String description;

    public String getId() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getDifficulty() {
        return difficulty;
    }
}
