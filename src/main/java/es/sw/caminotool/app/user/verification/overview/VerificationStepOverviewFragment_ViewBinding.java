/*
 * Connects the fragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the matching field, then gives
 * the two fake date and hour layouts click listeners that call onDateClick and onHourClick. unbind
 * clears every field and listener, and may run only once. The constructor must run on the inflated
 * root view before the fragment touches any bound field.
 */
package es.sw.caminotool.app.user.verification.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.shop.view.ShopOverviewLayout;

public class VerificationStepOverviewFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VerificationStepOverviewFragment target;

    /**
     * Kept so unbind can remove the click listeners it added.
     */
    private View dateFakeLayoutView;
    private View hourFakeLayoutView;


    @UiThread
    public VerificationStepOverviewFragment_ViewBinding(final VerificationStepOverviewFragment target, View source) {
        this.target = target;

        // Binding resources
        target.mShopOverview = Utils.findRequiredViewAsType(source, R.id.verification_shop_overview, "field 'mShopOverview'", ShopOverviewLayout.class);

        target.mIvDateIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_date_icon, "field 'mIvDateIcon'", ImageView.class);
        target.mTilDate = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_date, "field 'mTilDate'", TextInputLayout.class);

        target.mIvHourIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_hour_icon, "field 'mIvHourIcon'", ImageView.class);
        target.mTilHour = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_hour, "field 'mTilHour'", TextInputLayout.class);

        target.mIvTicketIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_ticket_icon, "field 'mIvTicketIcon'", ImageView.class);
        target.mTilTicket = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_ticket, "field 'mTilTicket'", TextInputLayout.class);

        target.mIvPersonsIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_persons_icon, "field 'mIvPersonsIcon'", ImageView.class);
        target.mTilPersons = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_persons, "field 'mTilPersons'", TextInputLayout.class);

        target.mIvPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_price_icon, "field 'mIvPriceIcon'", ImageView.class);
        target.mTilPrice = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_price, "field 'mTilPrice'", TextInputLayout.class);

        target.mIvDiscountIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_overview_discount_icon, "field 'mIvDiscountIcon'", ImageView.class);
        target.mTilDiscount = Utils.findRequiredViewAsType(source, R.id.til_verification_overview_discount, "field 'mTilDiscount'", TextInputLayout.class);

        // Binding callbacks
        dateFakeLayoutView = Utils.findRequiredView(source, R.id.verification_overview_date_fake_layout, "method 'onDateClick'");
        // The debouncing listener drops rapid repeat taps, so one tap does not open two picker
        // dialogs.
        dateFakeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateClick();
            }
        });

        hourFakeLayoutView = Utils.findRequiredView(source, R.id.verification_overview_hour_fake_layout, "method 'onHourClick'");
        hourFakeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHourClick();
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        VerificationStepOverviewFragment targetFragment = this.target;
        // A second call throws, because the target was already set to null the first time.
        if (targetFragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        targetFragment.mShopOverview = null;

        targetFragment.mIvDateIcon = null;
        targetFragment.mTilDate = null;

        targetFragment.mIvHourIcon = null;
        targetFragment.mTilHour = null;

        targetFragment.mIvTicketIcon = null;
        targetFragment.mTilTicket = null;

        targetFragment.mIvPersonsIcon = null;
        targetFragment.mTilPersons = null;

        targetFragment.mIvPriceIcon = null;
        targetFragment.mTilPrice = null;

        targetFragment.mIvDiscountIcon = null;
        targetFragment.mTilDiscount = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        this.dateFakeLayoutView.setOnClickListener(null);
        this.dateFakeLayoutView = null;
        this.hourFakeLayoutView.setOnClickListener(null);
        this.hourFakeLayoutView = null;
    }
}
