/*
 * Models the reply to a training-log upload: a traininglog string plus a list of feedback
 * controls.
 */
package com.gartetro.keep.data.model.logdata;

import com.google.gson.annotations.SerializedName;
import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.training.feed.FeedbackControlEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class TrainingLogResponse extends CommonResponse {
    @SerializedName("traininglog")
    private String trainingLog;
    private DataEntity data;

    public static class DataEntity {
        private List<FeedbackControlEntity> feedbackcontrols;
    }
}
