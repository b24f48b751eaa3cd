/*
 * Response that adds level progress data to the common response fields; its equals and hashCode
 * also compare the inherited fields.
 */
package com.gartetro.keep.data.model.achievement;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccomplishmentEntity extends CommonResponse implements Serializable {

    private LevelsDataEntity data;

}
