/*
 * A SKU image entry: path, primary, sort order and type, each kept as a string.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class SkuImagesContent {

    private String imagePath;

    private String isPrimary;

    private String orderSort;

    private String imageType;
}
