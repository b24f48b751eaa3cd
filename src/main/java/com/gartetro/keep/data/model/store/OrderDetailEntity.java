/*
 * Pairs the common response fields with one order's content in data; equality includes the
 * inherited CommonResponse fields because callSuper is true.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class OrderDetailEntity extends CommonResponse implements Serializable {
    private OrderListContent data;
}
