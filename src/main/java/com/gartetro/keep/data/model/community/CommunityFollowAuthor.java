/*
 * Adds id, created and gender fields to CommunityFollowDataForDB as a serializable Lombok bean.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommunityFollowAuthor extends CommunityFollowDataForDB implements Serializable {
    private String id;
    private String created;
    private String gender;

}
