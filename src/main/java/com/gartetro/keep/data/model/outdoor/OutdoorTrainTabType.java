/*
 * Describes one outdoor training tab by its train type, title text and icon resource id.
 */
package com.gartetro.keep.data.model.outdoor;

import lombok.Data;

@Data
public class OutdoorTrainTabType {
    private OutdoorTrainType outdoorTrainType;
    private String tabTitleText;
    private int tabTitleIconResId;

    private final static int ALPHA_SELECTED = 0xFF;
    private final static int ALPHA_UN_SELECTED = 0x7F;


}
