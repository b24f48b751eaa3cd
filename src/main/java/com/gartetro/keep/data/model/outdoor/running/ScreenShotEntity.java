/*
 * Lombok data holder for a screenshot image path and a boolean screenshot flag.
 */
package com.gartetro.keep.data.model.outdoor.running;

import lombok.Data;

@Data
public class ScreenShotEntity {

    private String shotImgPath;
    private boolean isScreenShot;

}
