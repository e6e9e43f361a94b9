// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID): the
// service told that the instance id token changed; FirebaseInstanceId starts it with
// ACTION_TOKEN_REFRESH when it makes a new token.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    /** Called when the token changed; the new one is FirebaseInstanceId.getInstance().getToken(). */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
