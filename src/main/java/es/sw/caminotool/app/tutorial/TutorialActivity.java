/*
 * Runs a five-page image carousel tutorial and reports each step as an analytics event through
 * TutorialPresenter. onCreate builds the page models, wires the ViewPager and indicator, registers
 * this activity for page changes and sends a begin event. The next button, a tap on a page image
 * and a swipe all end in onPageSelected, which reports the move and updates both buttons. Next on
 * the last page calls finishTutorial, which sends the dismiss event, may open login and finishes.
 * onDestroy sends the complete event, and any dismiss not yet sent, only when the screen is really
 * closing.
 */
package es.sw.caminotool.app.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseAccessActivity;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.adapter.OnClickTutorialListener;
import es.sw.caminotool.app.tutorial.adapter.TutorialAdapterFragment;
import es.sw.caminotool.app.tutorial.adapter.TutorialViewModel;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.events.EventsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TutorialActivity extends BaseAccessActivity implements OnClickTutorialListener,
    ViewPager.OnPageChangeListener {

  /**
   * Intent extra key read in onCreate; when the extra is absent the flag reads as false.
   */
  private static final String EXTRA_LAUNCH_LOGIN_ACTIVITY = "launch_login_activity";

  @BindView(R.id.pager) ViewPager mPager;
  @BindView(R.id.indicator) CirclePageIndicator mIndicator;
  @BindView(R.id.fab_next) FloatingActionButton mFabNext;
  @BindView(R.id.fab_previous) FloatingActionButton mFabPrevious;

  @Inject TutorialPresenter mPresenter;

  private TutorialAdapterFragment mAdapter;
  private List<TutorialViewModel> mTutorialViewModelList;
  /**
   * Index of the page last passed to onPageSelected; it starts at 0 as the pager opens on the
   * first page. clickPrevious, moveNext and both dismiss events read it.
   */
  private int mActualPosition;
  /**
   * moveNext and clickPrevious set this to "button" or "touch" just before they change the page,
   * so onPageSelected can report the cause. If it is null or empty there, the move came from a
   * swipe and is reported as "slide".
   */
  private String mEventAction;
  /**
   * Read from the intent once in onCreate; true makes finishTutorial open LoginActivity before
   * closing.
   */
  private boolean mLaunchLoginActivity;
  /**
   * Set once the last page is shown and never reset, so a user who reached the end and then went
   * back still gets a complete event in onDestroy.
   */
  private boolean mCanSendEventTutorialComplete;
  /**
   * finishTutorial sets this once it has sent the dismiss event, so onDestroy sends no other.
   */
  private boolean mEventTutorialDismissSent;

  /**
   * Opens the tutorial without going to login afterwards, since the missing extra reads as false.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, TutorialActivity.class);
  }

  public static Intent newIntent(Context context, boolean launchLoginActivity) {
    Intent intent = new Intent(context, TutorialActivity.class);
    intent.putExtra(EXTRA_LAUNCH_LOGIN_ACTIVITY, launchLoginActivity);
    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutorial);
    ButterKnife.bind(this);
    mLaunchLoginActivity = getIntent().getBooleanExtra(EXTRA_LAUNCH_LOGIN_ACTIVITY, false);
    // Must run before the adapter is built, because the adapter takes this list.
    buildData();
    mAdapter = new TutorialAdapterFragment(getSupportFragmentManager(), mTutorialViewModelList);
    mPager.setAdapter(mAdapter);
    mIndicator.setViewPager(mPager);
    // onPageSelected is what keeps mActualPosition, the button icons and the complete flag in step
    // with the pager.
    mPager.addOnPageChangeListener(this);
    // The begin event is sent on every onCreate, so it is sent again when the activity is
    // recreated.
    mPresenter.addEvent(EventsUtils.tutorialBegin(this));
  }

  @Override public void makeAccessInjection(AccessComponent accessComponent) {
    // Creates the tutorial subcomponent with a module holding this activity, which fills
    // mPresenter.
    accessComponent.plus(new TutorialModule(this)).inject(this);
  }

  @Override protected String getAnalyticsName() {
    return null;
  }

  @Override protected void onDestroy() {
    // A screen that is only recreated, as on a rotation, sends nothing. The complete event is sent
    // only if the last page was reached at some point, and the dismiss only if finishTutorial has
    // not sent it already, as when back closes the screen.
    if (isFinishing()) {
      if (mCanSendEventTutorialComplete) {
        mPresenter.addEvent(EventsUtils.tutorialComplete(this));
      }
      if (!mEventTutorialDismissSent) {
        mPresenter.addEvent(EventsUtils.tutorialDismiss(this, mActualPosition, "button"));
      }
    }
    super.onDestroy();
  }

  /**
   * Same path as a tap on a page image, but the move or finish is reported as "button".
   */
  @OnClick(R.id.fab_next) public void clickNext(View view) {
    moveNext("button");
  }

  @OnClick(R.id.fab_previous) public void clickPrevious(View view) {
    // On the first page the button does nothing. onPageSelected reports the move with the action
    // set here, except a move to page 0, which it skips and which is reported here.
    if (mActualPosition > 0) {
      if (mActualPosition > 1) {
        mEventAction = "button";
      } else {
        mPresenter.addEvent(
            EventsUtils.tutorialMove(this, mActualPosition, mActualPosition - 1, "button"));
      }
      mPager.setCurrentItem(mActualPosition - 1, true);
    }
  }

  /**
   * The flag must be set before finish so onDestroy, which runs later, does not send a second
   * dismiss event. The action comes from the caller, "button" or "touch".
   */
  private void finishTutorial(String action) {
    mPresenter.addEvent(EventsUtils.tutorialDismiss(this, mActualPosition, action));
    mEventTutorialDismissSent = true;
    if (mLaunchLoginActivity) {
      startActivity(LoginActivity.newIntent(this));
    }
    finish();
  }

  /**
   * Called on a tap on a slide image in TutorialFragment, so the move or finish is reported as
   * "touch".
   */
  @Override public void onClick() {
    moveNext("touch");
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * The direction is taken from the page held before, so forward must be read before
   * mActualPosition is overwritten. Example with 5 pages: going from 2 to 3 reports a move from 2
   * to 3; a swipe back from 3 to 2 reports 3 to 2 with "slide". The source page is always taken as
   * one away from the new page, and arriving at page 0 reports nothing here.
   */
  @Override public void onPageSelected(int position) {
    boolean forward = mActualPosition <= position;
    mActualPosition = position;
    if (mActualPosition != 0) {
      if (Utils.isEmpty(mEventAction)) {
        mEventAction = "slide";
      }
      if (forward) {
        mPresenter.addEvent(
            EventsUtils.tutorialMove(this, mActualPosition - 1, mActualPosition, mEventAction));
      } else {
        mPresenter.addEvent(
            EventsUtils.tutorialMove(this, mActualPosition + 1, mActualPosition, mEventAction));
      }
      // Cleared so the next swipe, which sets no action, is reported as "slide" rather than the
      // last button or touch action.
      mEventAction = null;
    }
    if (mActualPosition > 0) {
      mFabPrevious.show();
    } else {
      mFabPrevious.hide();
    }
    // With 5 pages the last index is 4; there the next button shows a done icon and moveNext
    // finishes instead of moving.
    boolean isLastPage = position == mAdapter.getCount() - 1;
    mFabNext.setImageResource((isLastPage) ? R.drawable.baseline_done_white_24
        : R.drawable.baseline_arrow_forward_white_24);
    if (isLastPage) {
      mCanSendEventTutorialComplete = true;
    }
  }

  /**
   * The first branch finishes on the last page; the second moves one page on. mEventAction must be
   * set before setCurrentItem, since that call leads to onPageSelected, which reads and clears it.
   */
  private void moveNext(String action) {
    if (mActualPosition == mAdapter.getCount() - 1) {
      finishTutorial(action);
    } else if (mActualPosition < mAdapter.getCount() - 1) {
      mEventAction = action;
      mPager.setCurrentItem(mActualPosition + 1, true);
    }
  }

  /**
   * Five slides in display order, each with this activity as its tap listener and its own
   * background colour. The page count and every last-page check follow the size of this list.
   */
  private void buildData() {
    mTutorialViewModelList = new ArrayList<>();
    mTutorialViewModelList
        .add(new TutorialViewModel(R.drawable.carrusel1, this, R.color.background_tutorial_1));
    mTutorialViewModelList
        .add(new TutorialViewModel(R.drawable.carrusel3, this, R.color.background_tutorial_3));
    mTutorialViewModelList
        .add(new TutorialViewModel(R.drawable.carrusel4, this, R.color.background_tutorial_4));
    mTutorialViewModelList
        .add(new TutorialViewModel(R.drawable.carrusel5, this, R.color.background_tutorial_5));
    mTutorialViewModelList
        .add(new TutorialViewModel(R.drawable.carrusel6, this, R.color.background_tutorial_6));
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {

  }
}
