// Stand-in for the Google Play services implementation of GoogleSignInApi: with no sign-in service
// here, the sign-in Intent asks for an account picker (ACTION_SIGN_IN) and the account comes back
// in the extras of the picker's result Intent (GoogleSignInAccount.EXTRA_*).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApiImpl implements GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** Status code of a sign-in that gave no account. */
    private static final int SIGN_IN_FAILED = 12500;

    @Override
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null || extras.getString(GoogleSignInAccount.EXTRA_ID) == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_FAILED));
        }
        return new GoogleSignInResult(new GoogleSignInAccount(extras), new Status(0));
    }

    @Override
    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<Status>() {
            @Override public void setResultCallback(ResultCallback<? super Status> callback) {
                callback.onResult(new Status(0));
            }
        };
    }
}
