package com.gartetro.keep.data.model.training.workout;

/**
 * Field type only; no member of it is read.
 */
public class WorkoutPioneer {
}
