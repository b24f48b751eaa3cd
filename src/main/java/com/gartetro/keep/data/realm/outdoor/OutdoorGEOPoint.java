/*
 * Realm-persisted record of one location sample: position, pressure and accuracy, a timestamp,
 * pause state, running totals of distance, pace and steps, speed and a list of OutdoorGEOPointFlag
 * codes. Accessors route through realmGet$/realmSet$ like the other Realm records in this package.
 * createLocationRawData copies the stored state into a new LocationRawData, attaching each flag
 * code and marking the copy fake when isFake finds a flag listed in ErrorCodes.errorCodes. equals
 * and hashCode cover every field, including the flag list, in declaration order.
 */
package com.gartetro.keep.data.realm.outdoor;

import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.codes.ErrorCodes;
import com.gartetro.keep.data.model.outdoor.LocationRawData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.OutdoorGEOPointRealmProxyInterface;

public class OutdoorGEOPoint extends RealmObject implements OutdoorGEOPointRealmProxyInterface {
  /**
   * These fields are read and written only through the realmGet$/realmSet$ methods below, either
   * directly or via the public getters and setters.
   */
  private double latitude;
  private double longitude;
  private double altitude;
  private float pressure;
  private float accuracyRadius;
  private long timestamp;
  private int processLabel;
  /**
   * Because the field is named isPause, its public accessors are isPause() and setPause(boolean).
   */
  private boolean isPause;
  private int crossKmMark;
  private float currentTotalDistance;
  private long currentPace;
  private int locationType;
  private long currentTotalSteps;
  private float speed;
  /**
   * Null on an unmanaged instance until set, since it has no initializer; equals and hashCode
   * handle null, and both flag loops wrap it with CollectionUtils.nullToEmpty.
   */
  private RealmList<OutdoorGEOPointFlag> flags;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutdoorGEOPoint)) {
      return false;
    }
    final OutdoorGEOPoint other = (OutdoorGEOPoint) o;
    // canEqual and super.equals are checked before any field, so a subclass that narrows canEqual
    // is never reported equal to a plain instance.
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Fields are then compared in declaration order, returning false at the first mismatch;
    // doubles and floats use Double.compare and Float.compare, so NaN matches NaN and 0.0 differs
    // from -0.0, consistent with the bit-based hashCode.
    if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) {
      return false;
    }
    if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) {
      return false;
    }
    if (Double.compare(this.getAltitude(), other.getAltitude()) != 0) {
      return false;
    }
    if (Float.compare(this.getPressure(), other.getPressure()) != 0) {
      return false;
    }
    if (Float.compare(this.getAccuracyRadius(), other.getAccuracyRadius()) != 0) {
      return false;
    }
    if (this.getTimestamp() != other.getTimestamp()) {
      return false;
    }
    if (this.getProcessLabel() != other.getProcessLabel()) {
      return false;
    }
    if (this.isPause() != other.isPause()) {
      return false;
    }
    if (this.getCrossKmMark() != other.getCrossKmMark()) {
      return false;
    }
    if (Float.compare(this.getCurrentTotalDistance(), other.getCurrentTotalDistance()) != 0) {
      return false;
    }
    if (this.getCurrentPace() != other.getCurrentPace()) {
      return false;
    }
    if (this.getLocationType() != other.getLocationType()) {
      return false;
    }
    if (this.getCurrentTotalSteps() != other.getCurrentTotalSteps()) {
      return false;
    }
    if (Float.compare(this.getSpeed(), other.getSpeed()) != 0) {
      return false;
    }
    final Object this$flags = this.getFlags();
    final Object other$flags = other.getFlags();
    // The flag lists must both be null or be equal by the list's own equals for the points to
    // match.
    if (this$flags == null ? other$flags == null : this$flags.equals(other$flags)) {
      return true;
    }
    return false;
  }

  public boolean canEqual(final Object other) {
    return other instanceof OutdoorGEOPoint;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, folding each value in as result * 59 + value with
    // wrapping int arithmetic.
    final int $result = 59 + super.hashCode();
    final long $latitude = Double.doubleToLongBits(this.getLatitude());
    // Longs and the long bits of doubles collapse as (int)(v >>> 32 ^ v), mixing the high half
    // into the low half before truncation.
    int result = $result * 59 + (int) (($latitude >>> 32 ^ $latitude));
    final long $longitude = Double.doubleToLongBits(this.getLongitude());
    result = result * 59 + (int) (($longitude >>> 32 ^ $longitude));
    final long $altitude = Double.doubleToLongBits(this.getAltitude());
    result = result * 59 + (int) (($altitude >>> 32 ^ $altitude));
    result = result * 59 + Float.floatToIntBits(this.getPressure());
    result = result * 59 + Float.floatToIntBits(this.getAccuracyRadius());
    final long $timestamp = this.getTimestamp();
    result = result * 59 + (int) (($timestamp >>> 32 ^ $timestamp));
    result = result * 59 + this.getProcessLabel();
    // The boolean adds 79 for true and 97 for false: with a running result of 10 and isPause true,
    // the next value is 10 * 59 + 79 = 669.
    result = result * 59 + (this.isPause() ? 79 : 97);
    result = result * 59 + this.getCrossKmMark();
    result = result * 59 + Float.floatToIntBits(this.getCurrentTotalDistance());
    final long $currentPace = this.getCurrentPace();
    result = result * 59 + (int) (($currentPace >>> 32 ^ $currentPace));
    result = result * 59 + this.getLocationType();
    final long $currentTotalSteps = this.getCurrentTotalSteps();
    result = result * 59 + (int) (($currentTotalSteps >>> 32 ^ $currentTotalSteps));
    result = result * 59 + Float.floatToIntBits(this.getSpeed());
    final Object $flags = this.getFlags();
    // A null flag list adds 0, matching equals treating two null lists as equal.
    result = result * 59 + (($flags == null) ? 0 : $flags.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "OutdoorGEOPoint(latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", altitude=" + this.getAltitude() + ", pressure=" + this.getPressure() + ", accuracyRadius=" + this.getAccuracyRadius() + ", timestamp=" + this.getTimestamp() + ", processLabel=" + this.getProcessLabel() + ", isPause=" + this.isPause() + ", crossKmMark=" + this.getCrossKmMark() + ", currentTotalDistance=" + this.getCurrentTotalDistance() + ", currentPace=" + this.getCurrentPace() + ", locationType=" + this.getLocationType() + ", currentTotalSteps=" + this.getCurrentTotalSteps() + ", speed=" + this.getSpeed() + ", flags=" + this.getFlags() + ")";
  }

  public double getLatitude() {
    return this.realmGet$latitude();
  }

  public void setLatitude(final double latitude) {
    this.realmSet$latitude(latitude);
  }

  public double getLongitude() {
    return this.realmGet$longitude();
  }

  public void setLongitude(final double longitude) {
    this.realmSet$longitude(longitude);
  }

  public double getAltitude() {
    return this.realmGet$altitude();
  }

  public void setAltitude(final double altitude) {
    this.realmSet$altitude(altitude);
  }

  public float getPressure() {
    return this.realmGet$pressure();
  }

  public void setPressure(final float pressure) {
    this.realmSet$pressure(pressure);
  }

  public float getAccuracyRadius() {
    return this.realmGet$accuracyRadius();
  }

  public void setAccuracyRadius(final float accuracyRadius) {
    this.realmSet$accuracyRadius(accuracyRadius);
  }

  public long getTimestamp() {
    return this.realmGet$timestamp();
  }

  public void setTimestamp(final long timestamp) {
    this.realmSet$timestamp(timestamp);
  }

  public int getProcessLabel() {
    return this.realmGet$processLabel();
  }

  public void setProcessLabel(final int processLabel) {
    this.realmSet$processLabel(processLabel);
  }

  public boolean isPause() {
    return this.realmGet$isPause();
  }

  public void setPause(final boolean isPause) {
    this.realmSet$isPause(isPause);
  }

  public int getCrossKmMark() {
    return this.realmGet$crossKmMark();
  }

  public void setCrossKmMark(final int crossKmMark) {
    this.realmSet$crossKmMark(crossKmMark);
  }

  public float getCurrentTotalDistance() {
    return this.realmGet$currentTotalDistance();
  }

  public void setCurrentTotalDistance(final float currentTotalDistance) {
    this.realmSet$currentTotalDistance(currentTotalDistance);
  }

  public long getCurrentPace() {
    return this.realmGet$currentPace();
  }

  public void setCurrentPace(final long currentPace) {
    this.realmSet$currentPace(currentPace);
  }

  public int getLocationType() {
    return this.realmGet$locationType();
  }

  public void setLocationType(final int locationType) {
    this.realmSet$locationType(locationType);
  }

  public long getCurrentTotalSteps() {
    return this.realmGet$currentTotalSteps();
  }

  public void setCurrentTotalSteps(final long currentTotalSteps) {
    this.realmSet$currentTotalSteps(currentTotalSteps);
  }

  public float getSpeed() {
    return this.realmGet$speed();
  }

  public void setSpeed(final float speed) {
    this.realmSet$speed(speed);
  }

  public RealmList<OutdoorGEOPointFlag> getFlags() {
    return this.realmGet$flags();
  }

  public void setFlags(final RealmList<OutdoorGEOPointFlag> flags) {
    this.realmSet$flags(flags);
  }

  /**
   * Builds a LocationRawData from the stored fields, passing the caller's sampleTime in place of
   * the stored timestamp; processLabel is not carried over. Arguments are positional and several
   * share a type (three doubles, four floats, two longs), so a reordering would still compile and
   * must be kept in line with LocationRawData's constructor.
   */
  public LocationRawData createLocationRawData(final long sampleTime) {
    final LocationRawData data = new LocationRawData(this.realmGet$locationType(), this.realmGet$latitude(), this.realmGet$longitude(), this.realmGet$altitude(), this.realmGet$pressure(), this.realmGet$accuracyRadius(), sampleTime, this.realmGet$isPause(), this.realmGet$crossKmMark(), this.realmGet$currentTotalDistance(), this.realmGet$currentTotalSteps(), this.realmGet$speed());
    // Pace has no constructor parameter, so it is set on the new object afterwards.
    data.setPace(this.getCurrentPace());
    final RealmList<OutdoorGEOPointFlag> flags = this.realmGet$flags();
    // Copies each flag's int code in list order; an empty list adds none.
    for (final OutdoorGEOPointFlag flag : CollectionUtils.nullToEmpty(flags)) {
      data.addFlag(flag.getFlag());
    }
    // Fake status is worked out from the flags on every call rather than stored in a field.
    data.setFake(this.isFake());
    return data;
  }

  // A point is fake when any of its flags is one of the known fake flags.
  public boolean isFake() {
    // Stops at the first flag whose code is in ErrorCodes.errorCodes; with an empty flag list the
    // loop never runs and the result is false.
    for (final OutdoorGEOPointFlag flag : CollectionUtils.nullToEmpty(this.getFlags())) {
      if (ErrorCodes.errorCodes.contains(flag.getFlag())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Proxy accessors that here just read or write the backing field; a managed Realm proxy can
   * override them to go to the database.
   */
  @Override
  public float realmGet$accuracyRadius() {
    return this.accuracyRadius;
  }

  @Override
  public double realmGet$altitude() {
    return this.altitude;
  }

  @Override
  public int realmGet$crossKmMark() {
    return this.crossKmMark;
  }

  @Override
  public long realmGet$currentPace() {
    return this.currentPace;
  }

  @Override
  public float realmGet$currentTotalDistance() {
    return this.currentTotalDistance;
  }

  @Override
  public long realmGet$currentTotalSteps() {
    return this.currentTotalSteps;
  }

  @Override
  public RealmList realmGet$flags() {
    return this.flags;
  }

  @Override
  public boolean realmGet$isPause() {
    return this.isPause;
  }

  @Override
  public double realmGet$latitude() {
    return this.latitude;
  }

  @Override
  public int realmGet$locationType() {
    return this.locationType;
  }

  @Override
  public double realmGet$longitude() {
    return this.longitude;
  }

  @Override
  public float realmGet$pressure() {
    return this.pressure;
  }

  @Override
  public int realmGet$processLabel() {
    return this.processLabel;
  }

  @Override
  public float realmGet$speed() {
    return this.speed;
  }

  @Override
  public long realmGet$timestamp() {
    return this.timestamp;
  }

  @Override
  public void realmSet$accuracyRadius(final float accuracyRadius) {
    this.accuracyRadius = accuracyRadius;
  }

  @Override
  public void realmSet$altitude(final double altitude) {
    this.altitude = altitude;
  }

  @Override
  public void realmSet$crossKmMark(final int crossKmMark) {
    this.crossKmMark = crossKmMark;
  }

  @Override
  public void realmSet$currentPace(final long currentPace) {
    this.currentPace = currentPace;
  }

  @Override
  public void realmSet$currentTotalDistance(final float currentTotalDistance) {
    this.currentTotalDistance = currentTotalDistance;
  }

  @Override
  public void realmSet$currentTotalSteps(final long currentTotalSteps) {
    this.currentTotalSteps = currentTotalSteps;
  }

  @Override
  public void realmSet$flags(final RealmList flags) {
    this.flags = flags;
  }

  @Override
  public void realmSet$isPause(final boolean isPause) {
    this.isPause = isPause;
  }

  @Override
  public void realmSet$latitude(final double latitude) {
    this.latitude = latitude;
  }

  @Override
  public void realmSet$locationType(final int locationType) {
    this.locationType = locationType;
  }

  @Override
  public void realmSet$longitude(final double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void realmSet$pressure(final float pressure) {
    this.pressure = pressure;
  }

  @Override
  public void realmSet$processLabel(final int processLabel) {
    this.processLabel = processLabel;
  }

  @Override
  public void realmSet$speed(final float speed) {
    this.speed = speed;
  }

  @Override
  public void realmSet$timestamp(final long timestamp) {
    this.timestamp = timestamp;
  }
}
