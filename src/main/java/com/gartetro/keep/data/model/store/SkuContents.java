/*
 * A single SKU record: its identity, sale and market prices kept as strings, stock, barcode,
 * status, weight, attributes and images.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import java.util.List;

import lombok.Data;

@Data
public class SkuContents {

    private String id;

    private String name;

    private String salePrice;

    private String marketPrice;

    private int stock;

    private String barcode;

    private String status;

    private String weight;

    private List<SkuAttrsContent> attributes;

    private List<SkuImagesContent> skuImages;

    private int isMain;

    /**
     * Replaces Lombok's getter, so reads pass through FormatUtils.formatRange, as getMarketPrice
     * below also does.
     */
    public String getSalePrice() {
        return FormatUtils.formatRange(salePrice);
    }

    public String getMarketPrice() {
        return FormatUtils.formatRange(marketPrice);
    }
}
