/*
 * Serializable questionnaire response whose questions carry an id, text, type and option entries,
 * plus a derived count and a list of option texts.
 */
package com.gartetro.keep.data.model.body;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhysicalQuestionnaireEntity extends CommonResponse implements Serializable{

    private List<QuestionData> data;

    public List<QuestionData> getData() {
        return data;
    }

    public static class QuestionData implements Serializable{
        private String id;
        private String question;
        private String type;
        private List<OptionData> options;

        public String getId() {
            return id;
        }
        public String getQuestion() {
            return question;
        }
        /**
         * The count is the integer division of size minus one by two: 5 options give 2, while 1 or
         * 2 give 0; an empty list gives -1/2, which truncates to 0, and a null list also gives 0.
         */
        public int getOptionCount() {
            return options != null ? (options.size() - 1) / 2 : 0;
        }
        /**
         * Each call returns a fresh list, empty when options is null, so changes to it leave
         * options untouched.
         */
        public List<String> getOptionContents() {
            List<String> contents = new ArrayList<>();
            if (options != null) {
                for (OptionData optionData : options) {
                    contents.add(optionData.getContent());
                }
            }
            return contents;
        }

        public static class OptionData implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }
        }

    }

}
