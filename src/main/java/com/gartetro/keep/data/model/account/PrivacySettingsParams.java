/*
 * Three privacy switches; any left unset stays false.
 */
package com.gartetro.keep.data.model.account;

public class PrivacySettingsParams {

    private boolean receiveUnfollowedMessage;
    private boolean findFromContact;
    private boolean findFromWeibo;
}
