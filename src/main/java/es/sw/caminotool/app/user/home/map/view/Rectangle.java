/*
 * Draws a spotlight highlight shaped as a band at the on-screen vertical position of a given view.
 * The view is held weakly, and its screen top, width and height set the band's size. The point and
 * value arguments that the spotlight passes in play no part in the drawing.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

import java.lang.ref.WeakReference;

public class Rectangle implements Shape
{

    private WeakReference<View> view;

    public Rectangle( View view )
    {
        // The weak reference lets the view be collected while the shape is still alive; every
        // method reads the view through get.
        this.view = new WeakReference<>(view);
    }

    @Override
    public void draw( Canvas canvas,
                      PointF point,
                      float value,
                      Paint paint )
    {
        int[] locations = new int[2];
        view.get().getLocationOnScreen(locations);
        int startX = locations[0];
        int startY = locations[1];

        // The band starts at x 0 and is as wide as the view. A view 300 px wide at screen y 500
        // with height 80 fills x 0 to 300 and y 500 to 580.
        canvas.drawRect(0, startY, getWidth(), startY + getHeight() , paint);
    }

    @Override
    public int getHeight()
    {
        return this.view.get().getHeight();
    }

    @Override
    public int getWidth()
    {
        return this.view.get().getWidth();
    }
}
