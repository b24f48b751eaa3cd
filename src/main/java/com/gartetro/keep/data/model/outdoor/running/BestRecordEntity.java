/*
 * Holds a response that wraps a best-record summary: BestRecordEntity adds one BestRecordData to
 * the shared response fields, and BestRecordData in turn points to a RecordTrainingLogEntity of
 * four text values. The outer class gets its accessors, equality and text form from Lombok's
 * @Data, and its equality also calls CommonResponse's equals. The two nested classes carry these
 * methods by hand and are read-only, with getters only. Equality runs down the chain: the outer
 * equals compares data, whose equals compares recordTraininglog, so two responses match only when
 * the superclass fields and every level below match.
 */
package com.gartetro.keep.data.model.outdoor.running;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BestRecordEntity  extends CommonResponse  {

    /**
     * The payload; it may be null, and the outer equals and hashCode treat null as a value of its
     * own rather than failing.
     */
    private BestRecordData data;

    /**
     * Read-only summary with no setters and only the default constructor, so outside of reflection
     * every field keeps its default of null or zero.
     */
    public static class BestRecordData {
        private String _id;
        private String user;//用户id
        private float longestDistance;//最大跑步公里数
        private float longestDuration;//最常跑步时间
        private int maxPacePerKm;//最快配速
        private float maxClimbingDistance;//最大爬升
        private int count;//跑步次数
        private int averagePace;//最快平均配速
        private double averageSpeed;//最快平均速度
        private int totalDuration;
        private int totalCalories;
        private double totalDistance;
        /**
         * Nested entity that is compared and hashed through its own equals and hashCode; it may be
         * null.
         */
        private BestRecordEntity.RecordTrainingLogEntity recordTraininglog;

        public String get_id() {
            return _id;
        }

        public String getUser() {
            return user;
        }

        public float getLongestDistance() {
            return longestDistance;
        }

        public float getLongestDuration() {
            return longestDuration;
        }

        public int getMaxPacePerKm() {
            return maxPacePerKm;
        }

        public float getMaxClimbingDistance() {
            return maxClimbingDistance;
        }

        public int getCount() {
            return count;
        }

        public int getAveragePace() {
            return averagePace;
        }

        public double getAverageSpeed() {
            return averageSpeed;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public int getTotalCalories() {
            return totalCalories;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public RecordTrainingLogEntity getRecordTraininglog() {
            return recordTraininglog;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BestRecordEntity.BestRecordData)) {
                return false;
            }
            BestRecordEntity.BestRecordData other = (BestRecordEntity.BestRecordData) o;
            // Also asks the other side's canEqual, so a subclass that narrows canEqual can refuse
            // to equal a plain BestRecordData and the relation stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            }
            Object this$_id = this.get_id();
            Object other$_id = other.get_id();
            if (this$_id == null ? other$_id != null : !this$_id.equals(other$_id)) {
                return false;
            }
            Object this$user = this.getUser();
            Object other$user = other.getUser();
            if (this$user == null ? other$user != null : !this$user.equals(other$user)) {
                return false;
            }
            // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f,
            // which keeps equals consistent with the floatToIntBits values used in hashCode.
            if (Float.compare(this.getLongestDistance(), other.getLongestDistance()) != 0) {
                return false;
            }
            if (Float.compare(this.getLongestDuration(), other.getLongestDuration()) != 0) {
                return false;
            }
            if (this.getMaxPacePerKm() != other.getMaxPacePerKm()) {
                return false;
            }
            if (Float.compare(this.getMaxClimbingDistance(), other.getMaxClimbingDistance()) != 0) {
                return false;
            }
            if (this.getCount() != other.getCount()) {
                return false;
            }
            if (this.getAveragePace() != other.getAveragePace()) {
                return false;
            }
            // Double fields follow the same rule through Double.compare.
            if (Double.compare(this.getAverageSpeed(), other.getAverageSpeed()) != 0) {
                return false;
            }
            if (this.getTotalDuration() != other.getTotalDuration()) {
                return false;
            }
            if (this.getTotalCalories() != other.getTotalCalories()) {
                return false;
            }
            if (Double.compare(this.getTotalDistance(), other.getTotalDistance()) != 0) {
                return false;
            }
            Object this$recordTraininglog = this.getRecordTraininglog();
            Object other$recordTraininglog = other.getRecordTraininglog();
            if (this$recordTraininglog == null ? other$recordTraininglog != null : !this$recordTraininglog.equals(other$recordTraininglog)) {
                return false;
            }
            return true;
        }

        /**
         * Hook used by equals; it is true for an instance of this class or of any subclass.
         */
        protected boolean canEqual(Object other) {
            return other instanceof BestRecordEntity.BestRecordData;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $_id = this.get_id();
            result = result * PRIME + ($_id == null ? 0 : $_id.hashCode());
            Object $user = this.getUser();
            result = result * PRIME + ($user == null ? 0 : $user.hashCode());
            // Uses the raw float bits, so values that Float.compare calls equal also hash the
            // same.
            result = result * PRIME + Float.floatToIntBits(this.getLongestDistance());
            result = result * PRIME + Float.floatToIntBits(this.getLongestDuration());
            result = result * PRIME + this.getMaxPacePerKm();
            result = result * PRIME + Float.floatToIntBits(this.getMaxClimbingDistance());
            result = result * PRIME + this.getCount();
            result = result * PRIME + this.getAveragePace();
            final long $averageSpeed = Double.doubleToLongBits(this.getAverageSpeed());
            // Mixes the high and low halves of the 64-bit pattern into an int: for 1.0 the bits
            // are 0x3FF0000000000000, the halves are 0x3FF00000 and 0, and the result is
            // 0x3FF00000.
            result = result * PRIME + (int) ($averageSpeed >>> 32 ^ $averageSpeed);
            result = result * PRIME + this.getTotalDuration();
            result = result * PRIME + this.getTotalCalories();
            final long $totalDistance = Double.doubleToLongBits(this.getTotalDistance());
            result = result * PRIME + (int) ($totalDistance >>> 32 ^ $totalDistance);
            Object $recordTraininglog = this.getRecordTraininglog();
            result = result * PRIME + ($recordTraininglog == null ? 0 : $recordTraininglog.hashCode());
            return result;
        }

        /**
         * Builds the text by concatenation, so null fields print as null and the nested log
         * appears through its own toString.
         */
        public String toString() {
            return "BestRecordEntity.BestRecordData(_id=" + this.get_id() + ", user=" + this.getUser() + ", longestDistance=" + this.getLongestDistance() + ", longestDuration=" + this.getLongestDuration() + ", maxPacePerKm=" + this.getMaxPacePerKm() + ", maxClimbingDistance=" + this.getMaxClimbingDistance() + ", count=" + this.getCount() + ", averagePace=" + this.getAveragePace() + ", averageSpeed=" + this.getAverageSpeed() + ", totalDuration=" + this.getTotalDuration() + ", totalCalories=" + this.getTotalCalories() + ", totalDistance=" + this.getTotalDistance() + ", recordTraininglog=" + this.getRecordTraininglog() + ")";
        }
    }

    /**
     * Holds four text values that share their names with numeric fields of BestRecordData; like
     * that class, it offers getters only.
     */
    public static class RecordTrainingLogEntity {
        private String longestDistance;
        private String longestDuration;
        private String maxPacePerKm;
        private String maxClimbingDistance;

        public String getLongestDistance() {
            return longestDistance;
        }

        public String getLongestDuration() {
            return longestDuration;
        }

        public String getMaxPacePerKm() {
            return maxPacePerKm;
        }

        public String getMaxClimbingDistance() {
            return maxClimbingDistance;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BestRecordEntity.RecordTrainingLogEntity)) {
                return false;
            }
            BestRecordEntity.RecordTrainingLogEntity other = (BestRecordEntity.RecordTrainingLogEntity) o;
            // The same symmetric canEqual check as in BestRecordData.
            if (!other.canEqual(this)) {
                return false;
            }
            Object this$longestDistance = this.getLongestDistance();
            Object other$longestDistance = other.getLongestDistance();
            if (this$longestDistance == null ? other$longestDistance != null : !this$longestDistance.equals(other$longestDistance)) {
                return false;
            }
            Object this$longestDuration = this.getLongestDuration();
            Object other$longestDuration = other.getLongestDuration();
            if (this$longestDuration == null ? other$longestDuration != null : !this$longestDuration.equals(other$longestDuration)) {
                return false;
            }
            Object this$maxPacePerKm = this.getMaxPacePerKm();
            Object other$maxPacePerKm = other.getMaxPacePerKm();
            if (this$maxPacePerKm == null ? other$maxPacePerKm != null : !this$maxPacePerKm.equals(other$maxPacePerKm)) {
                return false;
            }
            Object this$maxClimbingDistance = this.getMaxClimbingDistance();
            Object other$maxClimbingDistance = other.getMaxClimbingDistance();
            if (this$maxClimbingDistance == null ? other$maxClimbingDistance != null : !this$maxClimbingDistance.equals(other$maxClimbingDistance)) {
                return false;
            }
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof BestRecordEntity.RecordTrainingLogEntity;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $longestDistance = this.getLongestDistance();
            result = result * PRIME + ($longestDistance == null ? 0 : $longestDistance.hashCode());
            Object $longestDuration = this.getLongestDuration();
            result = result * PRIME + ($longestDuration == null ? 0 : $longestDuration.hashCode());
            Object $maxPacePerKm = this.getMaxPacePerKm();
            result = result * PRIME + ($maxPacePerKm == null ? 0 : $maxPacePerKm.hashCode());
            Object $maxClimbingDistance = this.getMaxClimbingDistance();
            result = result * PRIME + ($maxClimbingDistance == null ? 0 : $maxClimbingDistance.hashCode());
            return result;
        }

        public String toString() {
            // Null fields appear as the text null.
            return "BestRecordEntity.RecordTrainingLogEntity(longestDistance=" + this.getLongestDistance() + ", longestDuration=" + this.getLongestDuration() + ", maxPacePerKm=" + this.getMaxPacePerKm() + ", maxClimbingDistance=" + this.getMaxClimbingDistance() + ")";
        }
    }
}
