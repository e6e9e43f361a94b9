// Stand-in for com.takusemba.spotlight.shape.Shape (Spotlight library): the shape a spotlight
// target is highlighted with.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {

    /** Draws the shape around point, at animation progress value, with paint. */
    void draw(Canvas canvas, PointF point, float value, Paint paint);

    int getHeight();

    int getWidth();
}
