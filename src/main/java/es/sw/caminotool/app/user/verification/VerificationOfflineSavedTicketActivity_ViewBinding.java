/*
 * Binds the single button of the saved-ticket screen to onGoProfileClick with a debouncing
 * listener and clears that listener in unbind. The views come from a given view or from the
 * window's decor view. unbind may be called only once.
 */
package es.sw.caminotool.app.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class VerificationOfflineSavedTicketActivity_ViewBinding implements Unbinder {
    private VerificationOfflineSavedTicketActivity target;

    /**
     * Holds the profile button so unbind can remove its listener.
     */
    private View view2131296315;

    @UiThread
    public VerificationOfflineSavedTicketActivity_ViewBinding(VerificationOfflineSavedTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationOfflineSavedTicketActivity_ViewBinding(final VerificationOfflineSavedTicketActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.bt_verification_error_go_profile, "method 'onGoProfileClick'");
        view2131296315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoProfileClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296315.setOnClickListener(null);
        view2131296315 = null;
    }
}
