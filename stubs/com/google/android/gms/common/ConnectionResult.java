// Stand-in for gms ConnectionResult: the reason a client could not connect.
package com.google.android.gms.common;

/**
 * Empty here; the library's class carries an error code and a resolution.
 */
public class ConnectionResult {
}
