/*
 * Connects AboutActivity to its layout. It finds the version text view and each tappable row, and
 * attaches click listeners that call the matching activity method. Each row view is kept in a
 * field so that unbind can detach its listener later. unbind clears the activity's reference and
 * every listener, and may run only once.
 */
package es.sw.caminotool.app.user.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131296445;

  private View view2131296444;

  private View view2131296446;

  private View view2131296669;

  private View view2131296870;

  private View view2131296715;

  private View view2131296530;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvVersion'", TextView.class);
    // The description string appears in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.follow_instagram_layout, "method 'clickInstagram'");
    view2131296445 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so one tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_facebook_layout, "method 'clickFacebook'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_twitter_layout, "method 'clickTwitter'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onShareClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_web_layout, "method 'onVisitWebClick'");
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitWebClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_layout, "method 'clickTerms'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.licenses_layout, "method 'onLicensesClick'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicensesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching cleared views.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;

    // Removing each listener means the views no longer hold the activity through the inner classes
    // that captured it.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
  }
}
