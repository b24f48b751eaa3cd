/*
 * Holds an attribute id, its value and a usable flag.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class ResultAttrsCompareData {
    private String attrId;
    private String attrValue;
    private boolean usable;
}
