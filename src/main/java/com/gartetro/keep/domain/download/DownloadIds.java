package com.gartetro.keep.domain.download;

import java.util.List;

/**
 * Stores the given list reference, not a copy, so later changes to that list show through. getIds
 * is null until set.
 */
public class DownloadIds {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
