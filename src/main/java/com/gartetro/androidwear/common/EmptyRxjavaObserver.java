package com.gartetro.androidwear.common;

import rx.Observer;

/**
 * Subscribes to work whose result nobody needs; errors are dropped.
 */
public class EmptyRxjavaObserver implements Observer<Object> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
    }
}
