/*
 * Builds a download queue of media files for one daily workout and downloads the items one at a
 * time, reporting byte progress to a DownloadCallback. startWorkout fills the queue with separate
 * audio, video and cover files, or with a single workout packet when at most half of the needed
 * bytes are already on disk. start then drives downloadNext, which each task listener and unzip
 * callback calls again after advancing queueIndex. A failed download is retried against each
 * mirror domain from DownloadIds before the item is skipped or the run fails. A finished run calls
 * onSuccess and passes this instance to DownloadManager.cancelTask.
 */
package com.gartetro.keep.domain.download.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;

import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.common.utils.NetworkUtils;
import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.model.home.Cover;
import com.gartetro.keep.data.model.home.DailyExerciseData;
import com.gartetro.keep.data.model.home.DailyExerciseDataVideo;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.model.home.InfoDownload;
import com.gartetro.keep.domain.download.DownloadIds;
import com.gartetro.keep.domain.download.DownloadManager;
import com.gartetro.keep.domain.download.DownloadProgressListener;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.domain.utils.Gender;
import com.gartetro.keep.domain.utils.Md5Utils;
import com.gartetro.keep.domain.utils.UmengAnalytics;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.exception.FileDownloadHttpException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkoutDownloader {

	private final Context context;
	private final DownloadManager manager;
	private final DownloadIds hostProvider;

	private DownloadCallback callback;
	private BaseDownloadTask currentTask;
	private CacheManager dataStore;

	/**
	 * Items in download order, with queueIndex pointing at the current one. queuedUrls stops
	 * audio, exercise videos, covers and the packet from being queued twice; info videos and the
	 * commentary bean are added to it without checking it first.
	 */
	private final List<InfoDownload> downloadQueue;
	private final Set<String> queuedUrls;
	/**
	 * totalBytes sums the sizes of all queued items, while pendingBytes counts only those missing
	 * on disk when queued; progress increments move bytes from pendingBytes to downloadedBytes.
	 */
	private int downloadedBytes;
	private int totalBytes;
	private int pendingBytes;
	private int queueIndex;
	/**
	 * Index of the next mirror domain to try for the current item; nextQueueItem sets it back to
	 * 0.
	 */
	private int hostIndex;
	private boolean paused;
	/**
	 * Set when a packet or a forced, uncached exercise video is queued; while it is false,
	 * downloadNext ends the run when there is no network.
	 */
	private boolean hasNewFile;
	private boolean useMaleMedia;
	/**
	 * While true, the add methods only tally checkedBytes and cachedBytes and queue nothing.
	 */
	private boolean prefetching;
	/**
	 * True while a zip is being unpacked; downloadNext returns early until the unzip callback
	 * clears it.
	 */
	private boolean busy;
	private boolean started;
	private boolean packetQueued;
	/**
	 * Sizes tallied by the prefetch pass: all needed bytes, and the part already on disk.
	 */
	private int cachedBytes;
	private int checkedBytes;

	public interface DownloadCallback {

		void onSuccess();

		void onProgress(int downloadedBytes, int totalBytes);

		void onError(String url, Throwable throwable, DownloadError errorCode);

		void onNetworkChangedToMobile();
	}

	public interface FinishListener extends DownloadCallback {

		void onFinish();
	}

	public void setCallback(DownloadCallback callback) {

		this.callback = callback;
	}

	/**
	 * Bytes of queued files that were missing on disk, less the bytes received since then.
	 */
	public int getPendingBytes() {

		return pendingBytes;
	}

	public WorkoutDownloader(Context context, DownloadIds hostProvider, DownloadManager manager) {

		this.context = context;
		this.hostProvider = hostProvider;
		this.manager = manager;
		// Installs a no-op callback, so callback is never null before setCallback is called.
		resetCallback();
		queuedUrls = new HashSet<>();
		downloadQueue = new ArrayList<>();
	}

	public void resetCallback() {

		callback = new DownloadCallback() {

			@Override
			public void onSuccess() {

			}

			@Override
			public void onProgress(int downloadedBytes, int totalBytes) {

			}

			@Override
			public void onError(String url, Throwable throwable, DownloadError errorCode) {

			}

			@Override
			public void onNetworkChangedToMobile() {

			}
		};
	}

	/**
	 * Only acts on a running, unpaused download, so the listener hears about the network change at
	 * most once until start is called again.
	 */
	public void pauseOnMobile() {

		if (started && !paused) {
			pause();
			callback.onNetworkChangedToMobile();
		}
	}

	/**
	 * Once the packet has been fetched, or when workout videos are to be skipped, files are
	 * queued directly. When skipping, videos and covers are left out.
	 */
	public void startWorkout(DailyWorkout dailyWorkout, CacheManager dataCenter) {

		// dataStore has to be set first, because resolveMediaGender reads the stored user gender
		// from it.
		this.dataStore = dataCenter;
		resolveMediaGender(dailyWorkout);

		boolean alreadyPrefetched = dataCenter.getDownloadState().getDailyWorkoutAllDownload().get(dailyWorkout.getId());
		boolean skipVideos = dataCenter.getDownloadState().getSkipDownloadWorkoutVideo();

		// The all-download flag is written true by unzipWorkoutPacket after the workout packet has
		// been unpacked.
		if (alreadyPrefetched || skipVideos) {
			addWorkoutFiles(dailyWorkout, skipVideos);
		} else {
			prepareAndDownload(dailyWorkout, dataCenter);
		}
	}

	private void prepareAndDownload(DailyWorkout dailyWorkout, CacheManager dataCenter) {

		// The first addWorkoutFiles pass runs with prefetching set, so it only measures which
		// bytes are already cached.
		resetCounters();
		addWorkoutFiles(dailyWorkout, false);
		// Must be cleared before the second pass; otherwise that pass would queue nothing.
		prefetching = false;

		// Example: checkedBytes 1,000,000 and cachedBytes 600,000 gives 600,000 > 500,000, so the
		// missing files are queued separately; with cachedBytes 400,000 only the packet is queued.
		if (cachedBytes > checkedBytes / 2) {
			addWorkoutFiles(dailyWorkout, false);
		} else {
			addPacketIfNeeded(dailyWorkout, dataCenter);
		}
	}

	/**
	 * Queue order is info videos, the commentary bean, then for each step its audio, novice guide
	 * audio, exercise videos and covers.
	 */
	private void addWorkoutFiles(DailyWorkout dailyWorkout, boolean skipVideos) {

		if (!skipVideos) {
			addVideoFiles(CollectionUtils.nullToEmpty(dailyWorkout.getInfoVideos()));
		}
		addBeanFile(dailyWorkout.getId(), dailyWorkout.getAudioPacket());
		for (DailyStep step : CollectionUtils.nullToEmpty(dailyWorkout.getSteps())) {
			DailyExerciseData exercise = step.getExercise();
			addSmallFile(exercise.getAudio());
			if (dailyWorkout.isNoviceGuide()) {
				addSmallFile(exercise.getNoviceGuideAudio());
			}
			if (!skipVideos) {
				addExerciseVideos(CollectionUtils.nullToEmpty(exercise.getVideos()));
				addCovers(CollectionUtils.nullToEmpty(exercise.getCovers()));
			}
		}
	}

	/**
	 * When the workout is already marked all-downloaded or has no packet URL, nothing is queued
	 * here, and pendingBytes is left unchanged.
	 */
	private void addPacketIfNeeded(DailyWorkout dailyWorkout, CacheManager dataCenter) {

		if (!dataCenter.getDownloadState().getDailyWorkoutAllDownload().get(dailyWorkout.getId())) {
			if (dailyWorkout.getWorkoutPacket() != null && !TextUtils.isEmpty(dailyWorkout.getWorkoutPacket().getUrl())) {
				addPacketFile(dailyWorkout.getId(), dailyWorkout.getWorkoutPacket(), dailyWorkout.getAudioPacket());
			}
		}
	}

	private void resetCounters() {

		prefetching = true;
		checkedBytes = 0;
		cachedBytes = 0;
	}

	public void start() {

		// Clearing paused lets downloadNext continue from the current queueIndex, so resuming
		// after pause restarts the item that was interrupted.
		started = true;
		paused = false;
		downloadNext();
	}

	public void pause() {

		if (started && !paused) {
			paused = true;
			if (currentTask != null) {
				// onIncrement ignores progress once paused, so the bytes this task received are
				// moved back from downloadedBytes to pendingBytes.
				rollbackBytes(currentTask.getSmallFileSoFarBytes()); // remove current
				currentTask.pause();
			}
		}
	}

	private void resolveMediaGender(DailyWorkout dailyWorkout) {

		// The stored user gender is the default; a non-null workout overrides it with its own
		// gender code.
		useMaleMedia = Gender.isMale(dataStore);
		if (dailyWorkout != null) {
			useMaleMedia = Gender.isMaleCode(dailyWorkout.getGender());
		}
	}

	private void addPacketFile(String workoutId, DailyWorkout.WorkoutPacket packet, DailyWorkout.PacketBean bean) {

		// forceDownload makes completed check the packet hash, and the audio packet URL lets the
		// unzip step record the commentary as stored.
		if (!queuedUrls.contains(packet.getUrl())) {
			if (!prefetching) {
				String audioUrl = bean == null ? "" : bean.getUrl();
				File file = new File(DownloadPaths.getImagePath(packet.getUrl()));
				InfoDownload info = new InfoDownload.DownloadInfoBuilder(packet.getUrl(), file.getPath())
								.setSize(packet.getSize()).setDefaultHash(packet.getDefaultHash())
								.setWorkoutPacket(true).setDailyWorkoutId(workoutId).setForceDownload(true)
								.setAudioPacketUrl(audioUrl).build();
				queuedUrls.add(packet.getUrl());
				downloadQueue.add(info);
				hasNewFile = true;
			}
			// Passed false as exists, so the packet's full size always counts toward pendingBytes.
			accumulateBytes(false, packet.getSize());
		}

	}

	private void addVideoFiles(List<DailyWorkout.InfoVideosEntity> entities) {

		for (DailyWorkout.InfoVideosEntity entity : entities) {
			File destFile = new File(DownloadPaths.getDownloadPath(entity.getUrl()));
			if (!prefetching) {
				InfoDownload info = new InfoDownload.DownloadInfoBuilder(entity.getUrl(), destFile.getPath())
								.setDefaultHash(entity.getDefaultHash()).setSize(entity.getVideosize()).build();
				queuedUrls.add(entity.getUrl());
				downloadQueue.add(info);
			}
			accumulateBytes(destFile.exists(), entity.getVideosize());
		}
	}

	private void addBeanFile(String workoutId, DailyWorkout.PacketBean bean) {

		if (bean != null) {
			// The bean is skipped when the name stored for this workout equals the file name of
			// the bean URL.
			String storedCommentaryName = dataStore.getCommentary().get(workoutId);
			if (TextUtils.isEmpty(storedCommentaryName) || !storedCommentaryName.equals(DownloadPaths.getFileName(bean.getUrl()))) {
				File cacheFile = new File(DownloadPaths.getCommentaryPath(bean.getUrl()));
				if (!prefetching) {
					InfoDownload info = new InfoDownload.DownloadInfoBuilder(bean.getUrl(), cacheFile.getPath())
									.setSize(bean.getSize()).setDefaultHash(bean.getDefaultHash())
									.setZipPackage(true).setDailyWorkoutId(workoutId).build();
					queuedUrls.add(bean.getUrl());
					downloadQueue.add(info);
					packetQueued = true;
				}
				accumulateBytes(cacheFile.exists(), bean.getSize());
			}
		}
	}

	private void addSmallFile(String url) {

		if (url != null && !queuedUrls.contains(url)) {
			File cacheFile = new File(DownloadPaths.getDownloadPath(url));
			if (!prefetching) {
				// Audio has no size in the model, so a fixed 10240 bytes is counted for each file.
				InfoDownload info = new InfoDownload.DownloadInfoBuilder(url, cacheFile.getPath()).setSize(10240).build();
				queuedUrls.add(url);
				downloadQueue.add(info);
			}
			accumulateBytes(cacheFile.exists(), 10240);
		}
	}

	private void addExerciseVideos(List<DailyExerciseDataVideo> videos) {

		DailyExerciseDataVideo video;
		for (Iterator iterator = videos.iterator(); iterator.hasNext(); ) {
			video = (DailyExerciseDataVideo) iterator.next();
			String url = video.getUrl();

			// Only videos whose gender code matches useMaleMedia are queued.
			if (!queuedUrls.contains(url) && matchesMediaGender(video.getGender())) {
				File cacheFile = new File(DownloadPaths.getDownloadPath(url));
				if (!prefetching) {
					InfoDownload info = new InfoDownload.DownloadInfoBuilder(url, cacheFile.getPath())
									.setDefaultHash(video.getDefaultHash()).setSize((int) video.getVideosize()).setForceDownload(true).build();
					queuedUrls.add(url);
					downloadQueue.add(info);
					// hasNewFile stays true once any forced video is found missing on disk.
					hasNewFile = hasNewFile || (!cacheFile.exists() && info.isForceDownload());
				}
				accumulateBytes(cacheFile.exists(), (int) video.getVideosize());
			}
		}
	}

	private void addCovers(List<Cover> covers) {

		Cover cover;
		for (Iterator iterator = covers.iterator(); iterator.hasNext(); ) {
			cover = (Cover) iterator.next();
			String url = cover.getUrl();
			File cacheFile = new File(DownloadPaths.getCacheFilePath(url));
			// Empty URLs are skipped.
			if (!TextUtils.isEmpty(url) && !queuedUrls.contains(url) && matchesMediaGender(cover.getGender())) {
				if (!prefetching) {
					InfoDownload info = new InfoDownload.DownloadInfoBuilder(url, cacheFile.getPath()).setSize(81920).build();
					queuedUrls.add(url);
					downloadQueue.add(info);
				}
				accumulateBytes(cacheFile.exists(), 80 * 1024);
			}
		}
	}

	/**
	 * Example: 5000 bytes on disk while prefetching adds 5000 to both checkedBytes and
	 * cachedBytes; 5000 missing bytes otherwise adds 5000 to both totalBytes and pendingBytes.
	 */
	private void accumulateBytes(boolean exists, int bytes) {

		if (prefetching) {
			checkedBytes += bytes;
			if (exists) cachedBytes += bytes;
		} else {
			totalBytes += bytes;
			if (!exists) pendingBytes += bytes;
		}
	}

	/**
	 * Keeps an item only when its gender code matches useMaleMedia: male items when set, non-male
	 * items otherwise.
	 */
	private boolean matchesMediaGender(String gender) {

		return (useMaleMedia && Gender.isMaleCode(gender)) || (!useMaleMedia && !Gender.isMaleCode(gender));
	}

	private void downloadNext() {

		if (paused || busy) {
			return; // stop or not complete, do not continue
		}
		// The run ends when nothing is pending, the queue is used up, or there is no network and
		// hasNewFile is false.
		if (pendingBytes == 0 || queueIndex >= downloadQueue.size() ||
				(!NetworkUtils.isNetworkAvailable(context) && !hasNewFile)) {
			finishDownload();
			return;
		}
		InfoDownload item = downloadQueue.get(queueIndex);
		// A file that already passes validation is not fetched again; its size is added to
		// downloadedBytes and the queue moves on.
		if (!DownloadFileUtils.isDownloadValid(item)) {

			// An invalid leftover file is deleted so the task writes a fresh one.
			File file = new File(item.getSavePath());
			if (file.exists()) {
				DownloadFileUtils.deleteFileByPath(item.getSavePath());
			}
			currentTask = createTask(item);
			currentTask.start();
			Log.d("keepDownload", "start download:" + item.getUrl());
			if (item.getUrl().endsWith(".mp4")) {
				UmengAnalytics.onEvent(context, "download_video");
			}
		} else {
			downloadedBytes += item.getSize();
			onDownloaded(item);
		}
	}

	private void finishDownload() {
		// Clearing started keeps pause and pauseOnMobile inactive until start is called again.
		pendingBytes = 0;
		started = false;
		callback.onSuccess();
		manager.cancelTask(this);
	}

	private BaseDownloadTask createTask(final InfoDownload item) {

		// An idle task for the same URL and path is reused, as when a paused item is started
		// again.
		if (currentTask != null && !currentTask.isUsing() && currentTask.getUrl().equals(item.getUrl()) && currentTask.getPath().equals(item.getSavePath())) {
			return currentTask;
		}

		return FileDownloader.getImpl()
						.create(item.getUrl()).setPath(item.getSavePath())
						.setListener(new DownloadProgressListener() {

							@Override
							protected void onIncrement(BaseDownloadTask task, int increment, int total) {

								// Increments arriving after pause are dropped, since pause has
								// already rolled back this task's bytes.
								if (!paused) {
									downloadedBytes += increment;
									pendingBytes -= increment;
									callback.onProgress(downloadedBytes, totalBytes);
								}
							}

							@Override
							protected void completed(BaseDownloadTask task) {

								super.completed(task);
								// Completion is always reported with HTTP status 200 and no error
								// message.
								int status = 200;
								String errorMessage = null;
								reportDownload(status, item.getUrl(), errorMessage);
								if (!paused) {
									boolean successful;
									// Only force-download items are checked here; other items
									// count as done once completed.
									if (item.isForceDownload() && !DownloadFileUtils.isDownloadValid(item)) {
										successful = false; // check failed
										File file = new File(item.getSavePath());
										if (file.exists()) {
											DownloadFileUtils.deleteFileByPath(item.getSavePath());
										}
									} else {
										successful = true;
									}
									if (successful) {
										onDownloaded(item);
									} else {
										Map<String, Object> map = new HashMap<>();
										map.put("url", item.getUrl());
										recordVerifyReason(item, map);
										Analytics.logEvent("richmedia_crc_mismatch", map);
										// If no mirror is left, the run fails with
										// ChecksumException, which classifyError maps to
										// MD5_CHECK_FAIL.
										if (!retryWithMirror(item, task.getSmallFileSoFarBytes())) {
											onFailure(task.getUrl(), new ChecksumException(), task.getSmallFileSoFarBytes());
										}
									}
								}
							}

							@Override
							protected void error(BaseDownloadTask task, Throwable e) {

								// Non-HTTP errors are reported with status 0, which reportDownload
								// leaves out of the event.
								if (e instanceof FileDownloadHttpException) {
									reportDownload(((FileDownloadHttpException) e).getCode(), item.getUrl(), e.getMessage());
								} else {
									reportDownload(0, item.getUrl(), e == null ? "null message" : e.getMessage());
								}
								// Once all mirrors fail, an optional item is skipped and the queue
								// goes on, while a forced item stops the run.
								if (!retryWithMirror(item, task.getSmallFileSoFarBytes())) {
									if (!item.isForceDownload()) {
										nextQueueItem();
										downloadNext();
									} else {
										onFailure(task.getUrl(), e, task.getSmallFileSoFarBytes());
										UmengAnalytics.onEvent(context, "download_video_failure");
									}
								}
							}

							private void reportDownload(int status, String url, String errorMessage) {
								Map<String, Object> map = new HashMap<>();
								if (status != 0) {
									map.put("http_code", status);
								}
								map.put("url", url);
								if (errorMessage != null) {
									map.put("error_message", errorMessage);
								}
								Analytics.logEvent("richmedia_download", map);
							}
						});
	}

	/**
	 * No reason is recorded when the local MD5 matches the expected hash ignoring case; an
	 * exception thrown while hashing records its message.
	 */
	private void recordVerifyReason(InfoDownload dataInfo, Map<String, Object> map) {

		try {
			File dataFile = new File(dataInfo.getSavePath());
			if (!dataFile.exists()) {
				map.put("reason", "file not exist");
			} else {
				String fileMd5 = Md5Utils.md5(dataFile);
				if (TextUtils.isEmpty(fileMd5)) {
					map.put("reason", "local file md5 is empty");
				} else if (!fileMd5.equalsIgnoreCase(dataInfo.getDefaultHash())) {
					map.put("reason", "md5 mismatch: server:" + dataInfo.getDefaultHash() + " local" + fileMd5);
				}
			}
		} catch(Throwable e) {
			map.put("reason", e.getMessage());
		}
	}

	/**
	 * Example with two domains: the first failure retries on domain 0, the second on domain 1, and
	 * the third resets the URL and returns false.
	 */
	private boolean retryWithMirror(InfoDownload item, int incompleteBytes) {
		boolean attemptedRetry = false;
		if (hostIndex >= hostProvider.getDomains().size()) {
			hostIndex = 0;
			item.resetUrl(); // reset url if failure
		} else {
			rollbackBytes(incompleteBytes);
			// Rewrites the item URL with the mirror domain through DownloadPaths.joinUriPath.
			item.setUrl(DownloadPaths.joinUriPath(item.getUrl(), hostProvider.getDomains().get(hostIndex))); // change url
			hostIndex++;
			// queueIndex is not advanced, so downloadNext retries the same item, and createTask
			// builds a new task because the URL changed.
			downloadNext();
			attemptedRetry = true;
		}
		return attemptedRetry;
	}

	private void onDownloaded(InfoDownload item) {

		callback.onProgress(downloadedBytes, totalBytes);
		if (item.isWorkoutPacket()) {
			// onFinish fires only when the packet is the last queued item, and it fires before
			// unpacking starts.
			if (callback instanceof FinishListener && queueIndex == downloadQueue.size() - 1) {
				((FinishListener) callback).onFinish();
			}
			unzipWorkoutPacket(item);
		} else if (item.isZipPackage()) {
			unzipCommentaryPacket(item);
		} else {
			nextQueueItem();
			downloadNext();
		}
	}

	private void unzipWorkoutPacket(final InfoDownload item) {

		// busy holds the queue until the unzip callback runs.
		busy = true;
		DownloadFileUtils.unzipCommentary(item.getSavePath())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleSubscriber<Void>() {

							@Override
							public void onSuccess(Void aVoid) {

								busy = false;
								DownloadFileUtils.deleteFile(new File(item.getSavePath()));
								// On this path the queue advances before the commentary name and
								// all-download flag are saved.
								nextQueueItem();
								downloadNext();
								dataStore.getCommentary().put(item.getDailyWorkoutId(), DownloadPaths.getFileName(item.getAudioPacketUrl()));
								// The saved flag and commentary name make later startWorkout and
								// addBeanFile calls skip this workout's packet and commentary.
								dataStore.getDownloadState().getDailyWorkoutAllDownload().put(item.getDailyWorkoutId(), true);
							}

							@Override
							public void onError(Throwable throwable) {

								busy = false;
								DownloadFileUtils.deleteFile(new File(item.getSavePath()));
								// A packet that fails to unzip stops the run. A failed commentary
								// unzip in unzipCommentaryPacket only skips to the next item.
								onFailure(item.getUrl(), throwable, 0);
							}
						});
	}

	private void unzipCommentaryPacket(final InfoDownload item) {

		busy = true;
		final String zipPath = DownloadPaths.getCommentaryPath(item.getUrl());
		DownloadFileUtils.unzipToDirectory(DownloadPaths.getCommentaryDirectory(), zipPath)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleSubscriber<Void>() {

							@Override
							public void onSuccess(Void aVoid) {

								busy = false;
								// Saving the zip's file name makes addBeanFile skip this
								// commentary next time.
								dataStore.getCommentary().put(item.getDailyWorkoutId(), DownloadPaths.getFileName(item.getUrl()));
								DownloadFileUtils.deleteFile(new File(zipPath));
								nextQueueItem();
								downloadNext();
							}

							@Override
							public void onError(Throwable throwable) {

								// Unlike a packet, a commentary that fails to unzip is dropped and
								// the queue moves on.
								busy = false;
								DownloadFileUtils.deleteFile(new File(zipPath));
								nextQueueItem();
								downloadNext();
							}
						});
	}

	/**
	 * Example: downloadedBytes 3000 with 5000 incomplete becomes 0, and pendingBytes 900 becomes
	 * 5900, capped to a totalBytes of 5500.
	 */
	private void rollbackBytes(int incompleteBytes) {

		downloadedBytes -= incompleteBytes;
		if (downloadedBytes < 0) downloadedBytes = 0;
		pendingBytes += incompleteBytes;
		if (pendingBytes > totalBytes) pendingBytes = totalBytes;
	}

	/**
	 * queueIndex is left as is, so a later start retries the failed item.
	 */
	private void onFailure(String url, Throwable throwable, int incompleteBytes) {

		rollbackBytes(incompleteBytes);
		started = false;
		if (callback != null) {
			callback.onError(url, throwable, classifyError(throwable));
		}
		Log.d("download", "workout: " + (throwable == null ? "" : throwable.getMessage()) + ", url: " + url);
	}

	/**
	 * A missing network connection takes priority over the throwable; otherwise the error message
	 * is scanned for disk-space and permission errno names.
	 */
	private DownloadError classifyError(Throwable throwable) {

		DownloadError reason = DownloadError.OTHER_NETWORK;
		if (!NetworkUtils.isNetworkAvailable(context)) {
			reason = DownloadError.NO_CONNECTION;
		} else if (throwable instanceof ChecksumException) {
			reason = DownloadError.MD5_CHECK_FAIL;
		} else {
			String message = throwable == null ? null : throwable.getMessage();
			if (!TextUtils.isEmpty(message)) {
				if (message.contains("The file is too large to store") ||
								message.contains("ENOSPC")) {
					reason = DownloadError.NO_SPACE;
				} else if (message.contains("ENOENT") ||
								message.contains("EROFS") ||
								message.contains("EACCES")) {
					reason = DownloadError.NO_PERMISSION;
				}
			}
		}
		return reason;
	}

	private void nextQueueItem() {

		// Each item gets its own full round of mirror attempts.
		queueIndex++;
		hostIndex = 0;
	}

	/**
	 * Marks a download whose file failed validation after completing.
	 */
	private class ChecksumException extends Exception {

	}
}
