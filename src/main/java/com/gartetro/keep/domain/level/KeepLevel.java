/*
 * Five levels, K1 to K5, each with a fixed code string and a display name read from string
 * resources through ContextHolder. fromNumber maps a number to its constant by name.
 */
package com.gartetro.keep.domain.level;

import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.domain.ResourceIds;

public enum KeepLevel {

    K1(1) {
        @Override
        public String getCode() {
            return "K1";
        }

        @Override
        public String getDisplayName() {
            // The name is looked up on each call rather than stored in the constant.
            return ContextHolder.getString(ResourceIds.string.k1_name);
        }
    },

    K2(2) {
        @Override
        public String getCode() {
            return "K2";
        }

        @Override
        public String getDisplayName() {
            return ContextHolder.getString(ResourceIds.string.k2_name);
        }
    },

    K3(3) {
        @Override
        public String getCode() {
            return "K3";
        }

        @Override
        public String getDisplayName() {
            return ContextHolder.getString(ResourceIds.string.k3_name);
        }
    },

    K4(4) {
        @Override
        public String getCode() {
            return "K4";
        }

        @Override
        public String getDisplayName() {
            return ContextHolder.getString(ResourceIds.string.k4_name);
        }
    },

    K5(5) {
        @Override
        public String getCode() {
            return "K5";
        }

        @Override
        public String getDisplayName() {
            return ContextHolder.getString(ResourceIds.string.k5_name);
        }
    };

    /**
     * Numeric rank, matching the digit in the constant name.
     */
    private int level;

    KeepLevel(int level) {
        this.level = level;
    }


    public abstract String getCode();

    public abstract String getDisplayName();

    public static KeepLevel fromNumber(int level) {
        // Builds the constant name from the number: fromNumber(3) calls valueOf("K3") and returns
        // K3. A number outside 1 to 5, such as 0 or 6, makes valueOf throw
        // IllegalArgumentException.
        return KeepLevel.valueOf("K" + level);
    }

}
