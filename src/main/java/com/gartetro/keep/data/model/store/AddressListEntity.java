/*
 * Response wrapper whose data payload holds a list of OrderAddressContent entries; callSuper makes
 * equals and hashCode also compare the inherited CommonResponse state.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class AddressListEntity extends CommonResponse {

    private AddressListData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class AddressListData {

        private List<OrderAddressContent>    address;

    }

}
