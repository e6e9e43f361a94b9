/*
 * Tests the map fragment inside HomeActivity with the seed user signed in and a stored camera over
 * Sarria before each test. openMap builds the activity and returns the fragment tagged "map";
 * tests then wait on the presenter's markers and the bottom sheet's rows until they match the stub
 * shops. waitForMarkersOf requires that exactly the given shops have markers and that each marker
 * sits at its shop's coordinates. The tests cover the first search, a filter and its clear chip,
 * offline search from downloaded data, paging, and taps on a row and on a marker.
 */
package es.sw.caminotool.app.user.home.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.LocationAndZoom;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.utils.bus.FiltersUpdatedEvent;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The map in the home screen, signed in, on the replacement server: its searches, markers and list. */
public class MapFragmentTest extends ServerTestBase {

    /**
     * The download date the offline test waits to see replaced; a stored date other than this one
     * marks a finished download.
     */
    private static final String DEFAULT_DOWNLOAD_DATE = "04/01/2018";

    private ActivityController<HomeActivity> mController;

    @Before
    public void signInAroundSarria() throws Exception {
        signInSeedUser();
        // The camera the map was left at: Sarria (shops 1 to 3), not Santiago (shops 4 to 6)
        storage().push(new LocationAndZoom(42.776d, -7.414d, 12f));
    }

