/*
 * Response model that carries a list of entries, each holding only a host string, alongside the
 * inherited CommonResponse fields.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PackageName : com.gartetro.keep.data.model.home
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ServerListEntity extends CommonResponse {
  private List<DataEntity> data;

  @Data
  public static class DataEntity {
    private String host;
  }
}
