/*
 * Five notification on/off switches; any left unset keeps the boolean default false.
 */
package com.gartetro.keep.data.model.account;

public class PushSettingsParams {

    private boolean receiveComment;
    private boolean receiveLike;
    private boolean receiveFollow;
    private boolean systemNotification;
    private boolean receiveMessageNotification;
}
