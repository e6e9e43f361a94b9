// Stand-in for com.stepstone.stepper.StepperLayout (Android Material Stepper library): a view that
// hosts the adapter's step fragments one at a time, with Back, Next and Complete buttons.
package com.stepstone.stepper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Unlike the library's StepperLayout, this stub ignores its XML attributes, draws no progress
 * indicator or page animation, and labels its buttons with fixed English text. Each step is a
 * support fragment, added once under a tag made of the container id and position, and then hidden
 * and shown rather than paged.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    /** Handed to BlockingStep.onNextClicked: goToNextStep() moves to the next step. */
    public class OnNextClickedCallback {

        public void goToNextStep() {
            if (mAdapter != null && mCurrentStepPosition < mAdapter.getCount() - 1) {
                setCurrentStepPosition(mCurrentStepPosition + 1);
            }
        }
    }

    /** Handed to BlockingStep.onBackClicked: goToPrevStep() moves back, or returns from step 0. */
    public class OnBackClickedCallback {

        public void goToPrevStep() {
            if (mCurrentStepPosition > 0) {
                setCurrentStepPosition(mCurrentStepPosition - 1);
            } else {
                mListener.onReturn();
            }
        }
    }

    private static final float FAILED_ALPHA = 0.5f;
    private static final String TAG_PREFIX = "stepper:";

    private final FrameLayout mContainer;
    private final Button mBackButton;
    private final Button mNextButton;
    private final Button mCompleteButton;

    private AbstractFragmentStepAdapter mAdapter;
    private StepperListener mListener = new StepperListener() {
        @Override public void onCompleted(View completeButton) {}
        @Override public void onError(VerificationError verificationError) {}
        @Override public void onStepSelected(int newStepPosition) {}
        @Override public void onReturn() {}
    };
    private int mCurrentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        mBackButton = addButton(buttons, "Back");
        View space = new View(context);
        buttons.addView(space, new LayoutParams(0, 1, 1f));
        mNextButton = addButton(buttons, "Next");
        mCompleteButton = addButton(buttons, "Complete");
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mBackButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                Step step = getCurrentStep();
                OnBackClickedCallback callback = new OnBackClickedCallback();
                if (step instanceof BlockingStep) {
                    ((BlockingStep) step).onBackClicked(callback);
                } else {
                    callback.goToPrevStep();
                }
            }
        });
        mNextButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                Step step = getCurrentStep();
                if (step == null || !verify(step)) {
                    return;
                }
                OnNextClickedCallback callback = new OnNextClickedCallback();
                if (step instanceof BlockingStep) {
                    ((BlockingStep) step).onNextClicked(callback);
                } else {
                    callback.goToNextStep();
                }
            }
        });
        mCompleteButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                Step step = getCurrentStep();
                if (step != null && verify(step)) {
                    mListener.onCompleted(mCompleteButton);
                }
            }
        });
        updateButtons();
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        mAdapter = adapter;
        mCurrentStepPosition = 0;
        // Steps a recreated activity restored into the container of a former StepperLayout.
        FragmentManager fm = adapter.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.startsWith(TAG_PREFIX) && fragment.getId() != mContainer.getId()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        showStep(0);
    }

    public void setListener(StepperListener listener) {
        mListener = listener;
    }

    public int getCurrentStepPosition() {
        return mCurrentStepPosition;
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        if (mAdapter == null) {
            mCurrentStepPosition = currentStepPosition;
        } else if (currentStepPosition != mCurrentStepPosition
                && currentStepPosition >= 0 && currentStepPosition < mAdapter.getCount()) {
            showStep(currentStepPosition);
        }
    }

    /** A failed Next looks disabled; a click still asks the step, which then reports its error. */
    public void setNextButtonVerificationFailed(boolean verificationFailed) {
        mNextButton.setAlpha(verificationFailed ? FAILED_ALPHA : 1f);
    }

    public void setCompleteButtonVerificationFailed(boolean verificationFailed) {
        mCompleteButton.setAlpha(verificationFailed ? FAILED_ALPHA : 1f);
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        bar.addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private boolean verify(Step step) {
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            mListener.onError(error);
            return false;
        }
        return true;
    }

    private String tag(int position) {
        return TAG_PREFIX + mContainer.getId() + ":" + position;
    }

    private Step getCurrentStep() {
        if (mAdapter == null) {
            return null;
        }
        return (Step) mAdapter.getFragmentManager().findFragmentByTag(tag(mCurrentStepPosition));
    }

    /** Shows the step's fragment (made once, then kept hidden while another step shows). */
    private void showStep(final int position) {
        FragmentManager fm = mAdapter.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            Fragment other = fm.findFragmentByTag(tag(i));
            if (other != null && i != position) {
                other.setMenuVisibility(false);
                transaction.hide(other);
            }
        }
        Fragment fragment = fm.findFragmentByTag(tag(position));
        if (fragment == null) {
            fragment = (Fragment) mAdapter.createStep(position);
            transaction.add(mContainer.getId(), fragment, tag(position));
        } else {
            transaction.show(fragment);
        }
        // As the library's ViewPager does, the next step is made ahead of time (hidden).
        if (position + 1 < mAdapter.getCount() && fm.findFragmentByTag(tag(position + 1)) == null) {
            Fragment next = (Fragment) mAdapter.createStep(position + 1);
            next.setMenuVisibility(false);
            transaction.add(mContainer.getId(), next, tag(position + 1)).hide(next);
        }
        mCurrentStepPosition = position;
        transaction.commitNowAllowingStateLoss();
        fragment.setMenuVisibility(true);
        updateButtons();

        final Step step = (Step) fragment;
        if (fragment.getView() != null) {
            onStepShown(position, step);
        } else {
            // Still being created (e.g. from the activity's onCreate): selected once on screen.
            post(new Runnable() {
                @Override public void run() {
                    if (mCurrentStepPosition == position) {
                        onStepShown(position, step);
                    }
                }
            });
        }
    }

    private void onStepShown(int position, Step step) {
        step.onSelected();
        mListener.onStepSelected(position);
    }

    /**
     * Back is never hidden here, even on step 0, where a click calls onReturn; the library hides
     * Back on the first step unless told to show it.
     */
    private void updateButtons() {
        boolean last = mAdapter == null || mCurrentStepPosition >= mAdapter.getCount() - 1;
        mNextButton.setVisibility(last ? GONE : VISIBLE);
        mCompleteButton.setVisibility(last ? VISIBLE : GONE);
    }
}
