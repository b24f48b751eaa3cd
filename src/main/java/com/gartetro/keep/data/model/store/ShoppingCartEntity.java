/*
 * Cart response: the inherited common response fields plus a data block holding counts, a total
 * price and the list of item groups.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShoppingCartEntity extends CommonResponse {

    private DataEntity data;

    @Data
    public static class DataEntity {

        private String cnt;

        private String totalQty;

        private String totalPrice;

        private List<ShoppingCartItemContent> itemList;

        /**
         * Replaces the Lombok getter, so reads return the FormatUtils.formatPrice output while the
         * field keeps the raw value.
         */
        public String getTotalPrice() {
            return FormatUtils.formatPrice(totalPrice);
        }
    }
}
