/*
 * Models a config response: a timestamp string plus data that groups one config each for run,
 * cycling and walk with the gSensor parameter set.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, the generated equals and hashCode also use the fields inherited from
 * CommonResponse, not just now and data.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorConfigEntity extends CommonResponse {

    private String now;
    private OutdoorConfigData data;


    @Data
    public static class OutdoorConfigData {

        private ConstantList constant;
        private OutdoorGSensorData gSensor;

    }

    @Data
    public static class ConstantList {

        private OutdoorConfig run;
        private OutdoorConfig cycling;
        private OutdoorConfig walk;

    }

    @Data
    public static class OutdoorGSensorData implements Serializable {

        protected long timestamp;
        protected String versionCode;
        protected int sampleRate;
        protected long callBackTimeInterval;
        protected double thresholdPeakParameter;
        protected double thresholdValleyParameter;
        protected double thresholdTimeParameter;
        protected boolean autoPauseSwitch;
        protected List<String> models;
    }

}
