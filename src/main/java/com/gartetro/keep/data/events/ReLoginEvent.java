/*
 * Carries the server message that KeepCallback posts on the EventBus for re-login codes.
 */
package com.gartetro.keep.data.events;

public class ReLoginEvent {
    private String message;

    public ReLoginEvent(String message) {
        this.message = message;
    }
}
