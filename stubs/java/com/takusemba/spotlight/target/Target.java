// Stand-in for com.takusemba.spotlight.target.Target (Spotlight library): what a spotlight lights
// up: a shape at a point, with a view of its own drawn over the dimmed screen.
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public abstract class Target {

    private final Shape mShape;
    private final PointF mPoint;
    private final View mOverlay;

    Target(Shape shape, PointF point, View overlay) {
        mShape = shape;
        mPoint = point;
        mOverlay = overlay;
    }

    public Shape getShape() {
        return mShape;
    }

    public PointF getPoint() {
        return mPoint;
    }

    public View getOverlay() {
        return mOverlay;
    }
}
