/*
 * Lombok data holder: one business type, its name, a quantity and a selected flag.
 */
package com.gartetro.keep.data.model.store;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderSplitListContent implements Serializable {
    private int bizType;
    private String bizTypeName;
    private int qty;
    private boolean selected;
}
