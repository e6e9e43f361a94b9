/*
 * Registers the device for push messages. uploadFCMToken reads a token_sent flag in the default
 * SharedPreferences and, only while the flag is not true, starts this service with an API key and
 * a device identifier. onHandleIntent runs on the IntentService worker thread: it fetches the FCM
 * token, subscribes to topics, posts the token to the server with a synchronous Retrofit call, and
 * always finishes by sending a local REGISTRATION_COMPLETE broadcast. The server response sets the
 * token_sent flag, which gates later uploads.
 */
package es.sw.caminotool.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import es.sw.caminotool.data.fcm.FCMApiRest;
import es.sw.caminotool.data.fcm.RetrofitServiceGenerator;
import es.sw.caminotool.utils.SystemUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FCMRegistrationIntentService extends IntentService {

    private static final String TAG = FCMRegistrationIntentService.class.getSimpleName();

    /**
     * These fields are set from each intent in onHandleIntent before sendRegistrationToServer
     * reads them.
     */
    private String mApiKey;
    private String mUniqueIdentifier;

    private static final String[] TOPICS = {"global"};
    /**
     * This is the action of the local broadcast; it carries a device_token extra only if the token
     * was fetched before any failure.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    private final static String EXTRA_API_KEY = "api_key";
    private final static String EXTRA_UNIQUE_IDENTIFIER = "unique_identifier";
    private final static String PREFERENCE_TOKEN_SENT = "token_sent";

    /**
     * Starts this service to perform a FCM and Token registration
     */
    public static void uploadFCMToken(Context context, String apiKey){
        // Once the token is marked as sent, nothing is started.
        if(FCMRegistrationIntentService.needFCMTokenUpload(context)) {
            Intent intent = new Intent(context, FCMRegistrationIntentService.class);
            intent.putExtra(FCMRegistrationIntentService.EXTRA_API_KEY, apiKey);
            String uniqueIdentifier = SystemUtils.getUniqueIdentifier(context);
            intent.putExtra(FCMRegistrationIntentService.EXTRA_UNIQUE_IDENTIFIER, uniqueIdentifier);
            // IntentService handles queued intents one at a time on its worker thread.
            context.startService(intent);
        }
    }

    public FCMRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent is created before the try block so the broadcast goes out even when a step
        // below fails.
        Intent registrationComplete = new Intent(REGISTRATION_COMPLETE);


        try {
            this.mApiKey = intent.getStringExtra(EXTRA_API_KEY);
            this.mUniqueIdentifier = intent.getStringExtra(EXTRA_UNIQUE_IDENTIFIER);
            // This can return null when no token exists yet, and that value is passed on unchanged
            // to the extra and the server call.
            String token = FirebaseInstanceId.getInstance().getToken();
            Log.i(TAG, "FCM Registration Token received");

            registrationComplete.putExtra("device_token", token);

            // Subscribe token to topics
            subscribeTopics();

            // Tokens sent to the server
            sendRegistrationToServer(token);
        } catch (Exception e) {
            // Any exception skips the remaining steps; if it happens before the server call, the
            // token_sent flag is left as it was.
            Log.d(TAG, "Failed to complete token refresh", e);
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

    private void subscribeTopics() throws IOException {
        for (String topic : TOPICS) {
            // The subscription request is started here, but its result is not awaited.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    private void sendRegistrationToServer(String token) {
        FCMApiRest service = RetrofitServiceGenerator.createService(FCMApiRest.class);
        Call<FCMApiRest.SimpleResponse> call = service.registerDevice(mApiKey, mUniqueIdentifier, token);

        try {
            // execute blocks until the response arrives, which runs off the main thread because
            // this is the IntentService worker.
            Response<FCMApiRest.SimpleResponse> response = call.execute();
            if (response.isSuccessful()) {
                Log.d(TAG, "Token sent successfully");
                FCMApiRest.SimpleResponse simpleResponse = response.body();
                // After success, later uploadFCMToken calls do nothing until the flag is cleared.
                markTokenAsSent();
            } else {
                Log.d(TAG, "Token NOT sent");
                Log.d(TAG, response.errorBody().string());
                // A non-2xx response clears the flag, so the next uploadFCMToken call retries the
                // upload.
                markTokenAsNotSent();
            }
        } catch (Exception e){
            // Network errors and runtime errors also clear the flag, so they are retried in the
            // same way.
            markTokenAsNotSent();
            e.printStackTrace();
        }
    }

    public static boolean needFCMTokenUpload(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // Upload is needed until the token has been sent successfully
        boolean needUpload = !sp.getBoolean(PREFERENCE_TOKEN_SENT, false);
        Log.d(TAG, "Need to upload FCM token?: " + needUpload);
        return needUpload;
    }

    private void markTokenAsSent(){
        Log.d(TAG, "FCM token mark as sent");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(PREFERENCE_TOKEN_SENT, true);
        // apply updates the in-memory value at once and writes it to disk in the background.
        edit.apply();
    }

    private void markTokenAsNotSent(){
        Log.d(TAG, "FCM token mark as not sent");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(PREFERENCE_TOKEN_SENT, false);
        edit.apply();
    }
}
