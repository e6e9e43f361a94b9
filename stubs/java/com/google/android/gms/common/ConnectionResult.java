// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services): the outcome
// of a failed GoogleApiClient connection.
package com.google.android.gms.common;

public final class ConnectionResult {

    private final int mStatusCode;

    public ConnectionResult(int statusCode) {
        mStatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + mStatusCode + "}";
    }
}
