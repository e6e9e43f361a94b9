/*
 * Tests the filters screen against the stub server, signed in as the seed user. Most tests open
 * FiltersActivity directly through `openFilters`, which waits until the family, property and route
 * groups have loaded. One test goes through the map instead: it keeps HomeActivity in `mHome`,
 * which `closeHome` tears down. `click` and `waitUntil` run the main looper, the first once and
 * the second repeatedly until the background use cases have answered, so results can be read right
 * after them.
 */
package es.sw.caminotool.app.user.home.map.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.LocationAndZoom;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The filters screen, signed in, against the replacement server. */
public class FiltersActivityTest extends ServerTestBase {

    /**
     * Only the test that starts from the map sets it; the other tests leave it null, so
     * `closeHome` skips them.
     */
    private ActivityController<HomeActivity> mHome;

    @Before
    public void signIn() throws Exception {
        signInSeedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void closeHome() {
        if (mHome != null) {
            mHome.pause().stop().destroy();
        }
    }

    @Test
    public void theFamiliesPropertiesAndRoutesComeFromTheServer() {
        FiltersActivity activity = openFilters();

        assertEquals("Accommodation", activity.mFamilyCheckbox1.getText().toString());
        assertEquals("Pharmacy", activity.mFamilyCheckbox2.getText().toString());
        // With two families shown as checkboxes, the third slot counts the rest as "+N more".
        assertEquals("+4 more", activity.mFamilyTextViewMore3.getText().toString());
        // the properties of every family but the routes, and the routes apart
        assertEquals("Wi-Fi", activity.mPropertyCheckbox1.getText().toString());
        assertEquals("+5 more", activity.mPropertyTextViewMore3.getText().toString());
        assertEquals("French Way", activity.mRoutesCheckbox1.getText().toString());
        assertEquals("+1 more", activity.mRoutesTextViewMore3.getText().toString());
        assertEquals(View.VISIBLE, activity.mContentDefaultButtons.getVisibility());
        assertEquals(View.GONE, activity.mContentQuickSearchButtons.getVisibility());
    }

    @Test
    public void choosingAFamilyAndASortThenAcceptingStoresThoseFilters() {
        FiltersActivity activity = openFilters();
        click(activity.mFamilyCheckbox1);
        click(activity.findViewById(R.id.filters_sort_content));
        // The sort dialog is the latest one shown; choosing an index and pressing its positive
        // button is what updates the screen's sort label.
        MaterialDialog sorts = (MaterialDialog) ShadowDialog.getLatestDialog();
        sorts.setSelectedIndex(Filters.SORT_PARAM_MIN_PRICE_INDEX);
        click(sorts.getActionButton(DialogAction.POSITIVE));
        assertEquals("Lowest price", activity.mTvSort.getText().toString());

        click(activity.findViewById(R.id.bt_filters_accept));

        assertTrue(activity.isFinishing());
        Filters stored = storage().getFilters();
        assertEquals(1, stored.getFamilies().size());
        assertEquals("Accommodation", stored.getFamilies().get(0).getName());
        assertEquals(Filters.SORT_PARAM_MIN_PRICE, stored.getSortParam());
        // The FiltersManager singleton turns the stored filters into the search query:
        // Accommodation's family id and the chosen order.
        assertEquals("family_ids=2&order=min_price", FiltersManager.getInstance().getQueryStringFilters());
    }

    @Test
    public void theMapOpensTheFiltersAndItsNextSearchGetsOnlyTheShopsMatchingThem() {
        // the camera the map was left at: Sarria, where shops 1 to 3 are
        storage().push(new LocationAndZoom(42.776d, -7.414d, 12f));
        mHome = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        Fragment map = mHome.get().getSupportFragmentManager().findFragmentByTag("map");
        waitUntil(() -> shopNames(map).size() == 3);

        click(map.getView().findViewById(R.id.fragment_map_filters_layout).findViewById(R.id.bt_filter_more));
        // The map starts the filters screen itself; `openFilters` checks that the started intent
        // targets FiltersActivity before building it.
        FiltersActivity filters = openFilters(shadowOf(mHome.get()).getNextStartedActivity());
        click(filters.findViewById(R.id.filters_families_content));
        MaterialDialog families = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The first and fourth families in the dialog's order; the expected result below holds
        // accommodation and a restaurant.
        families.setSelectedIndices(new Integer[]{0, 3});
        click(families.getActionButton(DialogAction.POSITIVE));
        click(filters.findViewById(R.id.filters_sort_content));
        MaterialDialog sorts = (MaterialDialog) ShadowDialog.getLatestDialog();
        sorts.setSelectedIndex(Filters.SORT_PARAM_MIN_PRICE_INDEX);
        click(sorts.getActionButton(DialogAction.POSITIVE));
        click(filters.findViewById(R.id.bt_filters_accept));

        // accommodation and restaurants, cheapest first; not the pharmacy
        waitUntil(() -> shopNames(map).equals(Arrays.asList("Restaurante O Camiño", "Albergue Los Peregrinos")));
    }

    @Test
    public void savingAQuickSearchUpdatesItOnTheServer() {
        // filters whose query (name and id) is the user's quick search 11
        Filters fromQuickSearch = new Filters();
        fromQuickSearch.setQueryName("My stay");
        fromQuickSearch.setQueryId(11);
        // Saved filters that carry a query id make the screen show the quick-search buttons and
        // the query's name.
        storage().saveFilters(fromQuickSearch);
        FiltersActivity activity = openFilters();
        assertEquals(View.VISIBLE, activity.mContentQuickSearchButtons.getVisibility());
        assertEquals("My stay", activity.mTvFilterQueryName.getText().toString());

        click(activity.mFamilyCheckbox2);
        click(activity.findViewById(R.id.bt_filters_quick_search_save));
        waitUntil(activity::isFinishing);

        // `get()` throws if the user has no quick search with id 11, failing the test at this
        // line.
        StubData.QuickSearch saved = seedUser().quickSearches.stream().filter(q -> q.id == 11).findFirst().get();
        // No sort was chosen, so the saved value ends in the distance order; family 8 is the
        // second checkbox's family in the stub data.
        assertEquals("family_ids=8&order=distance", saved.value);
    }

    private static FiltersActivity openFilters() {
        return openFilters(FiltersActivity.newIntent(context()));
    }

    private static FiltersActivity openFilters(Intent intent) {
        assertEquals(FiltersActivity.class.getName(), intent.getComponent().getClassName());
        FiltersActivity activity = Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
        // All three groups must be visible, since each is filled from its own server answer.
        waitUntil(() -> activity.mFamiliesCheckboxes.getVisibility() == View.VISIBLE
                && activity.mPropertiesCheckboxes.getVisibility() == View.VISIBLE
                && activity.mRoutesCheckboxes.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The names in the map's list, in its order. */
    private static List<String> shopNames(Fragment map) {
        // A RecyclerView has no child rows until it is laid out, so a fixed 480 by 4000 pass lays
        // it out; rows without a name view are skipped.
        RecyclerView list = map.getView().findViewById(R.id.fragment_map_bottom_sheet_shop_list_layout).findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_shop_list_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background use cases have answered. */
    private static void waitUntil(BooleanSupplier condition) {
        // The deadline is 20 seconds of wall-clock time, since the use cases run on real
        // background threads.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short real sleep gives the background threads time to post their results to
                // the looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more after the loop, so a condition still false at the deadline fails with
        // "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
