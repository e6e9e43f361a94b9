/*
 * Keeps the Activity passed at construction; it has no other behaviour.
 */
package es.sw.caminotool.infraesctructure.android.session;

import android.app.Activity;

public class ResponseInterceptor {

    private Activity mActivity;

    public ResponseInterceptor(Activity activity) {
        mActivity = activity;
    }

}
