/*
 * Groups feedback for one training log id as a list of FeedBackEntity answers, each naming a
 * control, the chosen option's id, title and picture, the question and a slider position.
 */
package com.gartetro.keep.data.model.training.feed;

import java.util.List;

public class FeedBackUploadEntity {

    private String traininglogId;
    private List<FeedBackEntity> feedbacks;


    public static class FeedBackEntity{

        private String controlId;
        private String optionId;//意思是question字段中info选择的具体index
        private String optionTitle;
        private String optionPicUrl;
        private String question;
        private double sliderLocation;
    }
}
