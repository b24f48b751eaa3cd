/*
 * Realm write transaction that deletes a batch of uploaded EventDataWrapper rows through
 * EventDatabase.removeEventsFromRealm. The list stays raw-typed, and the helper casts its elements
 * back to EventDataWrapper.
 */
package com.gartetro.keep.analytics;

import io.realm.Realm;

import java.util.List;

final class RemoveEventsTransaction implements Realm.Transaction {
  private final List events;

  private RemoveEventsTransaction(List events) {
    this.events = events;
  }

  /**
   * Creates a new {@link RemoveEventsTransaction}.
   *
   * @return created transaction.
   */
  public static Realm.Transaction create(List events) {
    return new RemoveEventsTransaction(events);
  }

  @Override public void execute(Realm realm) {
    EventDatabase.removeEventsFromRealm(events, realm);
  }
}
