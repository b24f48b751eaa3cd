/*
 * Models a paged exercise search response: a scroll id with a list of exercises, each carrying an
 * id, a name, a url and a difficulty.
 */
package com.gartetro.keep.data.model.search;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equality compares the CommonResponse fields as well as the scroll id
 * and the list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SearchExerciseEntity extends CommonResponse {

    private String scrollId;

    private List<SearchExerciseData> data;


    @lombok.Data
    public static class SearchExerciseData {

        private String id;

        private String name;

        private String url;

        private int difficulty;
    }


}
