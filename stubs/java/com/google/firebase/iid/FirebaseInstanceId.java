// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID): with no Firebase
// servers here, the token is a random UUID made once per install and kept in SharedPreferences.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId sInstance;

    private final Context mContext;

    private FirebaseInstanceId(Context context) {
        mContext = context;
    }

    /** The instance of the running application. */
    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId(currentApplication());
        }
        return sInstance;
    }

    /** This install's token; a new one tells the app's FirebaseInstanceIdService (onTokenRefresh). */
    public synchronized String getToken() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).commit();
            mContext.startService(new Intent(FirebaseInstanceIdService.ACTION_TOKEN_REFRESH)
                    .setPackage(mContext.getPackageName()));
        }
        return token;
    }

    /** Firebase finds the application itself: here through the framework's ActivityThread. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
