/*
 * Serializable value holder for one workout step, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeWorkOutStepContent implements Serializable {

  private String _id;

  private int fpergroup;

  private int fgroup;

  private int mpergroup;

  private int mgroup;

  private String exercise;

  private String name;

}
