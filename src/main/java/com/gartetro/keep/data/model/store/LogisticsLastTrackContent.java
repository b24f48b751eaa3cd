/*
 * Serializable holder for a single description string, with Lombok-generated accessors.
 */
package com.gartetro.keep.data.model.store;

import java.io.Serializable;

import lombok.Data;

@Data
public class LogisticsLastTrackContent implements Serializable {

    private String desc;
}
