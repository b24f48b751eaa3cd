/*
 * Response type that pairs the CommonResponse fields with a user profile, where callSuper makes
 * equals and hashCode include the superclass fields.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HomeUserDataEntity extends CommonResponse implements Serializable {

    private HomeUserDataContent data;
}
