package com.gartetro.keep.data.model.schedule;

/**
 * Field type only; no member of it is read.
 */
public class leaveControlEntity {
}
