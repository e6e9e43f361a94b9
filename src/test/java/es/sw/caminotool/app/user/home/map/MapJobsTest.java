/*
 * Tests the map screen's searches and controls against the stub server, signed in as the seed user
 * and starting from a stored camera over Sarria. Each test opens HomeActivity through `open`,
 * which keeps the controller in `mController`; `close` tears it down and puts the stub server and
 * the static Configuration back for the next test. Tests wait on observable state rather than
 * timing: `waitForMarkersOf` polls the presenter's markers against every seed shop, and
 * `googleMap` fetches the map by idling the main looper. Tests that change `seedUser()` or
 * `data()` before `open` count on the screen reading those values from the server when it loads.
 */
package es.sw.caminotool.app.user.home.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.LocationAndZoom;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The map's jobs beyond its area searches: searches by query string or stored query (push, server),
 * quick searches, favourites, my location, camera, base layer, the active route, and the guidance
 * to the list. Signed in, with the configuration that the splash's login stores.
 */
public class MapJobsTest extends ServerTestBase {

    /**
     * The activity of the current test; it stays null until `open` runs, so `close` checks it
     * before tearing down.
     */
    private ActivityController<HomeActivity> mController;

    @Before
    public void signInAroundSarria() {
        signInSeedUser();
        // Configuration is a singleton the screens read, so it is filled before any activity is
        // built.
        applyServerConfiguration();
        // Granted up front so the my-location button can ask LocationManager for a fix instead of
        // requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The camera the map was left at: Sarria (shops 1 to 3), not Santiago (shops 4 to 6)
        storage().push(new LocationAndZoom(42.776d, -7.414d, 12f));
    }

    @After
    public void close() {
        // Skips an activity the test already destroyed itself, so teardown never runs the
        // lifecycle twice on one controller.
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
        // The configuration is static: the next tests find the server's again
        SERVER.reset();
        // Runs after the reset so the copy is taken from the server data as reset leaves it, not
        // from a test's edits such as the KML refresh flag.
        applyServerConfiguration();
    }

    private static void applyServerConfiguration() {
        List<IdName> configuration = new ArrayList<>();
        // Every stub parameter becomes an IdName with id 0, keeping its name and value.
        for (StubData.NameValue parameter : data().configuration) {
            configuration.add(new IdName(0, parameter.name, parameter.value));
        }
        Configuration.getInstance().setConfiguration(configuration);
    }

    private MapFragment open(Intent intent) {
        // `setup()` drives the activity through create, start and resume, so the fragment can be
        // looked up right away; the lookup gives null if nothing was added under the tag "map".
        mController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return (MapFragment) mController.get().getSupportFragmentManager().findFragmentByTag("map");
    }

    private MapFragment open() {
        return open(HomeActivity.newIntent(context(), false));
    }

