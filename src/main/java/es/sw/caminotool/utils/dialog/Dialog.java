/*
 * Wraps a single MaterialDialog per instance for an Activity, either a message with an optional
 * button or an indeterminate progress dialog. show and progress each build a fresh dialog and
 * store it in mMaterialDialog, replacing any earlier reference, and hide dismisses the stored one
 * and clears it. Null title, description or button text is skipped, so that part is left out of
 * the dialog.
 */
package es.sw.caminotool.utils.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

public class Dialog {

    private Activity mActivity;
    /**
     * Holds only the most recently shown dialog; hide acts on this one.
     */
    private MaterialDialog mMaterialDialog;

    public Dialog(Activity activity) {
        mActivity = activity;
    }

    public void show(String title, String description, String positive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        setTitle(builder, title);
        setDescription(builder, description);
        setPositive(builder, positive);
        mMaterialDialog = builder.show();
    }

    /**
     * Resolves both string resource ids through the Activity before building.
     */
    public void progress(int title, int description) {
        progress(mActivity.getString(title), mActivity.getString(description));
    }

    public void progress(String title, String description) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        setTitle(builder, title);
        setDescription(builder, description);
        setProgress(builder);
        mMaterialDialog = builder.show();
    }

    /**
     * Safe to call when nothing is shown; the field is cleared either way, so a second call does
     * nothing.
     */
    public void hide() {
        if (mMaterialDialog != null) {
            mMaterialDialog.hide();
            mMaterialDialog.dismiss();
        }
        mMaterialDialog = null;
    }

    private void setTitle(MaterialDialog.Builder builder, String title) {
        if (title != null) builder.title(title);
    }

    private void setDescription(MaterialDialog.Builder builder, String description) {
        if (description != null) builder.content(description);
    }

    private void setPositive(MaterialDialog.Builder builder, String positive) {
        if (positive != null) builder.positiveText(positive);
    }

    private void setProgress(MaterialDialog.Builder builder) {
        // Indeterminate progress, so the max value of 0 is not used as a limit.
        builder.progress(true, 0);
    }
}
