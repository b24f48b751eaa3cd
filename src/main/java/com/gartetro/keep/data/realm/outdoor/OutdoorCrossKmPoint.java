/*
 * Realm-persisted value record of eight numeric fields: an int kmNO, a long kmPace, latitude,
 * longitude and altitude as doubles, a long timestamp, and float totals of distance and duration.
 * The public getters, setters and all-fields constructor go through the realmGet$/realmSet$
 * accessors, so a Realm proxy that overrides them sees every read and write. equals and hashCode
 * cover all eight fields plus the superclass result, and toString prints the fields in declaration
 * order.
 */
package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmObject;
import io.realm.OutdoorCrossKmPointRealmProxyInterface;

public class OutdoorCrossKmPoint extends RealmObject implements OutdoorCrossKmPointRealmProxyInterface {
  /**
   * These fields are read and written only through the realmGet$/realmSet$ methods below; equals,
   * hashCode and toString reach them through the getters.
   */
  private int kmNO;
  private long kmPace;
  private double latitude;
  private double longitude;
  private double altitude;
  private long timestamp;
  private float totalDistance;
  private float totalDuration;

  @Override
  public String toString() {
    return "OutdoorCrossKmPoint(kmNO=" + this.getKmNO() + ", kmPace=" + this.getKmPace() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", altitude=" + this.getAltitude() + ", timestamp=" + this.getTimestamp() + ", totalDistance=" + this.getTotalDistance() + ", totalDuration=" + this.getTotalDuration() + ")";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutdoorCrossKmPoint)) {
      return false;
    }
    final OutdoorCrossKmPoint other = (OutdoorCrossKmPoint) o;
    // Short-circuits in field order after canEqual and super.equals; doubles and floats go through
    // Double.compare and Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching the
    // bit-based hashing below, while int and long fields use ==.
    return other.canEqual(this) && super.equals(o) && this.getKmNO() == other.getKmNO() && this.getKmPace() == other.getKmPace() && Double.compare(this.getLatitude(), other.getLatitude()) == 0 && Double.compare(this.getLongitude(), other.getLongitude()) == 0 && Double.compare(this.getAltitude(), other.getAltitude()) == 0 && this.getTimestamp() == other.getTimestamp() && Float.compare(this.getTotalDistance(), other.getTotalDistance()) == 0 && Float.compare(this.getTotalDuration(), other.getTotalDuration()) == 0;
  }

  public boolean canEqual(final Object other) {
    return other instanceof OutdoorCrossKmPoint;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result * 59 + value, and int overflow simply wraps around.
    int result = 59 + super.hashCode();
    result = result * 59 + this.getKmNO();
    final long $kmPace = this.getKmPace();
    // A long collapses to (int)(v >>> 32 ^ v): for kmPace 0x1_0000_0002 the high half 1 XOR the
    // low half 2 gives 3. Doubles are first turned into their long bits and folded the same way.
    result = result * 59 + (int) ($kmPace >>> 32 ^ $kmPace);
    final long $latitude = Double.doubleToLongBits(this.getLatitude());
    result = result * 59 + (int) ($latitude >>> 32 ^ $latitude);
    final long $longitude = Double.doubleToLongBits(this.getLongitude());
    result = result * 59 + (int) ($longitude >>> 32 ^ $longitude);
    final long $altitude = Double.doubleToLongBits(this.getAltitude());
    result = result * 59 + (int) ($altitude >>> 32 ^ $altitude);
    final long $timestamp = this.getTimestamp();
    result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
    // Floats contribute their raw int bits, so equal values under Float.compare also hash alike.
    result = result * 59 + Float.floatToIntBits(this.getTotalDistance());
    result = result * 59 + Float.floatToIntBits(this.getTotalDuration());
    return result;
  }

  public int getKmNO() {
    return this.realmGet$kmNO();
  }

  public void setKmNO(final int kmNO) {
    this.realmSet$kmNO(kmNO);
  }

  public long getKmPace() {
    return this.realmGet$kmPace();
  }

  public void setKmPace(final long kmPace) {
    this.realmSet$kmPace(kmPace);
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

  public long getTimestamp() {
    return this.realmGet$timestamp();
  }

  public void setTimestamp(final long timestamp) {
    this.realmSet$timestamp(timestamp);
  }

  public float getTotalDistance() {
    return this.realmGet$totalDistance();
  }

  public void setTotalDistance(final float totalDistance) {
    this.realmSet$totalDistance(totalDistance);
  }

  public float getTotalDuration() {
    return this.realmGet$totalDuration();
  }

  public void setTotalDuration(final float totalDuration) {
    this.realmSet$totalDuration(totalDuration);
  }

  /**
   * Realm needs a public no-argument constructor to build instances when reading records back;
   * every field keeps its Java default of 0 until set.
   */
  public OutdoorCrossKmPoint() {
  }

  /**
   * Sets every field through realmSet$ rather than assigning directly, so a proxy sees the same
   * writes as the setters; parameters follow the field declaration order.
   */
  public OutdoorCrossKmPoint(final int kmNO, final long kmPace, final double latitude, final double longitude, final double altitude, final long timestamp, final float totalDistance, final float totalDuration) {
    this.realmSet$kmNO(kmNO);
    this.realmSet$kmPace(kmPace);
    this.realmSet$latitude(latitude);
    this.realmSet$longitude(longitude);
    this.realmSet$altitude(altitude);
    this.realmSet$timestamp(timestamp);
    this.realmSet$totalDistance(totalDistance);
    this.realmSet$totalDuration(totalDuration);
  }

  /**
   * Proxy accessors that here just read or write the backing field; a managed Realm proxy can
   * override them to go to the database.
   */
  @Override
  public double realmGet$altitude() {
    return this.altitude;
  }

  @Override
  public int realmGet$kmNO() {
    return this.kmNO;
  }

  @Override
  public long realmGet$kmPace() {
    return this.kmPace;
  }

  @Override
  public double realmGet$latitude() {
    return this.latitude;
  }

  @Override
  public double realmGet$longitude() {
    return this.longitude;
  }

  @Override
  public long realmGet$timestamp() {
    return this.timestamp;
  }

  @Override
  public float realmGet$totalDistance() {
    return this.totalDistance;
  }

  @Override
  public float realmGet$totalDuration() {
    return this.totalDuration;
  }

  @Override
  public void realmSet$altitude(final double altitude) {
    this.altitude = altitude;
  }

  @Override
  public void realmSet$kmNO(final int kmNO) {
    this.kmNO = kmNO;
  }

  @Override
  public void realmSet$kmPace(final long kmPace) {
    this.kmPace = kmPace;
  }

  @Override
  public void realmSet$latitude(final double latitude) {
    this.latitude = latitude;
  }

  @Override
  public void realmSet$longitude(final double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void realmSet$timestamp(final long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public void realmSet$totalDistance(final float totalDistance) {
    this.totalDistance = totalDistance;
  }

  @Override
  public void realmSet$totalDuration(final float totalDuration) {
    this.totalDuration = totalDuration;
  }
}
