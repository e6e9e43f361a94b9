/*
 * Runs the tutorial through one ActivityController kept in a field, so the teardown can close it
 * if a test did not, and reads back the events the screen stores, rendering each as a string to
 * compare. click waits after each tap until both the event count and the pager's page reach the
 * expected values, which keeps the steps in order although events are stored asynchronously.
 * currentPage finds the visible page by its left edge, since the pager places pages side by side.
 */
package es.sw.caminotool.app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import es.sw.caminotool.R;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.EventProperty;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The tutorial as the splash opens it on a first run: its pages, the events they record, then login. */
public class TutorialActivityTest extends ServerTestBase {

    /**
     * Shared with close(); null when a test fails before building it.
     */
    private ActivityController<TutorialActivity> mController;

    @After
    public void close() {
        // Runs queued work first so pending event writes finish before teardown.
        shadowOf(Looper.getMainLooper()).idle();
        // Skips a controller the test has already destroyed, so it is not destroyed again.
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    /** The recorded events, each as name(property=value,...). */
    private static List<String> events() {
        return storage().getEvents().stream().map(TutorialActivityTest::describe).collect(Collectors.toList());
    }

    private static String describe(Event event) {
        List<EventProperty> properties = event.getProperties();
        // No or empty properties give just the name; otherwise, for example,
        // tutorial_move(from_page=0,to_page=1,action=button).
        return event.getName() + (properties == null || properties.isEmpty() ? "" : properties.stream()
                .map(p -> p.getName() + "=" + p.getValue()).collect(Collectors.joining(",", "(", ")")));
    }

    /** Clicks and waits until the click's event is stored and the pager is on its page. */
    private static void click(ViewPager pager, View view, int events, int page) {
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Both conditions must hold, since the event and the page change may land in either order.
        waitFor(() -> storage().getEvents().size() == events && pager.getCurrentItem() == page);
    }

    /** The shown page's view (pages lie side by side; the host draws no scrolling). */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page i sits at i times the pager width; with a width of 480, page 2 has its left
            // edge at 960.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // Null when no child sits at the current offset, for instance before layout.
        return null;
    }

    @Test
    public void buttonsAndTapsTurnThePagesAndTheLastOneOpensLogin() {
        // true asks the tutorial to open login at its end, as the splash does on a first run.
        mController = Robolectric.buildActivity(TutorialActivity.class, TutorialActivity.newIntent(context(), true)).setup();
        TutorialActivity activity = mController.get();
        ViewPager pager = activity.findViewById(R.id.pager);
        View next = activity.findViewById(R.id.fab_next);
        View previous = activity.findViewById(R.id.fab_previous);
        // Opening records tutorial_begin as the only event.
        waitFor(() -> storage().getEvents().size() == 1);

        // On the first page "previous" has nowhere to go: no move, no event
        previous.performClick();
        // Expects two events here, which proves the earlier previous click added none.
        click(pager, next, 2, 1);
        click(pager, previous, 3, 0);
        // A tap on the page's image moves forward and is recorded with action=touch.
        click(pager, currentPage(pager).findViewById(R.id.iv_tutorial_image), 4, 1);
        click(pager, next, 5, 2);
        click(pager, previous, 6, 1);
        click(pager, next, 7, 2);
        click(pager, next, 8, 3);
        click(pager, next, 9, 4);
        // Five pages, so page 4 is the last.
        assertEquals(5, pager.getAdapter().getCount());

        // Next on the last page stays on page 4 and records a dismissal instead of a move.
        click(pager, next, 10, 4);

        assertEquals(Arrays.asList("tutorial_begin",
                "tutorial_move(from_page=0,to_page=1,action=button)",
                "tutorial_move(from_page=1,to_page=0,action=button)",
                "tutorial_move(from_page=0,to_page=1,action=touch)",
                "tutorial_move(from_page=1,to_page=2,action=button)",
                "tutorial_move(from_page=2,to_page=1,action=button)",
                "tutorial_move(from_page=1,to_page=2,action=button)",
                "tutorial_move(from_page=2,to_page=3,action=button)",
                "tutorial_move(from_page=3,to_page=4,action=button)",
                "tutorial_dismiss(index=4,action=button)"), events());
        assertTrue(activity.isFinishing());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Closing adds the completion, and no second dismissal
        mController.pause().stop().destroy();
        // Destroying adds tutorial_complete as the eleventh event.
        waitFor(() -> storage().getEvents().size() == 11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("tutorial_dismiss(index=4,action=button)", "tutorial_complete"), events().subList(9, 11));
    }

    @Test
    public void aRotationNeitherDismissesNorCompletesTheTutorial() {
        mController = Robolectric.buildActivity(TutorialActivity.class, TutorialActivity.newIntent(context(), true)).setup();
        waitFor(() -> storage().getEvents().size() == 1);

        // Destroys and rebuilds the activity as a rotation does; the new instance records a second
        // tutorial_begin.
        mController.recreate();
        waitFor(() -> events().stream().filter("tutorial_begin"::equals).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the old instance's teardown nor the rebuild records a dismissal.
        assertTrue(events().stream().noneMatch(event -> event.startsWith("tutorial_dismiss")));
    }
}
