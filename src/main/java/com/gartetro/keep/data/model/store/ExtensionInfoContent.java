/*
 * Holds read-only extension details for a store item: maker, service and after-sales text, contact
 * line, website, model, description, shipping note and a minimum purchase count, with Lombok
 * supplying getters, equals, hashCode and toString.
 */
package com.gartetro.keep.data.model.store;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ExtensionInfoContent {

    private String remark;
    /**
     * 制造商（生产者、委托人、进口商、经销商）名称
     */
    private String manufacturer;
    /**
     * 服务说明
     */
    private String serviceInfo;
    /**
     * 客服热线
     */
    private String serviceTel;
    /**
     * 官方网址
     */
    private String officialWebsite;
    /**
     * 型号
     */
    private String model;
    /**
     * 售后服务（退换货）
     */
    private String afterSales;
    /**
     * 商品详情
     */
    private String description;
    /**
     * 包邮
     */
    private String shipping;

    /**
     * A primitive int, so it reads 0 whenever the value was never assigned.
     */
    private int minBuyNum;
}
