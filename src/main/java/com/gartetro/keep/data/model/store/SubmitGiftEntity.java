package com.gartetro.keep.data.model.store;

/**
 * Field type only; no member of it is read.
 */
public class SubmitGiftEntity {
}
