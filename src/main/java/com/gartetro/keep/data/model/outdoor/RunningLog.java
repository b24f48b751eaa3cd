/*
 * Response that adds one OutdoorActivity to the CommonResponse fields; its Lombok equality also
 * compares the superclass fields.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.realm.outdoor.OutdoorActivity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RunningLog extends CommonResponse {

    private OutdoorActivity data;
}
