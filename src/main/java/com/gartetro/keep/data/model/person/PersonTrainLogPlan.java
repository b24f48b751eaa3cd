package com.gartetro.keep.data.model.person;

import java.io.Serializable;

/**
 * Field type only; no member of it is read.
 */
public class PersonTrainLogPlan implements Serializable {
}
