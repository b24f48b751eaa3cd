/*
 * Describes one feedback control: an id, a question, a type, Option choices with checked and
 * unchecked picture URLs, and slider descriptions. Identity rests on id alone, so two controls
 * with id "a" are equal even when their questions or options differ.
 */
package com.gartetro.keep.data.model.training.feed;

import java.util.List;

public class FeedbackControlEntity {

    private String id;
    private String question;
    private List<Option> options;
    private List<String> sliderDesc;
    private String type;

    @Override
    public boolean equals(Object obj) {
        // A null obj fails instanceof and returns false. Two null ids compare as equal.
        if (obj instanceof FeedbackControlEntity) {
            return id == null ? ((FeedbackControlEntity) obj).id == null : id.equals(((FeedbackControlEntity) obj).id);
        }
        return false;
    }

    /**
     * Agrees with equals: equal ids give equal hashes, and every control with a null id hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public static class Option {
        private String id;
        private String title;
        private String checkPicUrl;
        private String uncheckPicUrl;
    }
}
