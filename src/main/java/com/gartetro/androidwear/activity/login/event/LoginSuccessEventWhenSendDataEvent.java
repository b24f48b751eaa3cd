/*
 * Empty class with no members; an instance holds only its type.
 */
package com.gartetro.androidwear.activity.login.event;

public class LoginSuccessEventWhenSendDataEvent {
}
