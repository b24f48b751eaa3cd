/*
 * Holds the consignee, address, shipping and logistics details of an order as strings, with Lombok
 * supplying getters, equality and a string form; only the postage fee is reformatted when read.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OrderAddressContent implements Serializable {
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    private String addressId;
    private String areaId;
    private String address;
    private String shipping;
    private String postFee;
    private String outLogisticsId;
    private String logisticsProviderCode;
    private String idCardNo;

    /**
     * Lombok does not generate a getter that is already written by hand, so callers receive
     * postFee after FormatUtils.formatPrice rather than the stored string.
     */
    public String getPostFee() {
        return FormatUtils.formatPrice(postFee);
    }
}
