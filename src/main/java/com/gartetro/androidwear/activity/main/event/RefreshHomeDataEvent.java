/*
 * Event holding one isLoadMore flag that is set at construction; Lombok @Data supplies its
 * accessors, equals and toString.
 */
package com.gartetro.androidwear.activity.main.event;

import lombok.Data;

@Data
public class RefreshHomeDataEvent {
    private boolean isLoadMore;

    public RefreshHomeDataEvent(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }
}
