/*
 * Wraps a list of user id strings and declares no constructors or methods.
 */
package com.gartetro.keep.data.model.community;

import java.util.List;

public class GroupInviteFriendBody {
    private List<String> userIds;
}
