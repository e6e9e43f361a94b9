/*
 * Reacts to a Firebase instance ID token refresh by fetching the token and logging the event; the
 * token is neither stored nor uploaded here.
 */
package es.sw.caminotool.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        FirebaseInstanceId.getInstance().getToken();
        Log.d("ContentValues", "Refreshed token");
    }

}
