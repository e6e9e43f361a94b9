// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google Play services): the
// Google sign-in calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {

    /** An Intent for an account picker, to start for a result. */
    Intent getSignInIntent(GoogleApiClient client);

    /** Reads the picker's result Intent. */
    GoogleSignInResult getSignInResultFromIntent(Intent data);

    PendingResult<Status> signOut(GoogleApiClient client);
}
