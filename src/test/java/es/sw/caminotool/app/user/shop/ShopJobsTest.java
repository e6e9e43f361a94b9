/*
 * These tests follow what the shop details screen starts: dialling, chat, web and e-mail links,
 * directions, the call to action, the map and Street View, the pictures and the video. click()
 * clears recorded intents, clicks, idles the main looper and returns the next started intent, or
 * null if none. Where a step needs the home screen to react, openHomeInSarria builds it first and
 * keeps its controller in mHome so closeHome can destroy it after the test. Activities that the
 * captured intents point to are built from them under Robolectric, since none is launched by
 * itself.
 */
package es.sw.caminotool.app.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.media.VideoPlayerActivity;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGalleryActivity;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGridActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.LocationAndZoom;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the shop details screen starts: contact, the call to action, the map, Street View, pictures and video. */
public class ShopJobsTest extends ServerTestBase {

    /**
     * Set only by openHomeInSarria; it stays null in the other tests, which closeHome checks.
     */
    private ActivityController<HomeActivity> mHome;

    @Before
    public void signIn() {
        signInSeedUser();
    }

    @After
    public void closeHome() {
        if (mHome != null) {
            // Takes the home screen through the end of its lifecycle in order, so it does not
            // carry into the next test.
            mHome.pause().stop().destroy();
        }
    }

    private static ShopDetailsActivity open(int shopId) {
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class,
                ShopDetailsActivity.newIntent(context(), shopId)).setup().get();
        waitFor(() -> activity.findViewById(R.id.shop_details_content).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static Intent click(ShopDetailsActivity activity, int id) {
        // Clearing first means a stale intent from an earlier click is never returned.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        // The bound clicks take the next one only once the main thread has run on
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays the list out so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Unlike the rating list, the height is EXACTLY 4000, so the list gets its full height and
        // lays out as many rows as fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The home screen in Sarria, where shops 1 to 3 are, with its map's list of them. */
    private RecyclerView openHomeInSarria() {
        // The stored location and zoom put the home map where shops 1 to 3 are.
        storage().push(new LocationAndZoom(42.776d, -7.414d, 12f));
        mHome = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        RecyclerView list = mHome.get().findViewById(R.id.fragment_map_bottom_sheet_shop_list_layout).findViewById(R.id.list);
        // shopNames lays the list out on each poll, so rows appear as the server's answer arrives.
        waitFor(() -> shopNames(list).size() == 3);
        return list;
    }

    /**
     * Rows without a shop name view are skipped.
     */
    private static List<String> shopNames(RecyclerView list) {
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_shop_list_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void severalPhoneNumbersAreOfferedInAPickerAndOneIsDialledAtOnce() {
        // Three numbers, one of them empty between the separators
        data().shops.get(0).phone = "+34 982 000 001 / ; +34 982 000 009";
        ShopDetailsActivity activity = open(1);

        // Several numbers open a picker rather than dialling, so no intent is started yet.
        assertNull(click(activity, R.id.iv_shop_details_phone));
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.shop_details_select_phone), picker.getTitleView().getText().toString());
        RecyclerView rows = laidOut(picker.getRecyclerView());
        // The empty entry between separators is dropped, which leaves two rows.
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.content_layout).performClick();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+34 982 000 009", call.getDataString());
        assertFalse(picker.isShowing());
        // Shop 3 has a single number, which is dialled at once without a picker.
        assertEquals("tel:+34 982 000 003", click(open(3), R.id.iv_shop_details_phone).getDataString());
    }

