/*
 * Splash-ad response built on CommonResponse, carrying a list of ad entries with picture,
 * duration, start/end time window, event link and md5 fields. Entries are identified by id, so
 * list equality and hashed collections treat entries with the same non-empty id as one ad.
 */
package com.gartetro.keep.data.model.welcome;

import android.text.TextUtils;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SplashAdEntity extends CommonResponse {

    @Getter
    @ToString
    public static class DataEntity {
        private String picUrl;
        private double duration;
        private int index;
        private int type;
        private long startTime;
        private long endTime;
        private String eventUrl;
        private boolean hasBeenShowed;
        private String id;
        private String md5;
        /**
         * Starts at 1 unless another value is assigned.
         */
        private int showTime = 1;

        // Entries are equal only when they share a non-empty id
        @Override
        public boolean equals(Object o) {
            if (o instanceof DataEntity) {
                // The identity test comes before the id test, so an entry without an id still
                // equals itself.
                if (o == this) {
                    return true;
                }
                return !TextUtils.isEmpty(id) && id.equals(((DataEntity) o).getId());
            } else return false;
        }

        @Override
        public int hashCode() {
            // Without an id, equality falls back to identity, so the identity hash keeps equal
            // objects hashing alike; two separate id-less entries both stay in a HashSet.
            if (TextUtils.isEmpty(id)) return super.hashCode();
            return id.hashCode();
        }
    }

    public enum Type {
        ONCE,
        DEFAULT
    }

    private List<DataEntity> data;
}
