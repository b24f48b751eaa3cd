package com.gartetro.keep.data.model.home;

/**
 * Field type only; no member of it is read.
 */
public class HomeRecommendArticleEntity {
}
