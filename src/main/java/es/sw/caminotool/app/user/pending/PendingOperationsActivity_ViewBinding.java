/*
 * Binds the four @BindView fields of PendingOperationsActivity to views found by id, and nulls
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument form searches any given root view.
 */
package es.sw.caminotool.app.user.pending;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class PendingOperationsActivity_ViewBinding implements Unbinder {
  private PendingOperationsActivity target;

  @UiThread
  public PendingOperationsActivity_ViewBinding(PendingOperationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingOperationsActivity_ViewBinding(PendingOperationsActivity target, View source) {
    this.target = target;

    // These lookups throw when an id is absent, so the layout must contain all four ids; the list
    // and the empty text are also checked for their type.
    target.mLoadingContent = Utils.findRequiredView(source, R.id.loading_content, "field 'mLoadingContent'");
    target.mContent = Utils.findRequiredView(source, R.id.content_layout, "field 'mContent'");
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mTvListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'mTvListEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOperationsActivity target = this.target;
    // unbind works once: target is nulled below, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingContent = null;
    target.mContent = null;
    target.mList = null;
    target.mTvListEmpty = null;
  }
}
