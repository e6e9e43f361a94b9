/*
 * Binds and releases the seven TextView fields of TicketOverviewLayout for ButterKnife. The
 * constructor looks up each field by id in the source view as a TextView, and unbind sets them all
 * back to null. ButterKnife.bind in TicketOverviewLayout creates this binding, and unbind can run
 * only once.
 */
package es.sw.caminotool.app.user.verification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class TicketOverviewLayout_ViewBinding implements Unbinder {
  private TicketOverviewLayout target;

  @UiThread
  public TicketOverviewLayout_ViewBinding(TicketOverviewLayout target) {
    // The layout acts as its own view source, because its inflated children live under it.
    this(target, target);
  }

  @UiThread
  public TicketOverviewLayout_ViewBinding(TicketOverviewLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted field name goes into that error message.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_verification_date, "field 'mTvDate'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_verification_hour, "field 'mTvHour'", TextView.class);
    target.mTvTicket = Utils.findRequiredViewAsType(source, R.id.tv_verification_ticket, "field 'mTvTicket'", TextView.class);
    target.mTvPersons = Utils.findRequiredViewAsType(source, R.id.tv_verification_persons, "field 'mTvPersons'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_verification_price, "field 'mTvPrice'", TextView.class);
    target.mTvDiscountHeader = Utils.findRequiredViewAsType(source, R.id.tv_verification_discount_header, "field 'mTvDiscountHeader'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_verification_discount, "field 'mTvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOverviewLayout target = this.target;
    // A second call finds target already null and throws here. Setting target to null before
    // clearing the fields is what marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvHour = null;
    target.mTvTicket = null;
    target.mTvPersons = null;
    target.mTvPrice = null;
    target.mTvDiscountHeader = null;
    target.mTvDiscount = null;
  }
}
