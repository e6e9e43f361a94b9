/*
 * Hides and shows any FloatingActionsMenu that the coordinator lists as a dependency of the
 * scrolling view, driven by the vertical nested scroll of that view. The menu is registered as a
 * dependency in layoutDependsOn, accepted for vertical scrolls in onStartNestedScroll, and then
 * animated from onNestedScroll through hideFAM and showFAM. The single flag mIsHidden is shared by
 * those two helpers so that each animation starts only once per change of direction.
 */
package es.sw.caminotool.utils.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import es.sw.caminotool.R;

public class FabMenuScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Animation mFabShowAnim;
    private Animation mFabHideAnim;
    /**
     * Starts false, since the menu begins visible; hideFAM sets it and showFAM clears it, so
     * repeated scroll events in one direction do not restart the animation.
     */
    private boolean mIsHidden;

    public FabMenuScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both animations are loaded and tuned once here and reused on every scroll event, each
        // lasting 200 ms.
        mFabHideAnim = AnimationUtils.loadAnimation(context, R.anim.default_fab_out);
        mFabHideAnim.setInterpolator(new FastOutLinearInInterpolator());
        mFabHideAnim.setDuration(200);
        // Fill-after keeps the final frame applied once the animation ends, so the menu keeps its
        // hidden look instead of snapping back.
        mFabHideAnim.setFillAfter(true);
        mFabShowAnim = AnimationUtils.loadAnimation(context, R.anim.default_fab_in);
        mFabShowAnim.setInterpolator(new LinearOutSlowInInterpolator());
        mFabShowAnim.setDuration(200);
        mFabShowAnim.setFillAfter(true);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Adding the menu to the dependencies is what makes
        // coordinatorLayout.getDependencies(child) return it in onNestedScroll.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof FloatingActionsMenu;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true here is required for onNestedScroll to be called; only a pure vertical
        // axis value matches, and other axes fall back to the parent's rule.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive dyConsumed hides the menu and negative shows it; zero, a purely horizontal
        // scroll, changes nothing.
        if (dyConsumed > 0) {
            boolean wasHidden = mIsHidden;
            for (View view : coordinatorLayout.getDependencies(child)) {
                if (view instanceof FloatingActionsMenu) {
                    FloatingActionsMenu fab = (FloatingActionsMenu) view;
                    // The flag is reset before each menu, so every menu in the dependency list is
                    // judged against the state before the loop; with two menus, both get the
                    // animation.
                    mIsHidden = wasHidden;
                    hideFAM(fab);
                }
            }
        } else if (dyConsumed < 0) {
            boolean wasHidden = mIsHidden;
            for (View view : coordinatorLayout.getDependencies(child)) {
                if (view instanceof FloatingActionsMenu) {
                    FloatingActionsMenu fab = (FloatingActionsMenu) view;
                    mIsHidden = wasHidden;
                    showFAM(fab);
                }
            }
        }
    }

    /**
     * No-op if the menu is already shown, so showing twice starts one animation only.
     */
    private void showFAM(FloatingActionsMenu fam) {
        if (mIsHidden) {
            fam.startAnimation(mFabShowAnim);
            mIsHidden = false;
        }
    }

    /**
     * No-op if the menu is already hidden.
     */
    private void hideFAM(FloatingActionsMenu fam) {
        if (!mIsHidden) {
            fam.startAnimation(mFabHideAnim);
            mIsHidden = true;
        }
    }
}
