/*
 * Realm write transaction that hands the open Realm to EventDatabase.deleteExpiredEvents, so the
 * age-based deletes run inside executeTransaction and commit together.
 */
package com.gartetro.keep.analytics;

import io.realm.Realm;

final class ClearExpiredTransaction implements Realm.Transaction {
  private final EventDatabase database;

  private ClearExpiredTransaction(EventDatabase database) {
    this.database = database;
  }

  /**
   * Creates a new {@link ClearExpiredTransaction}.
   *
   * @return created transaction.
   */
  public static Realm.Transaction create(EventDatabase database) {
    return new ClearExpiredTransaction(database);
  }

  @Override public void execute(Realm realm) {
    database.deleteExpiredEvents(realm);
  }
}
