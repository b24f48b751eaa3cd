/*
 * Stores pending events in a local Realm file as EventDataWrapper rows with a user id and a time,
 * and serves them back oldest first in batches for upload. Writes go through small
 * Realm.Transaction classes that call back into its static helpers. Queries treat rows saved under
 * the user id "-" as belonging to every user. Realm instances are bound to the thread that opened
 * them, so every method has to run on the thread that constructed this object.
 */
package com.gartetro.keep.analytics;

import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.analytics.data.EventData;
import com.gartetro.keep.analytics.data.EventDataModule;
import com.gartetro.keep.analytics.data.EventDataWrapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

/**
 * realm作为存储事件的文件数据库
 */
class EventDatabase {

  private final Realm realm;
  private final AnalyticsConfig config;

  public EventDatabase(AnalyticsConfig config) {
    this.config = config;

    String filename = "keep_analytics.realm";

    // When the file has an older schema, it is wiped and recreated instead of migrated, and any
    // stored events are lost.
    RealmConfiguration realmConfig =
        new RealmConfiguration.Builder()
            .name(filename)
            .modules(
                new EventDataModule())
            .deleteRealmIfMigrationNeeded()
            .build();

    realm = Realm.getInstance(realmConfig);
  }

  /**
   * getMaxEventAgeDays is a number of days. Zero or less keeps events forever.
   */
  public void clearExpiredEvents() {
    if (config.getMaxEventAgeDays() > 0) {
      realm.executeTransaction(ClearExpiredTransaction.create(this));
    }
  }

  /**
   * 删除过期事件
   */
  void deleteExpiredEvents(Realm realm) {
    // The cutoff is now minus the age in milliseconds. The 24L makes the product a long, so 30
    // days gives 2,592,000,000 ms without int overflow.
    realm
        .where(EventDataWrapper.class)
        .lessThan("time", System.currentTimeMillis() - (config.getMaxEventAgeDays() * 24L * 60 * 60 * 1000L))
        .findAll()
        .deleteAllFromRealm();
  }

  public void saveEvent(String userId, EventData eventData) {
    realm.executeTransaction(SaveEventTransaction.create(userId, eventData));
  }

  static void saveEventInRealm(String userId, EventData eventData, Realm realm) {
    EventDataWrapper eventDataWrapper = new EventDataWrapper(userId, eventData);
    realm.copyToRealm(eventDataWrapper);
  }

  public long countEvents(String userId) {
    int size =
        realm
            .where(EventDataWrapper.class)
            .equalTo("userId", userId)
            .or()
            .equalTo("userId", "-")
            .findAll()
            .size();
    Logger.logVerbose("userid" + userId + " count" + size);
    return size;
  }

  public boolean hasEvents(String userId) {
    return countEvents(userId) != 0;
  }

  public List<EventDataWrapper> getEvents(String userId) {
    int batchSize = config.getBatchSize();
    // Returns at most getBatchSize rows, sorted by ascending time and including "-" rows. With a
    // batch size of 50 and 120 matching rows, only the 50 oldest come back.
    return countEvents(userId) > batchSize
        ? realm
        .where(EventDataWrapper.class)
        .equalTo("userId", userId)
        .or()
        .equalTo("userId", "-")
        .findAllSorted("time")
        .subList(0, batchSize)
        : realm
            .where(EventDataWrapper.class)
            .equalTo("userId", userId)
            .or()
            .equalTo("userId", "-")
            .findAllSorted("time");
  }

  @SuppressWarnings("unchecked" )
  public void removeEvents(List<EventDataWrapper> list) {
    realm.executeTransaction(RemoveEventsTransaction.create(list));
  }

  @SuppressWarnings("unchecked" )
  static void removeEventsFromRealm(List list, Realm realm) {
    Logger.logVerbose("list size:" + list.size());
    for (EventDataWrapper e : (List<EventDataWrapper>) list) {
      // isValid skips wrappers that are already deleted or no longer attached to the Realm.
      if (e.isValid()) {
        e.deleteFromRealm();
      }
    }
  }
}
