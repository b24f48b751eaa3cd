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

  /**
   * Opens the realm on the calling thread. EventProcessor does this on its worker thread, the only
   * thread that uses this instance.
   */
  public EventDatabase(AnalyticsConfig config) {
    this.config = config;

    String filename = "keep_analytics.realm";

    RealmConfiguration realmConfig =
        new RealmConfiguration.Builder()
            .a(filename)
            .modules(
                new EventDataModule())
            .a()
            .build();

    realm = Realm.getInstance(realmConfig);
  }

  /**
   * getMaxFileCount is used as a number of days. Zero or less keeps events forever.
   */
  public void clearExpiredEvents() {
    if (config.getMaxFileCount() > 0) {
      realm.a(ClearExpiredTransaction.create(this));
    }
  }

  /**
   * 删除过期事件
   */
  void deleteExpiredEvents(Realm realm) {
    realm
        .a(EventDataWrapper.class)
        .a("time", System.currentTimeMillis() - (config.getMaxFileCount() * 24L * 60 * 60 * 1000L))
        .b()
        .c();
  }

  public void saveEvent(String userId, EventData eventData) {
    realm.a(SaveEventTransaction.create(userId, eventData));
  }

  static void saveEventInRealm(String userId, EventData eventData, Realm realm) {
    EventDataWrapper eventDataWrapper = new EventDataWrapper(userId, eventData);
    realm.a(eventDataWrapper);
  }

  public long countEvents(String userId) {
    int size =
        realm
            .a(EventDataWrapper.class)
            .a("userId", userId)
            .a()
            .a("userId", "-")
            .b()
            .size();
    Logger.logVerbose("userid" + userId + " count" + size);
    return size;
  }

  public boolean hasEvents(String userId) {
    return countEvents(userId) != 0;
  }

  /**
   * Returns at most getBatchSize entries per call. For example, 120 stored with batch size 50
   * takes three rounds in uploadStoredEvents: 50, 50, then 20.
   */
  public List<EventDataWrapper> getEvents(String userId) {
    int batchSize = config.getBatchSize();
    return countEvents(userId) > batchSize
        ? realm
        .a(EventDataWrapper.class)
        .a("userId", userId)
        .a()
        .a("userId", "-")
        .a("time")
        .subList(0, batchSize)
        : realm
            .a(EventDataWrapper.class)
            .a("userId", userId)
            .a()
            .a("userId", "-")
            .a("time");
  }

  @SuppressWarnings("unchecked" )
  public void removeEvents(List<EventDataWrapper> list) {
    realm.a(RemoveEventsTransaction.create(list));
  }

  @SuppressWarnings("unchecked" )
  static void removeEventsFromRealm(List list, Realm realm) {
    Logger.logVerbose("list size:" + list.size());
    for (EventDataWrapper e : (List<EventDataWrapper>) list) {
      if (e.isValid()) {
        e.deleteFromRealm();
      }
    }
  }
}
