/*
 * Binds and releases the view of a movement row: the constructor finds the required movement view
 * inside the row's view and stores it on the holder, and unbind clears that reference again.
 */
package es.sw.caminotool.app.user.profile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.profile.view.MovementLayout;

public class MovementAdapter$OperationViewHolder_ViewBinding implements Unbinder {
  private MovementAdapter.OperationViewHolder target;

  @UiThread
  public MovementAdapter$OperationViewHolder_ViewBinding(
      MovementAdapter.OperationViewHolder target, View source) {
    this.target = target;

    target.mMovement = Utils.findRequiredViewAsType(source, R.id.item_movement, "field 'mMovement'", MovementLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementAdapter.OperationViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovement = null;
  }
}
