/*
 * Plain holder of three private strings that declares no constructors or methods.
 */
package com.gartetro.keep.data.model.community;

public class FriendRankLikeBody {
    private String date;
    private String rankModule;
    private String rankName;
}
