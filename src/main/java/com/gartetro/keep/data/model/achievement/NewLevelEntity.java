package com.gartetro.keep.data.model.achievement;

/**
 * Field type only; no member of it is read.
 */
public class NewLevelEntity {
}
