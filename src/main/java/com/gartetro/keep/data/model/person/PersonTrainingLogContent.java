/*
 * Holds one person's training log entry as read-only data, with a plain getter for every field
 * except distance, which is only exposed divided by 1000. equals, canEqual, hashCode and toString
 * read the fields through the getters in declaration order, so distance enters all three as its
 * kilometre value. equals and hashCode agree field by field: references compare null-safely with
 * equals, and primitives compare by value or by bit pattern.
 */
package com.gartetro.keep.data.model.person;

import java.io.Serializable;

public class PersonTrainingLogContent implements Serializable {
    private String _id;
    private String modified;
    private String user;
    /**
     * workout and plan share the PersonTrainLogPlan type, and both take part in equality and
     * hashing through that type's own equals and hashCode.
     */
    private PersonTrainLogPlan workout;
    private PersonTrainLogPlan plan;
    private String doneDate;
    private int exerciseCount;
    private int duration;
    private long secondDuration;
    private int calorie;
    private int feel;
    private int completed;
    private int order;
    private String created;
    private String id;
    private String type;
    /**
     * Held in metres: getDistanceInKm divides by 1000 to give kilometres, and no getter returns
     * this raw value.
     */
    private double distance;
    private double pace;
    private String extendLogId;
    private float doubtfulScore;
    private float speed;
    private boolean isIntervalRun;

    public String get_id() {
        return _id;
    }

    // 修改日期
    public String getModified() {
        return modified;
    }

    public String getUser() {
        return user;
    }

    public PersonTrainLogPlan getWorkout() {
        return workout;
    }

    public PersonTrainLogPlan getPlan() {
        return plan;
    }

    public String getDoneDate() {
        return doneDate;
    }

    // 训练次数
    public int getExerciseCount() {
        return exerciseCount;
    }

    public int getDuration() {
        return duration;
    }

