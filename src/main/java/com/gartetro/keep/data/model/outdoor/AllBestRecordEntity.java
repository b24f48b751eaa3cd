/*
 * Response model for a user's all-time best cycling and running records. It extends CommonResponse
 * and nests both records under data, and Lombok generates accessors plus an equals and hashCode
 * that include the parent's fields.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 我的常年最佳数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllBestRecordEntity extends CommonResponse {
	private AllBestRecordData data;

	@Data
	public static class AllBestRecordData {
		private CycleBestRecordData cyclingLogBestRecord;
		private RunBestRecordData    runningLogBestRecord;

		@Data
		public static class CycleBestRecordData {
			private float longestDuration;
			private float longestDistance;
			private float maxClimbingDistance;
		}

		@Data
		public static class RunBestRecordData {
			private float longestDuration;
			private float longestDistance;
			/**
			 * Stored as long, unlike the float fields beside it.
			 */
			private long maxPacePerKm;
		}
	}
}
