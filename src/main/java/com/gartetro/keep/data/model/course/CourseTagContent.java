package com.gartetro.keep.data.model.course;

/**
 * Field type only; no member of it is read.
 */
public class CourseTagContent {
}
