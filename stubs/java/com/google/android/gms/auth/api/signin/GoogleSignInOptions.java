// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play services):
// what a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Api;

public class GoogleSignInOptions implements Api.ApiOptions.HasOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    private final String mServerClientId;
    private final boolean mEmailRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested) {
        mServerClientId = serverClientId;
        mEmailRequested = emailRequested;
    }

    public static final class Builder {

        private String mServerClientId;
        private boolean mEmailRequested;

        public Builder(GoogleSignInOptions options) {
            mServerClientId = options.mServerClientId;
            mEmailRequested = options.mEmailRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            mServerClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            mEmailRequested = true;
            return this;
        }

        /**
         * Nothing in this stub reads the built options. Play services uses them to decide which
         * token, email and scopes a sign-in returns.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mServerClientId, mEmailRequested);
        }
    }
}
