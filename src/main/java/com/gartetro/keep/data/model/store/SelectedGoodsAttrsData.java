/*
 * Tracks a goods selection: the chosen attribute map, the matched goods data, a quantity and a
 * confirmation flag.
 */
package com.gartetro.keep.data.model.store;

import java.util.Map;

import lombok.Data;

@Data
public class SelectedGoodsAttrsData {
    private Map<String, String> selectedAttrMap;
    private ResultAttrsGoodsData goodsData;
    private int selectNumber;
    private String isClickConfirm;
    private String selectedAttrValue;

    /** At least one item is always selected. */
    public int getSelectNumber() {
        // Counts of one or less read as 1, so 0 gives 1 and 3 gives 3.
        return selectNumber > 1 ? selectNumber : 1;
    }
}
