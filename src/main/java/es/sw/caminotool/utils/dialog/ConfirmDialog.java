/*
 * Static helpers that build and show MaterialDialog confirmations with a title, a body and
 * buttons. Each public show overload resolves string resource ids with context.getString and gets
 * a base builder from the private getBuilder chain. It then adds callbacks, button texts or colors
 * before calling show. The chain's defaults are a non-cancelable dialog, start-aligned text, an
 * accent-colored OK positive button, and no negative button unless an overload adds one.
 */
package es.sw.caminotool.utils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;

public class ConfirmDialog {

    /**
     * The positive button only dismisses the dialog.
     */
    public static void show(Context context, int title, int desc) {
        getBuilder(context, title, desc).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    public static void show(Context context, String title, String desc) {
        getBuilder(context, title, desc).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Setting positiveText after getBuilder replaces the default OK label with the given resource.
     */
    public static void show(Context context, int title, int desc, int positive) {
        getBuilder(context, title, desc).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).positiveText(positive).show();
    }

    /**
     * Only the title is a resource id here; the body string is used as given.
     */
    public static void show(Context context, int title, String desc) {
        getBuilder(context, context.getString(title), desc).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Unlike the plain show overloads, the caller supplies the positive action; no negative button
     * is added.
     */
    public static void showOnlyWithAcceptButton(Context context, int title, int desc, MaterialDialog.SingleButtonCallback onPositive) {
        getBuilder(context, title, desc).onPositive(onPositive).show();
    }

    /**
     * Two-button variant whose cancel button only dismisses the dialog, by delegating to the
     * overload below.
     */
    public static void show(Context context, int title, int desc, MaterialDialog.SingleButtonCallback onPositive) {
        show(context, title, desc, onPositive, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds a dimmed Cancel button using the platform's standard cancel string.
     */
    public static void show(Context context, int title, int desc, MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        getBuilder(context, title, desc).negativeColor(ContextCompat.getColor(context, R.color.black_54))
                .negativeText(android.R.string.cancel)
                .onPositive(onPositive)
                .onNegative(onNegative)
                .show();
    }

    /**
     * The positive label replaces OK, and the caller's callback handles the press.
     */
    public static void show(Context context, int title, String desc, int positive, MaterialDialog.SingleButtonCallback onPositive) {
        getBuilder(context, title, desc)
                .negativeColor(ContextCompat.getColor(context, R.color.black_54))
                .positiveText(positive)
                .onPositive(onPositive).show();
    }

    /**
     * Cancelable is passed as true, so unlike the earlier overloads this dialog can be dismissed
     * from outside its buttons.
     */
    public static void show(Context context, int title, int desc, int positive, int negative, MaterialDialog.SingleButtonCallback onPositive) {
        getBuilder(context, context.getString(title), context.getString(desc), true, false)
                .negativeColor(ContextCompat.getColor(context, R.color.black_54))
                .positiveText(positive)
                .negativeText(negative)
                .onPositive(onPositive).show();
    }

    /**
     * Cancelable, and titled from a string rather than a resource; a Cancel button is added with
     * no callback of its own.
     */
    public static void show(Context context, String title, int desc, int positive, MaterialDialog.SingleButtonCallback onPositive) {
        getBuilder(context, title, context.getString(desc), true, false)
                .negativeColor(ContextCompat.getColor(context, R.color.black_54))
                .positiveText(positive)
                .onPositive(onPositive).negativeText(android.R.string.cancel).show();
    }

    /**
     * Title-only dialog: content is null, the title is re-centered after the base builder set it
     * to start, and cancelable(false) overrides the true passed to getBuilder.
     */
    public static void show(Context context, int title, int positive, int negative, MaterialDialog.SingleButtonCallback onPositive) {
        getBuilder(context, context.getString(title), null, true, false)
                .negativeColor(ContextCompat.getColor(context, R.color.black_54))
                .titleGravity(GravityEnum.CENTER)
                .positiveText(positive)
                .negativeText(negative)
                .cancelable(false)
                .onPositive(onPositive).show();
    }

    /**
     * The int overloads turn resource ids into strings and forward them, ending in the
     * five-argument builder.
     */
    private static MaterialDialog.Builder getBuilder(Context context, int title, int desc) {
        return getBuilder(context, context.getString(title), context.getString(desc));
    }

    private static MaterialDialog.Builder getBuilder(Context context, int title, String desc) {
        return getBuilder(context, context.getString(title), desc);
    }

    /**
     * Default path: not cancelable, text start-aligned.
     */
    private static MaterialDialog.Builder getBuilder(Context context, String title, String desc) {
        return getBuilder(context, title, desc, false);
    }

    private static MaterialDialog.Builder getBuilder(Context context, String title, String desc, boolean cancelable) {
        return getBuilder(context, title, desc, cancelable, false);
    }

    /**
     * Builds the shared base; the OK text and accent color set here can be overridden by calls the
     * overloads make afterwards.
     */
    private static MaterialDialog.Builder getBuilder(Context context, String title, String desc, boolean cancelable, boolean titleCentered) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(desc)
                .cancelable(cancelable)
                .positiveColor(ContextCompat.getColor(context, R.color.colorAccent))
                .positiveText(android.R.string.ok);
        // Title, content and stacked buttons are aligned the same way, either all centered or all
        // at the start.
        if (titleCentered) {
            builder
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .btnStackedGravity(GravityEnum.CENTER);
        } else {
            builder
                    .titleGravity(GravityEnum.START)
                    .contentGravity(GravityEnum.START)
                    .btnStackedGravity(GravityEnum.START);
        }
        return builder;
    }
}
