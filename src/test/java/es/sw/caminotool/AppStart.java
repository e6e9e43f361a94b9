/*
 * Walks the app's chain of screens the way a launch would. The launcher intent picks the first
 * activity, each activity is built and set up under Robolectric, and the main looper is advanced
 * in small steps until that activity starts another or the settle time runs out. The started
 * intent becomes the next screen, so the walk ends when a screen starts nothing or the cap is
 * reached. Texts come from a recursive walk of the view tree, and the decor view is drawn into a
 * bitmap that is written as PNG.
 */
package es.sw.caminotool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.sw.caminotool.data.ServerTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test (surefire leaves it out of `mvn test`): Robolectric plays
 * Android's part. On the replacement server, it creates the manifest's Application, starts the
 * MAIN/LAUNCHER activity, then each activity that the app starts, and prints each screen's class
 * and visible texts, with a PNG of it in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTestBase {

    /**
     * Caps the walk so a screen that starts an earlier one again cannot loop forever; with 4, at
     * most four activities are built.
     */
    private static final int MAX_SCREENS = 4;
    /**
     * Longest wait for each screen to start the next one; idled in 10 ms steps, that is up to 300
     * steps.
     */
    private static final long SETTLE_MILLIS = 3000;

    @Test
    public void start() throws IOException, ClassNotFoundException {
        System.out.println("App: " + context().getClass().getName() + " on " + BuildConfig.SERVER_URL);
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            Intent next = null;
            // Stops as soon as a started intent is seen, so only a screen that starts nothing
            // costs the full three seconds.
            for (long end = System.currentTimeMillis() + SETTLE_MILLIS; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screen " + screen + ": " + activityClass.getName());
            printTexts(activity.getWindow().getDecorView());
            saveScreen(activity, String.format("target/screens/%d-%s.png", screen, activityClass.getSimpleName()));
            intent = next;
        }
    }

    private static void printTexts(View view) {
        // Hidden or empty TextViews print nothing; a TextView is never searched further, and only
        // ViewGroups are recursed into.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void saveScreen(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A view not yet laid out has zero size, which createBitmap rejects, so each side is at
        // least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates target/screens on the first save; later calls find it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    saved " + file);
    }
}
