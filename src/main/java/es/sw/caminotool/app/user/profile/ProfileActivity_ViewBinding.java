/*
 * Connects a ProfileActivity's fields to the views in its layout and wires three click handlers,
 * then undoes all of it in unbind. The constructor looks up each view by id under a root view,
 * casting it to the field's type where one is given. For the three clickable views, it also keeps
 * the view in a field of this class so that unbind can detach the listener later. Build it on the
 * UI thread once the activity's content is set. Call unbind at most once, because a second call
 * throws IllegalStateException.
 */
package es.sw.caminotool.app.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value is how unbind recognises that the bindings
   * were already cleared.
   */
  private ProfileActivity target;

  /**
   * This field and the next two keep the three views that got click listeners, so unbind can reach
   * them after the activity's fields are nulled.
   */
  private View view2131296314;

  private View view2131296308;

  private View view2131296397;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole window; if
    // the content view is not set yet, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text only names the field in that error message.
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mContent = Utils.findRequiredView(source, R.id.content_layout, "field 'mContent'");
    target.mEmptyMovementsView = Utils.findRequiredView(source, R.id.container_empty_movements, "field 'mEmptyMovementsView'");
    target.mMovementsEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_empty, "field 'mMovementsEmptyTV'", TextView.class);
    // The found view is used three times: it is cast into the activity field, kept for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_validate_first_ticket, "field 'mMovementsEmptyBtn' and method 'clickValidateFirstTicket'");
    target.mMovementsEmptyBtn = Utils.castView(view, R.id.bt_validate_first_ticket, "field 'mMovementsEmptyBtn'", TextView.class);
    view2131296314 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls clickValidateFirstTicket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickValidateFirstTicket();
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_profile_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'mTvName'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_profile_balance, "field 'mTvBalance'", TextView.class);
    target.mTvPendingMovement = Utils.findRequiredViewAsType(source, R.id.tv_pending_movement, "field 'mTvPendingMovement'", TextView.class);
    target.mPendingVerificationOuterLayout = Utils.findRequiredView(source, R.id.pending_verification_outer_layout, "field 'mPendingVerificationOuterLayout'");
    target.mPendingVerificationLayout = Utils.findRequiredViewAsType(source, R.id.pending_verification_layout, "field 'mPendingVerificationLayout'", LinearLayout.class);
    target.mMovementsLayout = Utils.findRequiredView(source, R.id.profile_movements_layout, "field 'mMovementsLayout'");
    target.mLastMovementsLayout = Utils.findRequiredViewAsType(source, R.id.profile_movements, "field 'mLastMovementsLayout'", LinearLayout.class);
    target.mLastMovements = Utils.findRequiredView(source, R.id.profile_last_movements_layout, "field 'mLastMovements'");
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mPbMoreMovements = Utils.findRequiredViewAsType(source, R.id.pb_profile_more_movements, "field 'mPbMoreMovements'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bt_profile_more_movements, "field 'mBtMoreMovements' and method 'onMoreMovementsClick'");
    target.mBtMoreMovements = Utils.castView(view, R.id.bt_profile_more_movements, "field 'mBtMoreMovements'", Button.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreMovementsClick();
      }
    });
    // The menu container and the donation button inside it are bound separately; only the button
    // gets a click handler.
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionsMenu.class);
    view = Utils.findRequiredView(source, R.id.fab_donation, "field 'mFabDonation' and method 'onDonationClick'");
    target.mFabDonation = Utils.castView(view, R.id.fab_donation, "field 'mFabDonation'", FloatingActionButton.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDonationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // already-cleared view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, so the guard above trips on any later
    // call even if this one fails partway.
    this.target = null;

    target.mPb = null;
    target.mNestedScrollView = null;
    target.mContent = null;
    target.mEmptyMovementsView = null;
    target.mMovementsEmptyTV = null;
    target.mMovementsEmptyBtn = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvBalance = null;
    target.mTvPendingMovement = null;
    target.mPendingVerificationOuterLayout = null;
    target.mPendingVerificationLayout = null;
    target.mMovementsLayout = null;
    target.mLastMovementsLayout = null;
    target.mLastMovements = null;
    target.mList = null;
    target.mPbMoreMovements = null;
    target.mBtMoreMovements = null;
    target.mFab = null;
    target.mFabDonation = null;

    // Listeners are removed because each anonymous listener holds the activity, which would keep
    // it reachable through its views.
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
