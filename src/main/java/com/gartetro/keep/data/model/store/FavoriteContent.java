/*
 * Describes one favorited product as a read-only value object, except that the two price getters
 * pass the stored price strings through FormatUtils.formatRange instead of returning them raw.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FavoriteContent {

    private String favoriteId;
    private String productId;
    private String name;
    private String price;
    private String marketPrice;
    private int promotionType;
    private int bizType;
    private int stockNum;
    private String isForSale;
    private String url;
    private boolean isFavorite;

    /**
     * Lombok skips its own getter because this one is written by hand, and its generated equals,
     * hashCode and toString call getters by default, so they see the formatted price.
     */
    public String getPrice() {
        return FormatUtils.formatRange(price);
    }

    public String getMarketPrice() {
        return FormatUtils.formatRange(marketPrice);
    }
}
