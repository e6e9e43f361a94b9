/*
 * Binds HomeActivity's toolbar, drawer layout and navigation view fields to views looked up by id,
 * and sets them to null on unbind. The one-argument constructor searches the window's decor view,
 * so it needs the activity's content view to be set already.
 */
package es.sw.caminotool.app.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class HomeActivity_ViewBinding implements Unbinder {

  private HomeActivity target;

  @UiThread public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not of
    // the expected type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
        Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout,
        "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view,
        "field 'mNavigationView'", NavigationView.class);
  }

  /**
   * Unbinding twice throws. Clearing the target reference first is what makes that check work.
   */
  @Override @CallSuper public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawer = null;
    target.mNavigationView = null;
  }
}
