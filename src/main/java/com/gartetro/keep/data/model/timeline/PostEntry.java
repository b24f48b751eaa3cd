package com.gartetro.keep.data.model.timeline;

/**
 * Field type only; no member of it is read.
 */
public class PostEntry {
}
