// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services): with no
// Play services on this machine, connect() always succeeds at once and reports it to the
// connection callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {

        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {

        private final Context mContext;
        private final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<>();
        private boolean mAutoManage;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        // Every API is at hand here: nothing to set up for it.
        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return this;
        }

        public <O extends Api.ApiOptions.HasOptions> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            return this;
        }

        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            mConnectionCallbacks.add(listener);
            return this;
        }

        // A connection never fails here, so the listener is never called.
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            return this;
        }

        /** The client connects as soon as it is built, for the activity's use. */
        public Builder enableAutoManage(@NonNull FragmentActivity activity,
                                        @Nullable OnConnectionFailedListener listener) {
            mAutoManage = true;
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(this);
            if (mAutoManage) {
                client.connect();
            }
            return client;
        }
    }

    private final Context mContext;
    private final List<ConnectionCallbacks> mConnectionCallbacks;
    private boolean mConnected;

    private GoogleApiClient(Builder builder) {
        mContext = builder.mContext;
        mConnectionCallbacks = new ArrayList<>(builder.mConnectionCallbacks);
    }

    public Context getContext() {
        return mContext;
    }

    public void connect() {
        if (mConnected) {
            return;
        }
        mConnected = true;
        for (ConnectionCallbacks callbacks : new ArrayList<>(mConnectionCallbacks)) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        mConnected = false;
    }
}
