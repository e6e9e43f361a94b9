/*
 * Shows the signed-in user's profile, which includes the avatar, name and balance, the latest
 * movements, any pending settlement and pending verifications. It also offers a donation button
 * and a paged list of older movements. onCreate asks the injected presenter to show the session,
 * and the package-private show, hide and set methods place the loaded data on screen. EventBus
 * events and the donation flow only set mRefresh, and the reload itself happens in the next
 * onResume. Further pages come from the more button or from the scroll listener at the end of the
 * list. mIsLoading and mIsLastPage keep that listener from sending duplicate or surplus requests.
 */
package es.sw.caminotool.app.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.base.OnLoadMorePaginatedItemsListener;
import es.sw.caminotool.app.user.profile.adapter.MovementAdapter;
import es.sw.caminotool.app.user.profile.listener.OnPendingVerificationSendClick;
import es.sw.caminotool.app.user.profile.view.MovementLayout;
import es.sw.caminotool.app.user.profile.view.PendingVerificationLayout;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.domain.model.PendingSettlement;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.ErrorLiquidationPendindLiquidationEvent;
import es.sw.caminotool.utils.bus.MovementUpdatedEvent;
import es.sw.caminotool.utils.dialog.ConfirmDialog;
import es.sw.caminotool.utils.events.EventsUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileActivity extends BaseSessionActivity implements OnLoadMorePaginatedItemsListener,
		OnPendingVerificationSendClick {

	/**
	 * Request code that ties the verification screen's result back to onActivityResult.
	 */
	private static int RC_LAUNCH_REQUEST = 8001;

	/**
	 * Set when the donation page is opened, so closeBrowser acts at most once per opening.
	 */
	private boolean mIsBrowserOpen = false;

	@Inject
	ProfilePresenter mPresenter;
	@Inject
	UserSession mUserSession;
	@Inject
	Network mNetwork;

	@BindView(R.id.nested_scroll_view)
	NestedScrollView mNestedScrollView;
	@BindView(R.id.content_layout)
	View mContent;
	@BindView(R.id.iv_profile_avatar)
	CircleImageView mIvAvatar;
	@BindView(R.id.tv_profile_name)
	TextView mTvName;
	@BindView(R.id.tv_profile_balance)
	TextView mTvBalance;
	@BindView(R.id.fab)
	FloatingActionsMenu mFab;
	@BindView(R.id.fab_donation)
	FloatingActionButton mFabDonation;
	@BindView(R.id.tv_pending_movement)
	TextView mTvPendingMovement;
	@BindView(R.id.pending_verification_outer_layout)
	View mPendingVerificationOuterLayout;
	@BindView(R.id.pending_verification_layout)
	LinearLayout mPendingVerificationLayout;
	@BindView(R.id.profile_movements_layout)
	View mMovementsLayout;
	@BindView(R.id.container_empty_movements)
	View mEmptyMovementsView;
	@BindView(R.id.profile_movements)
	LinearLayout mLastMovementsLayout;
	@BindView(R.id.bt_profile_more_movements)
	Button mBtMoreMovements;
	@BindView(R.id.profile_last_movements_layout)
	View mLastMovements;
	@BindView(R.id.list)
	RecyclerView mList;
	@BindView(R.id.progress_bar)
	ProgressBar mPb;
	@BindView(R.id.pb_profile_more_movements)
	ProgressBar mPbMoreMovements;
	@BindView(R.id.tv_shop_list_empty)
	TextView mMovementsEmptyTV;
	@BindView(R.id.bt_validate_first_ticket)
	TextView mMovementsEmptyBtn;

	private LinearLayoutManager mLayoutManager;
	private MovementAdapter mAdapter;

	/**
	 * Blocks the scroll listener while a page is in flight. It is set just before
	 * onLoadMoreListener and cleared by setOperations or onMoreMovementsError.
	 */
	private boolean mIsLoading;
	private boolean mIsLastPage;
	/**
	 * Page size from the last setOperations call. It stays 0 until the first page arrives.
	 */
	private int mNumItemPerPage;
	private User mUser;
	/**
	 * Deferred reload request, consumed by the next onResume.
	 */
	private boolean mRefresh;
	/**
	 * Adds the pending-liquidation error toast to that deferred reload.
	 */
	private boolean mOnErrorLiquidationPendindLiquidationEvent;
	/**
	 * The layout's original empty-state text, kept so it can be restored after the no-internet
	 * message has replaced it.
	 */
	private CharSequence mMovementsEmptyText;

	public static Intent newIntent(Context context) {
		return new Intent(context, ProfileActivity.class);
	}

	/**
	 * With CLEAR_TOP, an existing ProfileActivity in the task is brought back to the front and the
	 * activities above it are finished.
	 */
	public static Intent newIntentCloseBrowser(Context context) {
		final Intent intent = new Intent(context, ProfileActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_profile);
		mMovementsEmptyText = mMovementsEmptyTV.getText();
		// Registered here and unregistered only in onDestroy, so events still arrive while the
		// activity is paused. Their handlers only set flags, and onResume acts on those flags.
		EventBus.getDefault().register(this);
		initToolBar(mUserSession.getFullName());

		mLayoutManager = new LinearLayoutManager(this);
		mList.setLayoutManager(mLayoutManager);
		mList.addOnScrollListener(mRecyclerViewOnScrollListener);
		mAdapter = new MovementAdapter(this);
		mList.setAdapter(mAdapter);
		// Nested scrolling is off so the list scrolls along with the outer NestedScrollView
		// instead of on its own.
		mList.setNestedScrollingEnabled(false);

		mPresenter.show(mUserSession);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The flag is cleared before reloading, so one request triggers exactly one reload.
		if (mRefresh) {
			mRefresh = false;
			mPresenter.show(mUserSession);

			if (mOnErrorLiquidationPendindLiquidationEvent) {
				mOnErrorLiquidationPendindLiquidationEvent = false;

				Toast.makeText(this, R.string.liquidation_error_pending_liquidation,
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected String getAnalyticsName() {
		return "Profile";
	}

	@Override
	public void makeInjection(SessionComponent sessionComponent) {
		sessionComponent.plus(new ProfileModule(this)).inject(this);
	}

	@Override
	protected void onDestroy() {
		// Cancels presenter work before the activity goes away, and unregistering matches the
		// register call in onCreate.
		mPresenter.cancel();
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onLoadMoreListener() {
		// Reads mUser, which only showUserInfo sets, so this needs the profile to have loaded
		// already.
		mPresenter.getOperations(mUser.getId());
	}

	@OnClick(R.id.fab_donation)
	void onDonationClick() {
		// Every branch below logs a donation-tap event with an outcome label: offline, no-balance,
		// success or error.
		if (!mNetwork.isInternetAvailable()) {
			SystemUtils.showInternetNotAvailableAlert(mNestedScrollView);
			mPresenter.addEvent(EventsUtils.tapButtonDonation(this, mUser.getId(), "offline"));

			return;
		}

		// A zero or negative balance shows an explanatory dialog instead of opening the donation
		// page.
		if (mUser.getBalance() <= 0) {
			mPresenter.addEvent(EventsUtils.tapButtonDonation(this, mUser.getId(), "no-balance"));
			ConfirmDialog.show(this, R.string.donation_title, R.string.donation_message);
		} else if (Utils.isNotEmpty(Configuration.DONATIONS_URL)) {
			mPresenter.addEvent(EventsUtils.tapButtonDonation(this, mUser.getId(), "success"));
			// openURL returns analytics events, and they are handed to the presenter together.
			final List<Event> events = Utils.openURL(this, Configuration.DONATIONS_URL, mUserSession.getId(), mUserSession.getLoginId());
			mPresenter.addEvents(events);
			// Marks the browser as open for closeBrowser, starts the presenter's close timer and
			// requests a reload for when this activity resumes.
			mIsBrowserOpen = true;
			mPresenter.startTimerCloseBrowser(mUserSession.getId());
			mRefresh = true;
		} else {
			mPresenter.addEvent(EventsUtils.tapButtonDonation(this, mUser.getId(), "error"));
			Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.bt_profile_more_movements)
	void onMoreMovementsClick() {
		mPresenter.getOperations(mUserSession.getId());
	}

	@OnClick(R.id.bt_validate_first_ticket)
	public void clickValidateFirstTicket() {
		this.finish();
	}

	@Override
	public void onPendingVerificationSendClick(int verificationId, String verificationCode) {
		if (!mNetwork.isInternetAvailable()) {
			SystemUtils.showInternetNotAvailableAlert(mNestedScrollView);
			return;
		}

		// The outcome comes back through onActivityResult under RC_LAUNCH_REQUEST.
		startActivityForResult(ProfilePendingVerificationActivity.newIntent(this, verificationId,
				verificationCode), RC_LAUNCH_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RC_LAUNCH_REQUEST) {
			if (resultCode == RESULT_OK) {
				onSendingVerificationSuccess();
			} else if (resultCode == RESULT_CANCELED) {
				// A cancelled result may arrive with no Intent. In that case the message is null
				// and the dialog shows only the default text.
				onSendingVerificationError(data != null ? data.getStringExtra("error_message") : null);
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Subscribe
	public void onFiltersUpdatedEvent(MovementUpdatedEvent event) {
		mRefresh = true;
	}

	@Subscribe
	public void onErrorLiquidationPendindLiquidationEvent(ErrorLiquidationPendindLiquidationEvent event) {
		mRefresh = true;
		mOnErrorLiquidationPendindLiquidationEvent = true;
	}

	void showUserInfo(User user) {
		// Stores the user for the donation and load-more handlers, which read it later.
		mUser = user;
		initToolBar(user.getFullName());
		mTvName.setText(user.getFullName());
		Glide.with(this).load(user.getAvatar()).error(R.drawable.ic_face_black).into(mIvAvatar);
		mTvBalance.setText(getString(R.string.euros, Utils.formatFloat(user.getBalance())));
		showProfileOperations();
	}

	void showProfileOperations() {
		final List<Movement> movements = mUser.getMovements();

		// Offline shows the no-internet empty view without the first-ticket button, whether or not
		// movements exist. Online with no movements restores the saved empty text and shows that
		// button.
		if (movements.isEmpty()) {
			if (!mNetwork.isInternetAvailable()) {
				mMovementsLayout.setVisibility(View.GONE);
				mEmptyMovementsView.setVisibility(View.VISIBLE);
				mMovementsEmptyBtn.setVisibility(View.GONE);
				mMovementsEmptyTV.setText(R.string.profile_empty_movements_message_no_internet);

				return;
			}

			mMovementsLayout.setVisibility(View.GONE);
			mEmptyMovementsView.setVisibility(View.VISIBLE);
			mMovementsEmptyBtn.setVisibility(View.VISIBLE);
			mMovementsEmptyTV.setText(mMovementsEmptyText);
		} else {
			if (!mNetwork.isInternetAvailable()) {
				mMovementsLayout.setVisibility(View.GONE);
				mEmptyMovementsView.setVisibility(View.VISIBLE);
				mMovementsEmptyBtn.setVisibility(View.GONE);
				mMovementsEmptyTV.setText(R.string.profile_empty_movements_message_no_internet);

				return;
			}

			// For example, 5 movements shown out of 12 in total shows the more button, while 12 of
			// 12 hides it.
			mBtMoreMovements.setVisibility(movements.size() < mUser.getNumberOfMovements() ?
					View.VISIBLE : View.GONE);
			mEmptyMovementsView.setVisibility(View.GONE);
			mMovementsLayout.setVisibility(View.VISIBLE);
			// Cleared first, so repeated show calls do not stack duplicate rows.
			mLastMovementsLayout.removeAllViews();

			int count = 0;
			for (Movement movement : movements) {
				final MovementLayout movementLayout = new MovementLayout(this);
				movementLayout.setData(movement);
				// count matches the number of rows already added, so each row is appended in list
				// order.
				mLastMovementsLayout.addView(movementLayout, count);
				++count;
			}
		}
	}

	void showPendingMovement(PendingSettlement pendingSettlement) {
		mTvPendingMovement.setText(getString(R.string.liquidation_pending_movement,
				Utils.formatFloat(pendingSettlement.getAmount()),
				Utils.getSettlementType(pendingSettlement.getType()),
				Utils.formatDate(pendingSettlement.getDate())));
		mTvPendingMovement.setVisibility(View.VISIBLE);
		mFabDonation.setVisibility(View.GONE);

		// Drop the scrolling behaviour attached to the scroll view
		CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) mNestedScrollView.getLayoutParams();
		p.setBehavior(null);
	}

	void hidePendingMovement(final float balance) {
		mTvPendingMovement.setVisibility(View.GONE);
		mFabDonation.setVisibility(View.VISIBLE);
	}

	/**
	 * Hands the page and its last-page flag to the adapter, then swaps the preview rows for the
	 * full list.
	 */
	void setOperations(List<Movement> operations, boolean isLastPage, int numItemPerPage) {
		mNumItemPerPage = numItemPerPage;
		mIsLastPage = isLastPage;
		// Clearing the flag lets the scroll listener request the next page.
		mIsLoading = false;
		mAdapter.setItems(operations, isLastPage);
		mLastMovements.setVisibility(View.GONE);
		mList.setVisibility(View.VISIBLE);
	}

	void showPendingVerification(PendingVerifications pendingVerifications) {
		if (pendingVerifications.getVerifications().isEmpty()) {
			mPendingVerificationOuterLayout.setVisibility(View.GONE);
		} else {
			mPendingVerificationOuterLayout.setVisibility(View.VISIBLE);
			mPendingVerificationLayout.removeAllViews();

			int count = 0;
			for (Verification verification : pendingVerifications.getVerifications()) {
				// count gives each row its index, and this activity receives its send clicks.
				mPendingVerificationLayout.addView(new PendingVerificationLayout(this,
						verification, count, this));
				++count;
			}
		}
	}

	void hidePendingVerification() {
		mPendingVerificationOuterLayout.setVisibility(View.GONE);
	}

	void onSendingVerificationSuccess() {
		mPresenter.show(mUserSession);
	}

	void onSendingVerificationError(String errorMessage) {
		mPresenter.show(mUserSession);

		String title = getString(R.string.profile_pending_verification_sent_error_title);
		String message = getString(R.string.profile_pending_verification_sent_error_message);

		if (Utils.isNotEmpty(errorMessage)) {
			// For example, an error message "Timeout" becomes "Timeout. " followed by the default
			// message.
			message = errorMessage + ". " + message;
		}

		ConfirmDialog.show(this, title, message);
	}

	void hideProgress() {
		mPb.setVisibility(View.GONE);
		showMainLayout();
	}

	void hideMainLayout() {
		// INVISIBLE keeps the content's space in the layout, unlike GONE.
		mContent.setVisibility(View.INVISIBLE);
	}

	void showMainLayout() {
		mContent.setVisibility(View.VISIBLE);
	}

	void showMoreMovementsProgress() {
		// The spinner takes the button's place until setOperations or onMoreMovementsError runs.
		mPbMoreMovements.setVisibility(View.VISIBLE);
		mBtMoreMovements.setVisibility(View.GONE);
	}

	/**
	 * A failed page clears the loading flag, so the next scroll asks for it again, and gives the
	 * button back in place of its spinner, together with a short toast.
	 */
	void onMoreMovementsError() {
		mIsLoading = false;
		mPbMoreMovements.setVisibility(View.GONE);
		mBtMoreMovements.setVisibility(View.VISIBLE);
		Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
	}

	void closeBrowser() {
		// The check makes this run once per opening. The CLEAR_TOP intent brings this activity
		// back to the front.
		if (mIsBrowserOpen) {
			mIsBrowserOpen = false;
			mPresenter.stopTimerCloseBrowser();
			startActivity(newIntentCloseBrowser(this));
		}
	}

	private void initToolBar(String title) {
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(title);
	}

	private RecyclerView.OnScrollListener mRecyclerViewOnScrollListener =
			new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
				}

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);

					// For example, 10 visible rows starting at position 15 of 25 items gives 15 +
					// 10 >= 25, which means the end is reached. On an empty list
					// findFirstVisibleItemPosition returns -1, and the check below rejects that.
					int visibleItemCount = mLayoutManager.getChildCount();
					int totalItemCount = mLayoutManager.getItemCount();
					int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
					if (!mIsLoading && !mIsLastPage) {
						if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
							if (pastVisibleItems >= 0 &&
									(totalItemCount >= mNumItemPerPage)) {
								mIsLoading = true;
								onLoadMoreListener();
							}
						}
					}
				}
			};
}
