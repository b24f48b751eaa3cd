/*
 * Carries no data; a bare instance is the entire message it conveys.
 */
package com.gartetro.androidwear.activity.main.event;

public class ConnectGoogleClientEvent {
}
