// Stand-in for com.takusemba.spotlight.target.SimpleTarget (Spotlight library): a target whose
// overlay is a title and a description.
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.takusemba.spotlight.shape.Shape;

public class SimpleTarget extends Target {

    private SimpleTarget(Shape shape, PointF point, View overlay) {
        super(shape, point, overlay);
    }

    public static class Builder {

        private final Activity mActivity;
        private PointF mPoint = new PointF();
        private Shape mShape;
        private CharSequence mTitle;
        private CharSequence mDescription;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /** The centre of the view, where it is on the screen now. */
        public Builder setPoint(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            mPoint = new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setShape(Shape shape) {
            mShape = shape;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            mDescription = description;
            return this;
        }

        /**
         * Builds the title and description views in code, in white, centred, at 22 and 16 sp,
         * where the library's builder inflates its own spotlight layout; setPoint is applied as
         * given.
         */
        public SimpleTarget build() {
            LinearLayout overlay = new LinearLayout(mActivity);
            overlay.setOrientation(LinearLayout.VERTICAL);
            overlay.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (24 * mActivity.getResources().getDisplayMetrics().density);
            overlay.setPadding(padding, padding * 3, padding, padding);
            overlay.addView(text(mTitle, 22));
            overlay.addView(text(mDescription, 16));
            return new SimpleTarget(mShape, mPoint, overlay);
        }

        private TextView text(CharSequence text, int size) {
            TextView view = new TextView(mActivity);
            view.setText(text);
            view.setTextSize(size);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
