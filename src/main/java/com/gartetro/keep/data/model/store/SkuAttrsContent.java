/*
 * A SKU attribute with an id, name and type, holding the single attribute value chosen for it.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class SkuAttrsContent {

    private String attId;

    private String name;

    private int type;

    private SkuAttrsValue attributeValue;

    @Data
    public static class SkuAttrsValue {
        private String attValId;

        private String name;
    }
}
