/*
 * Realm-persisted wrapper around one int flag code, which lets OutdoorGEOPoint hold its codes in a
 * RealmList; equality and hashing use only the code plus the superclass result.
 */
package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmObject;
import io.realm.OutdoorGEOPointFlagRealmProxyInterface;

public class OutdoorGEOPointFlag extends RealmObject implements OutdoorGEOPointFlagRealmProxyInterface {
  private int flag;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutdoorGEOPointFlag)) {
      return false;
    }
    final OutdoorGEOPointFlag other = (OutdoorGEOPointFlag) o;
    return other.canEqual(this) && super.equals(o) && this.getFlag() == other.getFlag();
  }

  public boolean canEqual(final Object other) {
    return other instanceof OutdoorGEOPointFlag;
  }

  @Override
  public int hashCode() {
    // Example: with a superclass hash of h and flag 3 the result is (59 + h) * 59 + 3.
    int result = 59 + super.hashCode();
    result = result * 59 + this.getFlag();
    return result;
  }

  @Override
  public String toString() {
    return "OutdoorGEOPointFlag(flag=" + this.getFlag() + ")";
  }

  public int getFlag() {
    return this.realmGet$flag();
  }

  public void setFlag(final int flag) {
    this.realmSet$flag(flag);
  }

  /**
   * Realm needs this public no-argument constructor; flag stays 0 until set.
   */
  public OutdoorGEOPointFlag() {
  }

  /**
   * Writes through realmSet$flag, the same path the setter uses, so a proxy sees the write.
   */
  public OutdoorGEOPointFlag(final int flag) {
    this.realmSet$flag(flag);
  }

  @Override
  public int realmGet$flag() {
    return this.flag;
  }

  @Override
  public void realmSet$flag(final int flag) {
    this.flag = flag;
  }
}
