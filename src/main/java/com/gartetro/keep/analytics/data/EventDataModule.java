package com.gartetro.keep.analytics.data;

import io.realm.annotations.RealmModule;

/**
 * The schema of keep_analytics.realm: the stored events.
 */
@RealmModule(classes = {EventDataWrapper.class})
public class EventDataModule {
}
