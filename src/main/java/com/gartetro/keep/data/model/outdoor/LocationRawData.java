/*
 * Mutable record of one location fix: position, altitude, pressure, accuracy, time, pace, distance
 * and step totals, plus markers such as pause and km crossings. The constructor sets the raw fix
 * values and creates an empty flag list and a fresh ProcessDataHandler. Other fields stay at their
 * defaults until the setters that Lombok generates change them. addFlag appends to that list, and
 * the nested handler holds derived totals and phase state. toString renders the whole object,
 * handler included, as JSON.
 */
package com.gartetro.keep.data.model.outdoor;

import com.google.gson.Gson;
import com.gartetro.keep.data.realm.outdoor.OutdoorPhase;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 定位点的原始数据，如 定位点类型、海拔高度、精度值、是否暂停后第一个点等
 */
@Data
public class LocationRawData {

	private int locationType;
	private double latitude;
	private double longitude;
	private double altitude;
	private float pressure;
	private float accuracy;
	private long time;
	private boolean isAfterPause;
	private int crossKmMark;
	/**
	 * Created empty by the constructor; addFlag appends to it, so duplicates and insertion order
	 * are kept.
	 */
	private List<Integer> flags;
	private long pace;
	private float currentTotalDistance;
	private boolean isMarathonPoint;
	private long currentTotalSteps;
	private int processLabel;
	private boolean isFake;
	private boolean isStepPoint;
	private boolean isFirstResume;
	private boolean isReplayPoint;
	private float speed;
	private ProcessDataHandler processDataHandler;

	/**
	 * @param locationType 定位点类型
	 * @param latitude     纬度
	 * @param longitude    经度
	 * @param altitude     高度
	 * @param accuracy     精度
	 * @param time         定位时间
	 */
	public LocationRawData(int locationType, double latitude, double longitude, double altitude,
						   float pressure, float accuracy, long time, boolean isAfterPause, int crossKmMark,float currentTotalDistance
						   ,long currentTotalSteps,float speed) {
		this.locationType = locationType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.pressure = pressure;
		this.accuracy = accuracy;
		this.time = time;
		this.isAfterPause = isAfterPause;
		this.crossKmMark = crossKmMark;
		this.currentTotalDistance=currentTotalDistance;
		this.currentTotalSteps=currentTotalSteps;
		this.speed=speed;
		// Built before the constructor returns so callers can write derived values into the
		// handler without a null check.
		processDataHandler = new ProcessDataHandler();
		flags = new ArrayList<Integer>();
	}

	@Override
	public String toString() {
		// A new Gson instance is made on each call, and field names become the JSON keys.
		return new Gson().toJson(this);
	}


	public void addFlag(int flag){
		flags.add(flag);
	}

	/**
	 * 定位点处理后的数据
	 */
	@Data
	public static class ProcessDataHandler {
		private long totalTimeInMillis;
		private long startTimeInMillis;
		private long totalCaloriesInCal;
		private long smoothedPace;
		private boolean isCheckCrossMark;
		private boolean isCheckRunTarget;
		private boolean isCheckSpecialDistancePoint;
		private boolean isCheckBestRecord;
		private boolean isFinishRunTarget;
		private boolean isAutoTrain;
		private boolean isIntervalRun;
		private int finishedPhaseCount;
		private int totalPhaseCount;
		private OutdoorPhase currentPhase;
		private OutdoorPhase nextPhase;
		private OutdoorPhase lastPhase;
		private String workoutName;
	}
}
