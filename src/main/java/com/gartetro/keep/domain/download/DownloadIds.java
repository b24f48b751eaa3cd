package com.gartetro.keep.domain.download;

import java.util.List;

/**
 * Stores the given list reference, not a copy, so later changes to that list show through. getDomains
 * is null until set.
 */
public class DownloadIds {

    private List<String> domains;

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }
}
