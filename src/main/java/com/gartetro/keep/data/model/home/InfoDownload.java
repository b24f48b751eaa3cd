/*
 * Describes one file to fetch, assembled through the nested builder because the only constructor
 * is private. The builder takes the URL and save path up front and sets originUrl to that same
 * URL. The other settings are optional chained setters that default to zero size, an empty workout
 * id and false flags, and build() copies them all into a new instance. After building, only url
 * can change: setUrl swaps it and resetUrl restores the URL given to the builder.
 */
package com.gartetro.keep.data.model.home;

import lombok.Getter;

@Getter
public class InfoDownload {

  private String url;

  private String originUrl;

  private String audioPacketUrl;

  private String savePath;

  private String defaultHash;

  private int size;

  private boolean forceDownload;

  private boolean isZipPackage;

  private String dailyWorkoutId;

  private boolean isWorkoutPacket;

  /**
   * Copies every builder field; audioPacketUrl and defaultHash stay null unless their setters were
   * called before build().
   */
  private InfoDownload(DownloadInfoBuilder downloadInfoBuilder) {
    this.url = downloadInfoBuilder.url;
    this.originUrl = downloadInfoBuilder.originUrl;
    this.audioPacketUrl = downloadInfoBuilder.audioPacketUrl;
    this.savePath = downloadInfoBuilder.savePath;
    this.defaultHash = downloadInfoBuilder.defaultHash;
    this.size = downloadInfoBuilder.size;
    this.forceDownload = downloadInfoBuilder.forceDownload;
    this.isZipPackage = downloadInfoBuilder.isZipPackage;
    this.dailyWorkoutId = downloadInfoBuilder.dailyWorkoutId;
    this.forceDownload = downloadInfoBuilder.forceDownload;
    this.isWorkoutPacket = downloadInfoBuilder.isWorkoutPacket;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Undoes any setUrl call: for a download built with "a" and later given setUrl("b"), url goes
   * back to "a".
   */
  public void resetUrl() {
    url = originUrl;
  }

  public static class DownloadInfoBuilder {

    private final String url;

    private final String originUrl;

    private String audioPacketUrl;

    private final String savePath;

    private String defaultHash;

    private int size = 0;

    private String dailyWorkoutId = "";

    private boolean forceDownload = false;

    private boolean isZipPackage = false;

    private boolean isWorkoutPacket = false;


    /**
     * Captures url twice so that originUrl keeps the starting address that resetUrl later
     * restores.
     */
    public DownloadInfoBuilder(String url, String savePath) {
      this.url = url;
      this.originUrl = url;
      this.savePath = savePath;
    }

    public DownloadInfoBuilder setSize(int size) {
      this.size = size;
      return this;
    }

    public DownloadInfoBuilder setDefaultHash(String defaultHash) {
      this.defaultHash = defaultHash;
      return this;
    }

    public DownloadInfoBuilder setForceDownload(boolean forceDownload) {
      this.forceDownload = forceDownload;
      return this;
    }

    public DownloadInfoBuilder setZipPackage(boolean zipPackage) {
      isZipPackage = zipPackage;
      return this;
    }

    public DownloadInfoBuilder setWorkoutPacket(boolean workoutPacket) {
      isWorkoutPacket = workoutPacket;
      return this;
    }


    public DownloadInfoBuilder setDailyWorkoutId(String dailyWorkoutId) {
      this.dailyWorkoutId = dailyWorkoutId;
      return this;
    }

    public DownloadInfoBuilder setAudioPacketUrl(String audioPacketUrl) {
      this.audioPacketUrl = audioPacketUrl;
      return this;
    }

    public InfoDownload build() {
      return new InfoDownload(this);
    }

  }
}
