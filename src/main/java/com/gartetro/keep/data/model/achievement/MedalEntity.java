package com.gartetro.keep.data.model.achievement;

import java.io.Serializable;

/**
 * Field type only; no member of it is read.
 */
public class MedalEntity implements Serializable {
}
