/*
 * Shared response envelope with status, error details and version; Lombok generates the accessors.
 */
package com.gartetro.keep.data.model.common;

import lombok.Data;

@Data
public class CommonResponse {
    private boolean ok;
    private int errorCode;
    private String text;
    private String errorMessage;
    private String version;
}
