/*
 * Realm-persisted holder for one list of OutdoorStepFrequency records, read and written through a
 * getter and setter pair that route via the realmGet$/realmSet$ accessors, with equals, hashCode
 * and toString built on that list.
 */
package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DebugStepFrequencyRealmProxyInterface;

public class DebugStepFrequency extends RealmObject implements DebugStepFrequencyRealmProxyInterface {
  private RealmList<OutdoorStepFrequency> stepFrequencies;

  /**
   * Equal only when the other object is a DebugStepFrequency that also accepts this one through
   * canEqual, super.equals(o) holds, and both lists are null or equal by the list's own equals.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DebugStepFrequency)) {
      return false;
    }
    final DebugStepFrequency other = (DebugStepFrequency) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final Object this$stepFrequencies = this.getStepFrequencies();
    final Object other$stepFrequencies = other.getStepFrequencies();
    if (this$stepFrequencies == null ? other$stepFrequencies == null : this$stepFrequencies.equals(other$stepFrequencies)) {
      return true;
    }
    return false;
  }

  public boolean canEqual(final Object other) {
    return other instanceof DebugStepFrequency;
  }

  @Override
  public int hashCode() {
    // Starts from 59 plus the superclass hash, then adds the list hash after multiplying by 59; a
    // null list adds 0, which keeps it consistent with equals treating two null lists as equal.
    final int $result = 59 + super.hashCode();
    final Object $stepFrequencies = this.getStepFrequencies();
    final int result = $result * 59 + (($stepFrequencies == null) ? 0 : $stepFrequencies.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DebugStepFrequency(stepFrequencies=" + this.getStepFrequencies() + ")";
  }

  public RealmList<OutdoorStepFrequency> getStepFrequencies() {
    return this.realmGet$stepFrequencies();
  }

  public void setStepFrequencies(final RealmList<OutdoorStepFrequency> stepFrequencies) {
    this.realmSet$stepFrequencies(stepFrequencies);
  }

  /**
   * Plain field accessors behind the public getter and setter; a managed Realm proxy can override
   * these to read and write the database instead of the field.
   */
  @Override
  public RealmList realmGet$stepFrequencies() {
    return this.stepFrequencies;
  }

  @Override
  public void realmSet$stepFrequencies(final RealmList stepFrequencies) {
    this.stepFrequencies = stepFrequencies;
  }
}
