package com.gartetro.keep.data.model.community;

/**
 * Field type only; no member of it is read.
 */
public class SearchFanData {
}
