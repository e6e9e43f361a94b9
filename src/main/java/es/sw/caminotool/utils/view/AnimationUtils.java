/*
 * Makes a view visible and plays a half-second alpha fade from fully transparent to fully opaque
 * on it.
 */
package es.sw.caminotool.utils.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    private static final long FADE_IN_DURATION = 500;

    /**
     * Shows the view, fading it from transparent to opaque.
     */
    public static void fadeIn(View view) {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_IN_DURATION);
        // Set before the animation starts, so the fade plays on a view that is already shown.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeIn);
    }
}
