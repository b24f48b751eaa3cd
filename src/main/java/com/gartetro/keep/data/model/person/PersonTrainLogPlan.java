package com.gartetro.keep.data.model.person;

/**
 * Field type only; no member of it is read.
 */
public class PersonTrainLogPlan {
}
