package com.gartetro.keep.analytics.data;

/**
 * The log endpoint's answer to an upload.
 */
public class UploadResponse {

    private boolean success;
    private int errorCode;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
