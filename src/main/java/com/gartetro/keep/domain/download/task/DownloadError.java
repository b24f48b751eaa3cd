/*
 * Kinds of download failure, each mapped to its own string resource for a user-facing message.
 */
package com.gartetro.keep.domain.download.task;

import com.gartetro.keep.domain.ResourceIds;

public enum DownloadError {

    NO_CONNECTION {
        @Override
        public int getMessageResId() {
            return ResourceIds.string.download_error_no_connection;
        }
    },
    NO_SPACE {
        @Override
        public int getMessageResId() {
            return ResourceIds.string.download_error_no_space;
        }
    },
    NO_PERMISSION {
        @Override
        public int getMessageResId() {
            return ResourceIds.string.download_error_no_permission;
        }
    },
    MD5_CHECK_FAIL {
        @Override
        public int getMessageResId() {
            return ResourceIds.string.download_error_md5_check_fail;
        }
    },
    OTHER_NETWORK {
        @Override
        public int getMessageResId() {
            return ResourceIds.string.download_error_other_network;
        }
    };

    /**
     * Abstract, so every constant must supply its own message id; a new constant without one will
     * not compile.
     */
    public abstract int getMessageResId();
}
