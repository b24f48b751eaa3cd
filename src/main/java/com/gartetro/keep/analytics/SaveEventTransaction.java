/*
 * Realm write transaction that persists one event for a user. It holds the user id and EventData
 * until executeTransaction runs it, then EventDatabase.saveEventInRealm wraps them in an
 * EventDataWrapper and copies that into the Realm.
 */
package com.gartetro.keep.analytics;

import com.gartetro.keep.analytics.data.EventData;

import io.realm.Realm;

final class SaveEventTransaction implements Realm.Transaction {
  private final String userId;
  private final EventData eventData;

  private SaveEventTransaction(String userId, EventData eventData) {
    this.userId = userId;
    this.eventData = eventData;
  }

  /**
   * Creates a new {@link SaveEventTransaction}.
   *
   * @return created transaction.
   */
  public static Realm.Transaction create(String userId, EventData eventData) {
    return new SaveEventTransaction(userId, eventData);
  }

  @Override public void execute(Realm realm) {
    EventDatabase.saveEventInRealm(userId, eventData, realm);
  }
}
