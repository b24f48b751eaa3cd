/*
 * Serializable role record with a name, a creation string and two separate identifier fields, _id
 * and id.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;

import lombok.Data;

/**
 * PackageName : com.gartetro.keep.data.model.home
 */
@Data
public class RolesEntity implements Serializable {

  private String created;

  private String name;

  private String _id;

  private String id;
}
