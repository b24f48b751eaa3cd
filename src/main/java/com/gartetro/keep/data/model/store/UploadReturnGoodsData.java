/*
 * Holds fields with Lombok-generated accessors, equals, hashCode and toString; quantity is a
 * String while returnCent is an int.
 */
package com.gartetro.keep.data.model.store;

import java.util.List;

import lombok.Data;

@Data
public class UploadReturnGoodsData {
    private String skuId;
    private String orderNo;
    private String quantity;
    private String returnDesc;
    private int returnCent;
    private String check;
    private List<SubmitGiftEntity> giftList;
    private List<String> imgList;
}