    @Test
    public void whatsAppOpensTheChatOrElseTheAppsStorePage() {
        ShopDetailsActivity activity = open(1);

        // Not installed: its store page
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp",
                click(activity, R.id.iv_shop_details_whatsapp).getDataString());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing the package on the shadow package manager makes the same tap target the app's
        // conversation screen instead of its store page.
        shadowOf(context().getPackageManager()).installPackage(whatsApp);
        Intent chat = click(activity, R.id.iv_shop_details_whatsapp);
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("34600000001@s.whatsapp.net", chat.getStringExtra("jid"));
    }

    @Test
    public void webBookingEmailSocialAndDirectionsStartTheirIntents() {
        ShopDetailsActivity activity = open(1);
        // Shop pages sit beside the API, at the server URL with "api/v1/" replaced by "pages/".
        String pages = SERVER.url().replace("api/v1/", "pages/");

        assertEquals(pages + "shop-1", click(activity, R.id.iv_shop_details_web).getDataString());
        assertEquals(pages + "shop-1-booking", click(activity, R.id.shop_details_booking_layout).getDataString());
        assertEquals(pages + "shop-1-facebook", click(activity, R.id.iv_shop_details_facebook).getDataString());
        // The e-mail intent arrives wrapped in EXTRA_INTENT, so the inner intent holds the address
        // and subject.
        Intent email = click(activity, R.id.iv_shop_details_mail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hostel@shop1.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Albergue Los Peregrinos", email.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri directions = click(activity, R.id.bt_shop_details_directions).getData();
        assertEquals("maps.google.com", directions.getHost());
        // daddr holds "latitude,longitude", split on the comma.
        String[] destination = directions.getQueryParameter("daddr").split(",");
        assertEquals(42.777, Double.parseDouble(destination[0]), 1e-5);
        assertEquals(-7.414, Double.parseDouble(destination[1]), 1e-5);

        // A shop with no web, e-mail or booking shows no button for them
        ShopDetailsActivity pharmacy = open(3);
        for (int id : new int[]{R.id.iv_shop_details_web, R.id.iv_shop_details_mail, R.id.shop_details_booking_layout}) {
            assertEquals(View.GONE, pharmacy.findViewById(id).getVisibility());
        }
    }

    @Test
    public void theCallToActionSearchesItsQueryOnTheMap() {
        // The home screen is opened first, so that it is there to run the search once the details
        // screen finishes.
        RecyclerView list = openHomeInSarria();
        ShopDetailsActivity groceries = open(6);
        TextView cta = groceries.findViewById(R.id.bt_cta_text);
        assertEquals("More groceries", cta.getText().toString());

        cta.performClick();

        assertTrue(groceries.isFinishing());
        // The list narrows to the one shop the call-to-action query matches.
        waitFor(() -> shopNames(list).equals(List.of("Ultramarinos Santiago")));
        // A shop without one shows none
        assertEquals(View.GONE, open(3).findViewById(R.id.shop_details_cta_layout).getVisibility());
    }

    @Test
    public void seeOnMapCentresTheMapOnTheShop() {
        openHomeInSarria();
        ShopDetailsActivity restaurant = open(2);

        restaurant.findViewById(R.id.bt_shop_details_see_map).performClick();

        assertTrue(restaurant.isFinishing());
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mHome.get().findViewById(R.id.map_view)).getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42.7745, map[0].getCameraPosition().target.latitude, 1e-4);
        assertEquals(-7.4170, map[0].getCameraPosition().target.longitude, 1e-4);
        // The camera is at shop 2's position and zoomed to at least 15.
        assertTrue(map[0].getCameraPosition().zoom >= 15f);
    }

    @Test
    public void streetViewShowsThePanoramaAtTheShopWhenOnline() {
        ShopDetailsActivity hostel = open(1);
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is kept before removal, so that it can be restored for the online half.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Offline: the user is told, and nothing opens
        assertNull(click(hostel, R.id.iv_shop_details_streetview));
        waitFor(() -> shows(hostel.getWindow().getDecorView(), hostel.getString(R.string.internet_not_available)));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, the same tap starts ShopStreetViewActivity, whose panorama is read once the
        // looper runs its callback.
        Intent intent = click(hostel, R.id.iv_shop_details_streetview);
        ShopStreetViewActivity streetView = Robolectric.buildActivity(ShopStreetViewActivity.class, intent).setup().get();
        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((StreetViewPanoramaFragment) streetView.getFragmentManager().findFragmentById(R.id.streetview_fragment))
                .getStreetViewPanoramaAsync(ready -> panorama[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(streetView.isFinishing());
        assertEquals(42.777, panorama[0].getLocation().position.latitude, 1e-4);
        assertEquals(-7.414, panorama[0].getLocation().position.longitude, 1e-4);
        // No toast was shown on the online path.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Shop 3 hides the Street View section.
        assertEquals(View.GONE, open(3).findViewById(R.id.content_shop_details_streetview).getVisibility());
    }

    @Test
    public void thePicturesGridLoadsItsPagesAndOpensTheGalleryAtTheTappedOne() {
        ShopDetailsActivity hostel = open(1);
        Button count = hostel.findViewById(R.id.bt_shop_details_number_of_images);
        assertEquals("5 photos", count.getText().toString());

        ShopImagesGridActivity grid = Robolectric.buildActivity(ShopImagesGridActivity.class,
                click(hostel, R.id.bt_shop_details_number_of_images)).setup().get();
        RecyclerView pictures = grid.findViewById(R.id.list);
        // Four a page: the fifth picture comes with the second page, once the first is seen to its end
        waitFor(() -> laidOut(pictures).getAdapter().getItemCount() == 5
                && pictures.getAdapter().getItemViewType(4) == 0);
        // The third item, at index 2, is tapped; the gallery opens at that same index with all 5
        // pictures.
        pictures.getChildAt(2).findViewById(R.id.iv_image).performClick();

        Intent intent = shadowOf(grid).getNextStartedActivity();
        ShopImagesGalleryActivity gallery = Robolectric.buildActivity(ShopImagesGalleryActivity.class, intent).setup().get();
        // The pager is the first child of the carousel view.
        ViewPager pages = (ViewPager) ((ViewGroup) gallery.findViewById(R.id.carousel_view_pager)).getChildAt(0);
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void aPicturesPageThatFailsHidesTheSpinnerAndSaysSo() {
        // Shop 100 is not on the server, so the first page request fails.
        ShopImagesGridActivity grid = Robolectric.buildActivity(ShopImagesGridActivity.class,
                ShopImagesGridActivity.newIntent(context(), 100, "Unknown shop", null, null)).setup().get();
        waitFor(() -> grid.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(grid.getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVideoPlaysInTheVideoScreenOrTheDevicesPlayer() {
        // Not on YouTube: the device's player
        Intent player = tapFirstPicture(open(2));
        // A video hosted on the shop's own page is sent to the device's player as video/mp4.
        assertEquals("video/mp4", player.getType());
        assertEquals(SERVER.url().replace("api/v1/", "pages/") + "shop-2-video", player.getDataString());

        // Index 1 holds shop 2, so a watch URL now sends the tap to the app's video screen.
        data().shops.get(1).videoUrl = "https://www.youtube.com/watch?v=a1B2c3D4e5F";
        Intent intent = tapFirstPicture(open(2));
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        // The video screen shows the id taken from the watch URL.
        assertTrue(shows(video.getWindow().getDecorView(), "a1B2c3D4e5F"));
    }

    /** A tap on the first page of the pictures at the top. */
    private static Intent tapFirstPicture(ShopDetailsActivity activity) {
        // A down and an up at (10, 10), 50 ms apart, make a tap. Advancing the looper one second
        // then runs work the tap posted before the intent is read.
        View pager = activity.findViewById(R.id.view_pager);
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

}