    /** Waits for the markers of exactly these seed shops. */
    private static void waitForMarkersOf(MapFragment map, Integer... shopIds) {
        // An empty `shopIds` means no seed shop may have a marker, which is how the favourites
        // test waits for an empty map.
        List<Integer> expected = Arrays.asList(shopIds);
        waitFor(() -> {
            for (StubData.Shop shop : data().shops) {
                // Checked both ways for every seed shop: an expected shop without a marker, or an
                // unexpected one with a marker, keeps the wait going. For example, with 1, 2 and 3
                // expected, a marker on shop 5 returns false.
                if ((map.mPresenter.getMarker(shop.id) != null) != expected.contains(shop.id)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static GoogleMap googleMap(MapFragment map) {
        // A one-element array lets the callback hand the map out of the lambda; the callback runs
        // on the main looper, so the looper is idled before reading, and holder[0] stays null if
        // it never ran.
        GoogleMap[] holder = new GoogleMap[1];
        ((MapView) map.getView().findViewById(R.id.map_view)).getMapAsync(googleMap -> holder[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return holder[0];
    }

    @Test
    public void aPushQueryStringSearchesItsParametersWherever() {
        // A push query opened as an intent at launch, before any search of the map's area.
        MapFragment map = open(HomeActivity.newIntentWithQuery(context(), "family_ids=19"));

        // Both restaurants, the one in Santiago too: no map area for a push's query
        waitForMarkersOf(map, 2, 5);
    }

    @Test
    public void aPushQueryIdShowsThatStoredQueryWithItsListAndName() {
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);

        // A stale push: the server no longer has that query
        mController.newIntent(HomeActivity.newIntentWithQueryIdForList(context(), 99));
        waitFor(() -> shows(map.getView(), map.getString(R.string.map_search_error)));

        // Stored query 1 is the one the stub server answers with shop 5 alone.
        mController.newIntent(HomeActivity.newIntentWithQueryIdForList(context(), 1));
        waitForMarkersOf(map, 5);
        waitFor(() -> BottomSheetBehavior.from(map.mBottomSheetShopList).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The chip shows the query's name as the server stores it, quotes and plus signs included.
        assertEquals("\"Pilgrim+menus+in+Santiago\"", ((TextView) map.mFiltersLayout.findViewById(R.id.filter_chip_1)).getText().toString());
    }

    @Test
    public void theServersGoToMapShowsItsQuery() {
        // Set before `open` so the user data the home screen loads already asks for query 1.
        seedUser().goToMap = true;
        seedUser().queryId = 1;

        MapFragment map = open();

        waitForMarkersOf(map, 5);
    }

    @Test
    public void quickSearchButtonsSearchTheirQueries() {
        // Hidden on the server: no button for it
        seedUser().quickSearches.get(3).show = false;
        // With the fourth quick search hidden, one fewer button shows; the checks below expect two
        // left buttons and one right button.
        MapFragment map = open();
        View view = map.getView();
        waitForMarkersOf(map, 1, 2, 3);
        waitFor(() -> view.findViewById(R.id.left_quick_search_btn_2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.left_quick_search_btn_3).getVisibility());
        // Counts the right-hand buttons that are visible; exactly one of the three must be.
        assertEquals(1, Arrays.asList(R.id.right_quick_search_btn_1, R.id.right_quick_search_btn_2, R.id.right_quick_search_btn_3)
                .stream().filter(id -> view.findViewById(id).getVisibility() == View.VISIBLE).count());

        // The first button holds the highest position: family_ids=19&property_ids=111, the map's area aside
        view.findViewById(R.id.left_quick_search_btn_1).performClick();

        waitForMarkersOf(map, 2, 5);
    }

    @Test
    public void favouritesOnlyShowsTheUsersFavouritesUntilOneIsUnmarked() {
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);

        ((NavigationView) mController.get().findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_favourites, 0);
        // Favourites mode shows shop 4 alone, the seed user's favourite, though the camera is over
        // Sarria.
        waitForMarkersOf(map, 4);

        // A separate details screen for shop 4; its favourite toggle unmarks the shop, and the
        // map, still in favourites mode, must drop its marker.
        ShopDetailsActivity details = Robolectric.buildActivity(ShopDetailsActivity.class,
                ShopDetailsActivity.newIntent(context(), 4)).setup().get();
        waitFor(() -> details.findViewById(R.id.shop_details_content).getVisibility() == View.VISIBLE);
        ((android.support.v7.widget.Toolbar) details.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_favorite, 0);

        waitForMarkersOf(map);
    }

    @Test
    public void myLocationMovesTheMapThereAndSearchesIt() {
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);
        View myLocation = map.getView().findViewById(R.id.fab_my_location);

        // No fix yet
        myLocation.performClick();
        waitFor(() -> shows(map.getView(), map.getString(R.string.map_location_unavailable)));

        // A fix in Santiago, where shops 4 to 6 are; the camera must end on its latitude at zoom
        // 15.
        Location santiago = new Location(LocationManager.GPS_PROVIDER);
        santiago.setLatitude(42.8800);
        santiago.setLongitude(-8.5440);
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, santiago);
        myLocation.performClick();

        waitForMarkersOf(map, 4, 5, 6);
        GoogleMap googleMap = googleMap(map);
        assertEquals(42.88, googleMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(15f, googleMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void theCameraIsSavedOnLeavingAndRestoredOnReturn() throws Exception {
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);
        // A drag to the right: the map moves west
        View mapView = map.getView().findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        // All three events share one down time and y = 100; x goes from 100 to 300, a 200-pixel
        // drag that must push the target's longitude below -7.42 from the stored -7.414.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], event[1], 100f, 0));
        }
        LatLng moved = googleMap(map).getCameraPosition().target;
        assertTrue(moved.longitude < -7.42);

        // Destroying the activity is what stores the camera; `pull` then fills the blank
        // LocationAndZoom from storage.
        mController.pause().stop().destroy();
        LocationAndZoom saved = new LocationAndZoom();
        storage().pull(saved);
        assertEquals(moved.longitude, saved.getLongitude(), 1e-6);

        MapFragment again = open();
        // A non-null northeast corner is taken as the sign that the map is ready and its camera
        // restored.
        waitFor(() -> again.getNortheast() != null);
        CameraPosition restored = googleMap(again).getCameraPosition();
        assertEquals(moved.latitude, restored.target.latitude, 1e-6);
        assertEquals(moved.longitude, restored.target.longitude, 1e-6);
        // A drag changes no zoom, so the 12 stored in the setup must come back unchanged.
        assertEquals(12f, restored.zoom, 0f);
    }

    @Test
    public void theBaseLayerButtonTogglesSatelliteAndBack() {
        MapFragment map = open();
        // Waits until the map is ready so the clicks reach a live GoogleMap.
        waitFor(() -> map.getNortheast() != null);
        View toggle = map.getView().findViewById(R.id.fragment_map_toggle_base_layer);

        toggle.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap(map).getMapType());
        toggle.performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, googleMap(map).getMapType());
    }

    @Test
    public void theActiveRouteIsDownloadedAndTheDrawerRefreshesIt() throws Exception {
        File route = File.createTempFile("route", ".kml");
        route.deleteOnExit();
        Files.write(route.toPath(), kml("-7.41,42.77 -7.50,42.80").getBytes(StandardCharsets.UTF_8));
        // A file URI stands in as the route's address, so the download reads the temporary file.
        seedUser().activeKmlUrl = route.toURI().toString();
        // The drawer's KML refresh item shows only when this configuration value is "1"; the
        // @After puts the server's value back.
        data().configuration.stream().filter(c -> c.name.equals("menu_option_refresh_kml_show")).findFirst().get().value = "1";
        File kept = new File(context().getFilesDir(), "active_route.kml");

        MapFragment map = open();
        // Waits on the content, not just the file's existence, so a partly written file does not
        // pass.
        waitFor(() -> kept.exists() && read(kept).contains("-7.50,42.80"));
        assertEquals(route.toURI().toString(), storage().getActiveKmlUrl());

        // New coordinates on the same URL, so only a refresh from the drawer can bring them into
        // the kept file.
        Files.write(route.toPath(), kml("-7.41,42.77 -8.54,42.88").getBytes(StandardCharsets.UTF_8));
        NavigationView drawer = mController.get().findViewById(R.id.nav_view);
        waitFor(() -> drawer.getMenu().findItem(R.id.nav_refresh_kml).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.nav_refresh_kml, 0);

        waitFor(() -> read(kept).contains("-8.54,42.88"));
    }

    @Test
    public void aRefreshOfTheUsersDataWithANewRouteShowsItAndCentresTheMapOnIt() throws Exception {
        // Opened and loaded first, so only the event below can bring the new route and its centre.
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);
        File route = File.createTempFile("route", ".kml");
        route.deleteOnExit();
        Files.write(route.toPath(), kml("-8.54,42.88 -8.55,42.89").getBytes(StandardCharsets.UTF_8));
        seedUser().activeKmlUrl = route.toURI().toString();
        // The centre and zoom the camera must land on once the refreshed data arrives.
        seedUser().kmlCenterLatitude = 42.885;
        seedUser().kmlCenterLongitude = -8.545;
        seedUser().kmlZoomLevel = 13f;

        // What a screen that changed the user's balance asks for
        EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

        waitFor(() -> read(new File(context().getFilesDir(), "active_route.kml")).contains("-8.55,42.89"));
        CameraPosition camera = googleMap(map).getCameraPosition();
        assertEquals(42.885, camera.target.latitude, 1e-6);
        assertEquals(-8.545, camera.target.longitude, 1e-6);
        assertEquals(13f, camera.zoom, 0f);
    }

    /**
     * Builds a KML document with one LineString placemark; each coordinate is a
     * "longitude,latitude" pair, and pairs are separated by spaces.
     */
    private static String kml(String coordinates) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>"
                + "<Placemark><LineString><coordinates>" + coordinates + "</coordinates></LineString></Placemark>"
                + "</Document></kml>";
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // An unreadable or missing file reads as empty, so a `contains` check keeps waiting
            // instead of throwing.
            return "";
        }
    }

    @Test
    public void theFirstSearchesShowTheCoachMarkAndThenOpenTheListByThemselves() {
        MapFragment map = open();
        waitForMarkersOf(map, 1, 2, 3);
        View decor = mController.get().getWindow().getDecorView();

        // Three results: the coach mark points at the list
        waitFor(() -> shows(decor, map.getString(R.string.map_coach_list_title)));
        BottomSheetBehavior<?> list = BottomSheetBehavior.from(map.mBottomSheetShopList);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, list.getState());

        // number_of_seconds_to_auto_show_list later, the list opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, list.getState());
    }
}
