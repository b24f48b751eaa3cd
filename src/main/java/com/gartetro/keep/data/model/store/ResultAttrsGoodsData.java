/*
 * Holds one SKU's price, name, image, attribute text and integer stock count.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class ResultAttrsGoodsData {
    private String skuId;
    private String price;
    private String name;
    private String image;
    private String attrNameAndValue;
    private int stock;
}
