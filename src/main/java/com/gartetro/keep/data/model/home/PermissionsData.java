/*
 * Serializable holder that pairs each of two named features with a status flag and a message,
 * using the nested PermissionInfo type.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class PermissionsData implements Serializable {

  private PermissionInfo uploadBackgroundAvatar;

  private PermissionInfo tweetVideoEntry;

  @Data
  public static class PermissionInfo implements Serializable {

    private boolean status;

    private String message;
  }
}
