/*
 * Serializable answer record made of question/option entries plus birthday, height and weight; an
 * entry's question is fixed at construction, while its option can be reset.
 */
package com.gartetro.keep.data.model.body;

import java.io.Serializable;
import java.util.List;

public class PhysicalAnswerEntity implements Serializable {
    private List<OptionsEntity> options;
    private String birthDay;
    private double height;
    private double weight;

    /**
     * This class must stay Serializable as well, or serializing a parent with a non-empty options
     * list throws NotSerializableException.
     */
    public static class OptionsEntity implements Serializable {
        private String question;
        private int option;

        public OptionsEntity(String question, int option) {
            this.question = question;
            this.option = option;
        }
        public String getQuestion() {
            return question;
        }

        public void setOption(int option) {
            this.option = option;
        }
    }
}
