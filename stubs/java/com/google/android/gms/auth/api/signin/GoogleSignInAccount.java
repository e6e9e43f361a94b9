// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services):
// the signed-in Google account, read from the extras (EXTRA_*) of the account picker's result.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Bundle;

public class GoogleSignInAccount {

    public static final String EXTRA_ID = "com.google.android.gms.auth.EXTRA_ID";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.EXTRA_ID_TOKEN";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.EXTRA_EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.EXTRA_DISPLAY_NAME";
    public static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.EXTRA_GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.EXTRA_FAMILY_NAME";
    public static final String EXTRA_PHOTO_URL = "com.google.android.gms.auth.EXTRA_PHOTO_URL";

    private final Bundle mExtras;

    GoogleSignInAccount(Bundle extras) {
        mExtras = new Bundle(extras);
    }

    public String getId() {
        return mExtras.getString(EXTRA_ID);
    }

    /**
     * Returns whatever token the extras hold, whatever options were built. In Play services,
     * getIdToken and getEmail give null unless requestIdToken and requestEmail were asked for.
     */
    public String getIdToken() {
        return mExtras.getString(EXTRA_ID_TOKEN);
    }

    public String getEmail() {
        return mExtras.getString(EXTRA_EMAIL);
    }

    public String getDisplayName() {
        return mExtras.getString(EXTRA_DISPLAY_NAME);
    }

    public String getGivenName() {
        return mExtras.getString(EXTRA_GIVEN_NAME);
    }

    public String getFamilyName() {
        return mExtras.getString(EXTRA_FAMILY_NAME);
    }

    public Uri getPhotoUrl() {
        String url = mExtras.getString(EXTRA_PHOTO_URL);
        return url == null ? null : Uri.parse(url);
    }
}
