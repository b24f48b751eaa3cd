/*
 * Models a combo (set meal) detail response: the CommonResponse fields plus one Serializable data
 * part with an id, name, purchase limit, three price strings and the list of SKUs in the combo.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsComboDetailEntity extends CommonResponse {

    private GoodsComboDetailData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class GoodsComboDetailData implements Serializable {

        private String id;
        private String name;
        /**
         * A primitive int, so it reads 0 when the value was never assigned.
         */
        private int maxBuyNum;
        private String orignPrice;
        private String savePrice;
        private String setMealPrice;
        private List<OrderSkuContent> skuList;


        /**
         * Each of the three price getters replaces its Lombok default and returns the stored
         * string passed through FormatUtils.formatRange; Lombok's equals and toString also use
         * these getters.
         */
        public String getOrignPrice() {
            return FormatUtils.formatRange(orignPrice);
        }

        public String getSavePrice() {
            return FormatUtils.formatRange(savePrice);
        }

        public String getSetMealPrice() {
            return FormatUtils.formatRange(setMealPrice);
        }

    }
}