    @After
    public void close() {
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    private MapFragment openMap() {
        mController = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        return (MapFragment) mController.get().getSupportFragmentManager().findFragmentByTag("map");
    }


    private static RecyclerView list(MapFragment map) {
        RecyclerView list = map.mBottomSheetShopList.findViewById(R.id.list);
        // Measuring and laying out the list by hand at 480 by 4000 pixels makes the RecyclerView
        // bind rows as children; the height is ample for the few rows these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static List<String> rowNames(MapFragment map) {
        RecyclerView list = list(map);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_shop_list_name)).getText().toString());
        }
        // Sorting makes the comparison independent of the order the adapter lists the shops in.
        Collections.sort(names);
        return names;
    }

    /** Waits for the markers of exactly these shops (and no other seed shop), where the shops are. */
    private static void waitForMarkersOf(MapFragment map, int... shopIds) {
        List<Integer> expected = new ArrayList<>();
        for (int id : shopIds) {
            expected.add(id);
        }
        waitFor(() -> {
            for (StubData.Shop shop : data().shops) {
                // A shop fails when it has a marker but is not expected, or is expected but has
                // none; the wait ends only when every seed shop matches.
                if ((map.mPresenter.getMarker(shop.id) != null) != expected.contains(shop.id)) {
                    return false;
                }
            }
            return true;
        });
        for (int id : shopIds) {
            // Looking up by index id - 1 relies on the seed shops being stored in id order from 1,
            // so shop 3 is data().shops.get(2).
            StubData.Shop shop = data().shops.get(id - 1);
            LatLng position = map.mPresenter.getMarker(id).getPosition();
            // A tolerance of 1e-4 degrees, about eleven metres of latitude, allows small
            // differences between the stored and the marker coordinates.
            assertEquals(shop.latitude, position.latitude, 1e-4);
            assertEquals(shop.longitude, position.longitude, 1e-4);
        }
    }

    @Test
    public void theInitialSearchPutsOneMarkerAndOneRowPerShopInTheArea() {
        MapFragment map = openMap();

        waitForMarkersOf(map, 1, 2, 3);
        assertEquals(3, list(map).getAdapter().getItemCount());
        assertEquals(List.of("Albergue Los Peregrinos", "Farmacia Central Sarria", "Restaurante O Camiño"), rowNames(map));
    }

    @Test
    public void aFilteredSearchNarrowsThemAndTheChipsCrossWidensThemAgain() {
        MapFragment map = openMap();
        waitForMarkersOf(map, 1, 2, 3);

        // What the filters screen does when its filters are accepted
        FiltersManager.getInstance().setFilters(new Filters(null, null, List.of(new IdName(19, "Restaurant")),
                new ArrayList<>(), new ArrayList<>(), 0, null, null));
        // The posted event makes the map search again with the filters just set; a filter with id
        // 19 named "Restaurant" is the only one set, and only shop 2 is expected to remain.
        EventBus.getDefault().post(new FiltersUpdatedEvent(false, ShopsParams.SEARCH_TYPE_VIEW_RESULTS));

        waitForMarkersOf(map, 2);
        assertEquals(List.of("Restaurante O Camiño"), rowNames(map));
        assertEquals(View.VISIBLE, map.mFiltersLayout.getVisibility());
        assertEquals("Restaurant", ((TextView) map.mFiltersLayout.findViewById(R.id.filter_chip_1)).getText().toString());

        // The clear button on the chips drops the filters and searches again, bringing back all
        // three markers and hiding the chip bar.
        map.mFiltersLayout.findViewById(R.id.chip_clear_filters).performClick();

        waitForMarkersOf(map, 1, 2, 3);
        assertEquals(View.GONE, map.mFiltersLayout.getVisibility());
    }

    @Test
    public void withoutNetworkTheSearchComesFromTheDataDownloadedBefore() {
        MapFragment map = openMap();
        waitForMarkersOf(map, 1, 2, 3);
        // The home screen's drawer downloads the area the map shows
        ((NavigationView) mController.get().findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_download_data, 0);
        // The stored download date moving off the default shows the download finished before the
        // network is cut.
        waitFor(() -> !DEFAULT_DOWNLOAD_DATE.equals(storage().getDownloadDate()));
        // Index 1 is shop 2; renamed on the server while the network is off, its row keeping the
        // old name proves the search read the local copy.
        data().shops.get(1).name = "Renamed on the server";
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        map.getView().findViewById(R.id.bt_search_new_zone).performClick();

        waitFor(() -> map.mContentMessageLocalData.getVisibility() == View.VISIBLE);
        waitForMarkersOf(map, 1, 2, 3);
        assertEquals(List.of("Albergue Los Peregrinos", "Farmacia Central Sarria", "Restaurante O Camiño"), rowNames(map));
        // The local-data banner shows the stored download date through the map_local_data string.
        assertEquals(map.getString(R.string.map_local_data, storage().getDownloadDate()), map.mTvLocalData.getText().toString());
    }

    @Test
    public void aPagedSearchListsEachShopOnceAndANewOneStartsAgainFromItsFirstPage() {
        // With two shops per page, the three Sarria shops need two pages; the rows must still list
        // each name once, and the second search must replace the first's rows rather than add to
        // them.
        data().perPage = 2;
        MapFragment map = openMap();
        waitForMarkersOf(map, 1, 2, 3);
        assertEquals(List.of("Albergue Los Peregrinos", "Farmacia Central Sarria", "Restaurante O Camiño"), rowNames(map));

        map.getView().findViewById(R.id.bt_search_new_zone).performClick();

        waitForMarkersOf(map, 1, 2, 3);
        assertEquals(List.of("Albergue Los Peregrinos", "Farmacia Central Sarria", "Restaurante O Camiño"), rowNames(map));
    }

    @Test
    public void aTapOnARowOpensThatShopsDetails() {
        MapFragment map = openMap();
        waitForMarkersOf(map, 1, 2, 3);
        RecyclerView list = list(map);
        View row = list.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_item_shop_list_name)).getText().toString();

        row.findViewById(R.id.content_layout).performClick();

        Intent next = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The shop is found by the row's name, so this relies on seed shop names being unique.
        StubData.Shop shop = data().shops.stream().filter(s -> s.name.equals(name)).findFirst().get();
        assertEquals(shop.id, next.getIntExtra("shop_id", -1));
    }

    @Test
    public void aTapOnTheMarkerOfAShopWithNoPictureShowsItsWindowAndOpensItsDetails() {
        // Index 2 is shop 3, the pharmacy; clearing its pictures makes its window the one shown
        // for a shop with no picture.
        data().shops.get(2).pictures.clear();
        // The camera on the pharmacy (shop 3), near enough that no other marker is under the finger
        storage().push(new LocationAndZoom(42.779d, -7.412d, 15f));
        MapFragment map = openMap();
        waitFor(() -> map.mPresenter.getMarker(3) != null);
        MapView mapView = map.getView().findViewById(R.id.map_view);

        long now = SystemClock.uptimeMillis();
        // The tap goes to the centre of the map view, where the stored camera places shop 3's
        // marker.
        float x = mapView.getWidth() / 2f;
        float y = mapView.getHeight() / 2f;
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        // A view with id iv_icon found under the map view is taken as the marker's window being
        // shown.
        assertNotNull(mapView.findViewById(R.id.iv_icon));
        Intent next = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("shop_id", -1));
    }
}
