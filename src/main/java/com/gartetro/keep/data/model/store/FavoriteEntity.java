/*
 * Wraps a favorites response: the CommonResponse fields plus a data part with an operation-result
 * flag and a list of favorited products.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Because callSuper is set, equals and hashCode also include the CommonResponse part.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FavoriteEntity extends CommonResponse {

    private FavoriteData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class FavoriteData {

        private boolean operateResult;
        private List<FavoriteContent> list;
    }
}
