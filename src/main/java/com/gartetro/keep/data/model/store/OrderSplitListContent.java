package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class OrderSplitListContent {
    private int bizType;
    private String bizTypeName;
    private int qty;
    private boolean selected;
}
