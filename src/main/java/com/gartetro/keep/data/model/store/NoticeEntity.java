/*
 * Response model that extends CommonResponse with a list of NoticeData entries, each holding
 * content, a link and an integer noticeId; Lombok generates accessors and equality.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NoticeEntity extends CommonResponse {

    private List<NoticeData> data;

    @Data
    public static class NoticeData {

        private String content;

        private String link;

        private int noticeId;
    }
}
