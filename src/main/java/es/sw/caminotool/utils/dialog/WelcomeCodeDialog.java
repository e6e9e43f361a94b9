/*
 * Shows a dialog whose body is the dialog_welcome_code layout, with a title, an accept button that
 * runs the caller's callback, and a cancel button that only dismisses it. The custom view is not
 * wrapped in a scroll view, per the false argument. The callback receives the MaterialDialog
 * instance itself.
 */
package es.sw.caminotool.utils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;

public class WelcomeCodeDialog {

    public static void show(Context context, MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(context)
                .title(R.string.welcome_code_dialog_title)
                .customView(R.layout.dialog_welcome_code, false)
                .onPositive(onPositive)
                .positiveColor(ContextCompat.getColor(context, R.color.colorAccent))
                .positiveText(R.string.action_accept)
                .negativeText(R.string.action_cancel)
                .negativeColor(ContextCompat.getColor(context, R.color.black_24))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
