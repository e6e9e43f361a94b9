// Stand-in for com.takusemba.spotlight.Spotlight (Spotlight library): dims the activity's screen
// and lights up its targets one after the other, each with its overlay, with no animation; when set
// to close on a touch, a touch goes on to the next target, and after the last one closes it.
package com.takusemba.spotlight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.takusemba.spotlight.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the Spotlight library, this stub has no listeners, durations or call to close it; with
 * closing on touch off, its view consumes every touch and stays up.
 */
public class Spotlight {

    private static final int OVERLAY_COLOR = Color.argb(0xCC, 0, 0, 0);

    private final Activity mActivity;
    private final List<Target> mTargets = new ArrayList<>();
    private boolean mClosedOnTouchedOutside;

    private Spotlight(Activity activity) {
        mActivity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    @SafeVarargs
    public final <T extends Target> Spotlight setTargets(T... targets) {
        mTargets.addAll(Arrays.asList(targets));
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closedOnTouchedOutside) {
        mClosedOnTouchedOutside = closedOnTouchedOutside;
        return this;
    }

    public void start() {
        if (!mTargets.isEmpty()) {
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            decor.addView(new SpotlightView(mActivity),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private class SpotlightView extends FrameLayout {

        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mCurrent;

        SpotlightView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            show();
        }

        private void show() {
            removeAllViews();
            addView(mTargets.get(mCurrent).getOverlay());
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(OVERLAY_COLOR);
            Target target = mTargets.get(mCurrent);
            // Progress is fixed at 1f, so each shape is drawn at full size at once.
            target.getShape().draw(canvas, target.getPoint(), 1f, mClear);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mClosedOnTouchedOutside && event.getActionMasked() == MotionEvent.ACTION_UP) {
                mCurrent++;
                if (mCurrent < mTargets.size()) {
                    show();
                } else {
                    ((ViewGroup) getParent()).removeView(this);
                }
            }
            return true;
        }
    }
}
