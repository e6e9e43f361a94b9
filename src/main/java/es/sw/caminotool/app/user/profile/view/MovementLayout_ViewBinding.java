/*
 * Connects a movement row to its views. The one-argument constructor looks for views inside the
 * row itself, while the two-argument one searches a given source view. Each of the five child
 * views must exist with the right type, and both colors are read from the source's context. unbind
 * nulls the five view fields but leaves the two color ints unchanged.
 */
package es.sw.caminotool.app.user.profile.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class MovementLayout_ViewBinding implements Unbinder {
  private MovementLayout target;

  @UiThread
  public MovementLayout_ViewBinding(MovementLayout target) {
    // The layout itself is the view searched, for the case where its children were inflated
    // directly into it.
    this(target, target);
  }

  @UiThread
  public MovementLayout_ViewBinding(MovementLayout target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_operation_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'mName'", TextView.class);
    target.mHour = Utils.findRequiredViewAsType(source, R.id.tv_operation_hour, "field 'mHour'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_date, "field 'mDate'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_operation_amount, "field 'mAmount'", TextView.class);
    Context context = source.getContext();
    target.mRedCash = ContextCompat.getColor(context, R.color.red_cash);
    target.mPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mHour = null;
    target.mDate = null;
    target.mAmount = null;
  }
}
