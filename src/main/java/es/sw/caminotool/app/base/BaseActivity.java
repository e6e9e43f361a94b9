/*
 * Base for the app's activities. onCreate lets each subclass inject its dependencies from the
 * application component, creates the shared progress dialog and records a screen view under the
 * subclass's analytics name. The overridden setContentView binds ButterKnife views right after the
 * layout is set, and onDestroy hides the dialog and releases those bindings. onPause and onResume
 * share the mIsFromBackground flag, so a background event stored in SharedStorage is followed by a
 * foreground event when the user comes back to this activity.
 */
package es.sw.caminotool.app.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import es.sw.caminotool.di.AppComponent;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.utils.dialog.Dialog;
import es.sw.caminotool.utils.events.EventsUtils;

import java.util.Iterator;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    protected Dialog mDialog;
    /**
     * Set in onPause when the app leaves the screen and cleared in onResume, so a foreground event
     * is stored only after a background event, not on every resume.
     */
    private boolean mIsFromBackground = false;
    /**
     * Stays null until setContentView runs; onDestroy checks for null because a subclass may never
     * set a layout.
     */
    private Unbinder mUnbinder;

    /**
     * Here you should set the specific component with the dependencies the activity requires.
     */
    protected abstract void makeInjection(AppComponent appComponent);

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate so subclass fields such as presenters are
        // ready before the subclass's own onCreate code uses them.
        makeInjection(Injector.appComponent());
        mDialog = new Dialog(this);
        // getAnalyticsName is abstract, so every subclass supplies the screen name recorded here.
        EventsUtils.screenView(this, getAnalyticsName());
    }

    @Override
    public void setContentView(@LayoutRes int resId) {
        super.setContentView(resId);
        // Binding here, after the layout is inflated, makes @BindView fields usable as soon as a
        // subclass's setContentView call returns; the Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsFromBackground) {
            new SharedStorage(this).addEvent(EventsUtils.appToForeground(this));
            mIsFromBackground = false;
        }
    }

    @Override
    protected void onPause () {
        super.onPause();
        // Either check is enough: the top task belongs to another package, or no process with this
        // app's uid reports foreground importance. Both helpers return false when the system
        // denies the query, so then only the other check counts.
        if ( isApplicationSentToBackground(this) || ! isAppForeground(this) ) {
            mIsFromBackground = true;
            new SharedStorage(this).addEvent(EventsUtils.appToBackground(this));
        }
    }

    @Override
    protected void onDestroy () {
        // Hides any progress dialog still showing before the window goes away.
        mDialog.hide();
        if (mUnbinder != null ) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract String getAnalyticsName();

    public void showLongSnack(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showLongSnack(int stringId) {
        Snackbar.make(findViewById(android.R.id.content), stringId, Snackbar.LENGTH_LONG).show();
    }

    public void showLongSnack(String text, String buttonLabel, View.OnClickListener onClickListener) {
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).setAction(buttonLabel, onClickListener).show();
    }

    public void logDebug(String className, String message) {
        Log.d(className, message);
    }

    public void logError(String className, String method, String message) {
        // Formats the message as '[method] message', e.g. logError("Login", "signIn", "failed")
        // logs "[signIn] failed" under the tag Login.
        Log.e(className, '[' + method + "] " + message);
    }

    /**
     *  Method that returns if some activity of the application of the context given
     *  is in foreground.
     *
     * @param context
     * @return if application is in foreground.
     */
    private boolean isAppForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> l = activityManager.getRunningAppProcesses();
            Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = i.next();
                // Matches on this app's uid, so any process running under that uid counts; a
                // SecurityException is swallowed and the method returns false.
                if (info.uid == getApplicationInfo().uid
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    return true;
            }
        } catch (SecurityException e) {
        }
        return false;
    }

    /**
     *  Method that returns if the top activity of the running task belongs to another application.
     *
     * @param context
     * @return if application is in background.
     */
    public static boolean isApplicationSentToBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
            // Asks only for the most recent task; true when its top activity belongs to a
            // different package, false for an empty list or a denied query.
            if (!runningTaskInfo.isEmpty() && !runningTaskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName()))
                return true;
        } catch (SecurityException e) {
        }
        return false;
    }
}
