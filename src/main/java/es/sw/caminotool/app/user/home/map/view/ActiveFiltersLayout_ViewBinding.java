/*
 * Binds ActiveFiltersLayout's three chips and its more button to their views. It wires click
 * listeners for the more button and the clear-filters chip. Each listener is a
 * DebouncingOnClickListener that forwards to onClick or onClickClearFilters. unbind reverses this
 * once by clearing the layout's fields and the listeners; a second call throws
 * IllegalStateException.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ActiveFiltersLayout_ViewBinding implements Unbinder {
  private ActiveFiltersLayout target;

  /**
   * Kept only so unbind can detach the more button's listener.
   */
  private View view2131296300;

  private View view2131296334;

  @UiThread
  public ActiveFiltersLayout_ViewBinding(ActiveFiltersLayout target) {
    // The layout is both the target and the view root, since it inflates its own children.
    this(target, target);
  }

  @UiThread
  public ActiveFiltersLayout_ViewBinding(final ActiveFiltersLayout target, View source) {
    this.target = target;

    View view;
    target.mFilter1 = Utils.findRequiredViewAsType(source, R.id.filter_chip_1, "field 'mFilter1'", ChipView.class);
    target.mFilter2 = Utils.findRequiredViewAsType(source, R.id.filter_chip_2, "field 'mFilter2'", ChipView.class);
    target.mFilter3 = Utils.findRequiredViewAsType(source, R.id.filter_chip_3, "field 'mFilter3'", ChipView.class);
    // Looked up as a plain View first, so the same reference can receive the click listener after
    // being cast into mBtMore.
    view = Utils.findRequiredView(source, R.id.bt_filter_more, "field 'mBtMore' and method 'onClick'");
    target.mBtMore = Utils.castView(view, R.id.bt_filter_more, "field 'mBtMore'", Button.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chip_clear_filters, "method 'onClickClearFilters'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearFilters();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFiltersLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mFilter1 = null;
    target.mFilter2 = null;
    target.mFilter3 = null;
    target.mBtMore = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
