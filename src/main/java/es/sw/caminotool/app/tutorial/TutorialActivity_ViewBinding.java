/*
 * Connects TutorialActivity's layout to its fields and click methods. The constructor looks up the
 * pager, the indicator and both buttons by id, stores them in the activity and routes button
 * clicks to clickNext and clickPrevious; unbind reverses all of it.
 */
package es.sw.caminotool.app.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import es.sw.caminotool.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Kept so unbind can remove the next button's click listener.
   */
  private View view2131296404;

  /**
   * Kept so unbind can remove the previous button's click listener.
   */
  private View view2131296405;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // With no source view given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, and the quoted text names the field
    // in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'clickNext'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    view2131296404 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid repeated taps
    // are not all passed on to clickNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNext(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_previous, "field 'mFabPrevious' and method 'clickPrevious'");
    target.mFabPrevious = Utils.castView(view, R.id.fab_previous, "field 'mFabPrevious'", FloatingActionButton.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPrevious(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
    target.mFabNext = null;
    target.mFabPrevious = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
