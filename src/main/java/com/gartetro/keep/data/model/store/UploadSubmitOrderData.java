/*
 * Plain Lombok data holder; from and setMealCnt default to 0 and checkDeliveryLimit to false when
 * never set.
 */
package com.gartetro.keep.data.model.store;

import java.util.List;

import lombok.Data;

@Data
public class UploadSubmitOrderData {
    private String addressId;
    private String payType;
    private int from;
    private String couponCode;
    private List<String> items;
    private boolean checkDeliveryLimit;
    private String setMealId;
    private int setMealCnt;
}
