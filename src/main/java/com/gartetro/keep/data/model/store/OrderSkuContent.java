/*
 * Holds one SKU line of an order as plain data. Lombok generates the accessors, equals and
 * hashCode, but the two price getters are written by hand. The nested attribute and promotion
 * types are the element types of the two list fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrderSkuContent implements Serializable {
    @Data
    public static class SkuAttrList implements Serializable {
        private String attrNameValue;
    }
    @Data
    public static class SkuPromotionList implements Serializable {
        private String name;
        private int promotionType;
        private String schema;
    }

    private String skuId;
    private String skuCode;
    private String skuName;
    private String skuPic;
    private String proId;
    private String price;
    private String salePrice;
    private String entryId;
    private String rateDesc;
    private int skuType;
    private int discount;
    private int itemStatus;
    private int qty;
    private int stockQty;
    private int promotionType;
    private int bizType;
    private int minBuyNum;
    private boolean checked;
    private boolean enableReview;
    private List<SkuAttrList> attrList;
    private List<SkuPromotionList> skuPromotionList;

    /**
     * Lombok skips generating a getter that already exists, so the field stays raw and callers get
     * it passed through FormatUtils.formatRange.
     */
    public String getPrice() {
        return FormatUtils.formatRange(price);
    }
    public String getSalePrice() {
        return FormatUtils.formatRange(salePrice);
    }
}
