/*
 * One cart item group: its SKUs together with a promotion code, a discount amount and promotion
 * descriptions.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.store.PromotionListEntity.PromotionData;

import java.util.List;

import lombok.Data;

@Data
public class ShoppingCartItemContent {

    private int discountAmount;

    private int promotionCode;

    private List<PromotionData> promotionDescList;

    private List<OrderSkuContent> skuList;
}
