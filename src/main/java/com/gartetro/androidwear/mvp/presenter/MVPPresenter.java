package com.gartetro.androidwear.mvp.presenter;

/**
 * MVP模式装载器的父类
 */
public interface MVPPresenter {
}
