/*
 * Wires the two buttons of the offline-save screen to onSaveClick and onReturnClick, and undoes
 * the wiring in unbind. Views are looked up in a given view or, through the one-argument
 * constructor, in the window's decor view. Each listener is a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind may run only once.
 */
package es.sw.caminotool.app.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class VerificationOfflineSaveActivity_ViewBinding implements Unbinder {
    private VerificationOfflineSaveActivity target;

    /**
     * Holds the confirm button so unbind can clear its listener.
     */
    private View view2131296317;

    /**
     * Holds the back button for the same reason.
     */
    private View view2131296316;

    @UiThread
    public VerificationOfflineSaveActivity_ViewBinding(VerificationOfflineSaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationOfflineSaveActivity_ViewBinding(final VerificationOfflineSaveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and names the bound method in
        // the message.
        view = Utils.findRequiredView(source, R.id.bt_verification_offline_success_confirm, "method 'onSaveClick'");
        view2131296317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_verification_offline_success_back, "method 'onReturnClick'");
        view2131296316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
    }
}
