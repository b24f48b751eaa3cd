// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult (not served
// here): why a client failed to connect. The stand-in's local APIs never fail, so none is made.
package com.google.android.gms.common;

public class ConnectionResult {
}
