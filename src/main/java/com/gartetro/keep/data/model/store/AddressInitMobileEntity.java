/*
 * Response wrapper that adds a data payload carrying one mobile string to the shared
 * CommonResponse fields; callSuper makes equality also compare the inherited state.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class AddressInitMobileEntity extends CommonResponse {

    private AddressInitMobileData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class AddressInitMobileData {

        private String mobile;

    }

}
