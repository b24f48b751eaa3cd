/*
 * Response model whose payload holds a jwt plus picture and video token data and an expire value;
 * the top level gets only getters, while the nested types get full Lombok accessors.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.common.QiNiuTokenEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * PackageName : com.gartetro.keep.data.model.home
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class RefreshTokenEntity extends CommonResponse {

  private DataEntity data;

  @Data
  public static class DataEntity {

    private String jwt;

    private QiniuEntity qiniu;

    @Data
    public static class QiniuEntity {

      private QiNiuTokenEntity.QiNiuTokenData picture;

      private QiNiuTokenEntity.QiNiuTokenData video;

      private int expire;
    }
  }
}
