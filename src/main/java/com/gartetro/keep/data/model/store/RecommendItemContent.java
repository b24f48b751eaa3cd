/*
 * Lombok data holder for one recommended item; both price getters return FormatUtils.formatRange
 * of the stored raw strings.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import lombok.Data;

@Data
public class RecommendItemContent {
    private int entityType;
    private String id;
    private String name;
    private String picUrl;
    private String preferentialPrice;
    private String price;
    private String redirectUrl;
    private int status;
    private int bizType;
    private int promotionType;

    public String getPrice() {
        return FormatUtils.formatRange(price);
    }

    /**
     * The setters still store whatever they are given, so passing a getter's result back to its
     * setter stores the formatted string.
     */
    public String getPreferentialPrice() {
        return FormatUtils.formatRange(preferentialPrice);
    }
}
