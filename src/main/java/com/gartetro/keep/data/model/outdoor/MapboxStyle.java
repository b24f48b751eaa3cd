package com.gartetro.keep.data.model.outdoor;

/**
 * Field type only; no member of it is read.
 */
public class MapboxStyle {
}
