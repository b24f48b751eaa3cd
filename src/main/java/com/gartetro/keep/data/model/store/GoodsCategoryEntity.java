/*
 * Models a goods-category response: the CommonResponse fields plus a data part listing child
 * categories, each with an id, name, level, parent id and icon URL, all kept as strings.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsCategoryEntity extends CommonResponse {

    private DataEntity data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity {

        private List<ChildCategoryContent> childsCategory;
    }

    /**
     * Only this entry type is Serializable, not DataEntity or the outer class, so a single
     * category can be passed through Java serialization on its own without the response around it.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class ChildCategoryContent implements Serializable {

        private String id;
        private String name;
        private String level;
        private String parentCatId;
        private String iconUrl;
    }
}
