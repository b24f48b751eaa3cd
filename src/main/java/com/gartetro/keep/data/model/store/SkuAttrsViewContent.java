/*
 * An attribute as offered for selection: its id and name, per-value stock entries with a picture
 * and a stock count, and a label-and-link extension.
 */
package com.gartetro.keep.data.model.store;

import java.util.List;

import lombok.Data;

@Data
public class SkuAttrsViewContent {

    private String attId;

    private String attName;

    private List<AttrStocksContent> attributeStocks;

    private AttrDescContent ext;

    @Data
    public static class AttrDescContent {

        private String label;

        private String link;
    }

    @Data
    public static class AttrStocksContent {

        private String attValueId;

        private String attValueName;

        private String picUrl;

        private int stockCount;
    }
}
