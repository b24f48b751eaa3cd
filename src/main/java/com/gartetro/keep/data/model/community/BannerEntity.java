/*
 * Banner list response: the inherited envelope plus banner items, each with two images, a link and
 * an id.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BannerEntity extends CommonResponse {

    private List<BannerData> data;

    @Data
    public static class BannerData {
        private String photo;
        private String ipadPhoto;
        private String url;
        private String _id;
    }
}