    public long getSecondDuration() {
        return secondDuration;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getFeel() {
        return feel;
    }

    public int getCompleted() {
        return completed;
    }

    public int getOrder() {
        return order;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    // 距离，单位公里
    public double getDistanceInKm() {
        // Floating-point division keeps the fraction: a stored 5230 gives 5.23, and 0 gives 0.0.
        return distance / 1000;
    }

    public double getPace() {
        return pace;
    }

    public String getExtendLogId() {
        return extendLogId;
    }

    public float getDoubtfulScore() {
        return doubtfulScore;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isIntervalRun() {
        return isIntervalRun;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof PersonTrainingLogContent))
            return false;
        final PersonTrainingLogContent other = (PersonTrainingLogContent) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to accept only its own kind.
        if (!other.canEqual(this))
            return false;
        final Object this$_id = this.get_id();
        final Object other$_id = other.get_id();
        // Null-safe: two nulls count as equal, a null and a non-null do not, and otherwise the
        // field's own equals decides.
        if (this$_id == null ? other$_id != null : !this$_id.equals(other$_id))
            return false;
        final Object this$modified = this.getModified();
        final Object other$modified = other.getModified();
        if (this$modified == null ? other$modified != null : !this$modified.equals(other$modified))
            return false;
        final Object this$user = this.getUser();
        final Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user))
            return false;
        final Object this$workout = this.getWorkout();
        final Object other$workout = other.getWorkout();
        if (this$workout == null ? other$workout != null : !this$workout.equals(other$workout))
            return false;
        final Object this$plan = this.getPlan();
        final Object other$plan = other.getPlan();
        if (this$plan == null ? other$plan != null : !this$plan.equals(other$plan))
            return false;
        final Object this$doneDate = this.getDoneDate();
        final Object other$doneDate = other.getDoneDate();
        if (this$doneDate == null ? other$doneDate != null : !this$doneDate.equals(other$doneDate))
            return false;
        // Primitive ints and the long are compared directly with !=.
        if (this.getExerciseCount() != other.getExerciseCount())
            return false;
        if (this.getDuration() != other.getDuration())
            return false;
        if (this.getSecondDuration() != other.getSecondDuration())
            return false;
        if (this.getCalorie() != other.getCalorie())
            return false;
        if (this.getFeel() != other.getFeel())
            return false;
        if (this.getCompleted() != other.getCompleted())
            return false;
        if (this.getOrder() != other.getOrder())
            return false;
        final Object this$created = this.getCreated();
        final Object other$created = other.getCreated();
        if (this$created == null ? other$created != null : !this$created.equals(other$created))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type))
            return false;
        // Double.compare, not ==, so two NaN values count as equal while 0.0 and -0.0 do not.
        // Distance is compared through its kilometre value, as in hashCode and toString.
        if (Double.compare(this.getDistanceInKm(), other.getDistanceInKm()) != 0)
            return false;
        if (Double.compare(this.getPace(), other.getPace()) != 0)
            return false;
        final Object this$extendLogId = this.getExtendLogId();
        final Object other$extendLogId = other.getExtendLogId();
        if (this$extendLogId == null ? other$extendLogId != null : !this$extendLogId.equals(other$extendLogId))
            return false;
        // Float.compare follows the same NaN and signed-zero rules as Double.compare above.
        if (Float.compare(this.getDoubtfulScore(), other.getDoubtfulScore()) != 0)
            return false;
        if (Float.compare(this.getSpeed(), other.getSpeed()) != 0)
            return false;
        if (this.isIntervalRun() != other.isIntervalRun())
            return false;
        // Reached only when all twenty-two fields match.
        return true;
    }

    /**
     * Public so a subclass can override it; returns true for this class and for any subclass.
     */
    public boolean canEqual(Object other) {
        return other instanceof PersonTrainingLogContent;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash; int
        // overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $_id = this.get_id();
        // A null reference adds 0, the same amount as an object whose hashCode is 0.
        result = result * PRIME + ($_id == null ? 0 : $_id.hashCode());
        final Object $modified = this.getModified();
        result = result * PRIME + ($modified == null ? 0 : $modified.hashCode());
        final Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 0 : $user.hashCode());
        final Object $workout = this.getWorkout();
        result = result * PRIME + ($workout == null ? 0 : $workout.hashCode());
        final Object $plan = this.getPlan();
        result = result * PRIME + ($plan == null ? 0 : $plan.hashCode());
        final Object $doneDate = this.getDoneDate();
        result = result * PRIME + ($doneDate == null ? 0 : $doneDate.hashCode());
        result = result * PRIME + this.getExerciseCount();
        result = result * PRIME + this.getDuration();
        final long $secondDuration = this.getSecondDuration();
        // The shift binds tighter than XOR, so the high 32 bits are folded into the low 32 and the
        // cast keeps the low half; a secondDuration of 3600 adds 3600.
        result = result * PRIME + (int) ($secondDuration >>> 32 ^ $secondDuration);
        result = result * PRIME + this.getCalorie();
        result = result * PRIME + this.getFeel();
        result = result * PRIME + this.getCompleted();
        result = result * PRIME + this.getOrder();
        final Object $created = this.getCreated();
        result = result * PRIME + ($created == null ? 0 : $created.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 0 : $id.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 0 : $type.hashCode());
        // doubleToLongBits maps every NaN to one pattern and keeps 0.0 and -0.0 apart, so objects
        // equal under Double.compare hash alike.
        final long $distance = Double.doubleToLongBits(this.getDistanceInKm());
        result = result * PRIME + (int) ($distance >>> 32 ^ $distance);
        final long $pace = Double.doubleToLongBits(this.getPace());
        result = result * PRIME + (int) ($pace >>> 32 ^ $pace);
        final Object $extendLogId = this.getExtendLogId();
        result = result * PRIME + ($extendLogId == null ? 0 : $extendLogId.hashCode());
        // floatToIntBits gives the same consistency with Float.compare for the two float fields.
        result = result * PRIME + Float.floatToIntBits(this.getDoubtfulScore());
        result = result * PRIME + Float.floatToIntBits(this.getSpeed());
        // A boolean adds 79 when true and 97 when false, two distinct primes.
        result = result * PRIME + (this.isIntervalRun() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Prints distance as its kilometre value under the label distance; null references appear
        // as the text null.
        return "PersonTrainingLogContent(_id=" + this.get_id() + ", modified=" + this.getModified() + ", user=" + this.getUser() + ", workout=" + this.getWorkout() + ", plan=" + this.getPlan() + ", doneDate=" + this.getDoneDate() + ", exerciseCount=" + this.getExerciseCount() + ", duration=" + this.getDuration() + ", secondDuration=" + this.getSecondDuration() + ", calorie=" + this.getCalorie() + ", feel=" + this.getFeel() + ", completed=" + this.getCompleted() + ", order=" + this.getOrder() + ", created=" + this.getCreated() + ", id=" + this.getId() + ", type=" + this.getType() + ", distance=" + this.getDistanceInKm() + ", pace=" + this.getPace() + ", extendLogId=" + this.getExtendLogId() + ", doubtfulScore=" + this.getDoubtfulScore() + ", speed=" + this.getSpeed() + ", isIntervalRun=" + this.isIntervalRun() + ")";
    }
}
