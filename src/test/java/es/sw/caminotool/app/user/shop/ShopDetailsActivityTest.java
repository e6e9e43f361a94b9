/*
 * These tests open the shop details screen for seeded shops under Robolectric, with the seed user
 * signed in. They check the shown details, the favourite toggle, the offline fallback and the
 * verification button. open() waits until the details content is visible, so assertions read
 * loaded data. The favourite test waits on the server's favourite set and then on the menu title,
 * because the toggle updates both asynchronously.
 */
package es.sw.caminotool.app.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.verification.VerificationActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.client.ShopClientImpl;
import es.sw.caminotool.domain.db.GeneralDAO;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The shop details screen, started as the shop list and a push start it, on the replacement server. */
public class ShopDetailsActivityTest extends ServerTestBase {

    @Before
    public void signIn() {
        signInSeedUser();
    }

    private static ShopDetailsActivity open(int shopId) {
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class,
                ShopDetailsActivity.newIntent(context(), shopId)).setup().get();
        // The details content turns visible only once loading ends, so the assertions after open()
        // never see the loading state.
        waitFor(() -> activity.findViewById(R.id.shop_details_content).getVisibility() == View.VISIBLE);
        return activity;
    }


    private static String text(ShopDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowNameFamilyHoursAndPrice() {
        ShopDetailsActivity activity = open(1);

        assertEquals("Albergue Los Peregrinos", text(activity, R.id.tv_shop_details_name));
        // Family and subfamily are joined with a middle dot.
        assertEquals("Accommodation \u00B7 Public hostel", text(activity, R.id.tv_shop_details_family));
        assertEquals("Opening hours: 12:00 - 22:00", text(activity, R.id.tv_shop_details_open_hours));
        assertEquals("From 12 €", text(activity, R.id.tv_shop_details_min_price));
        assertEquals("Average price 15 €", text(activity, R.id.tv_shop_details_avg_price));
        // Shop 1 has no kitchen hours, so that line is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_shop_details_kitchen_open_hours).getVisibility());
    }

    @Test
    public void favouriteToggleChangesTheServersFavouriteAndTheIcon() {
        ShopDetailsActivity activity = open(1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem favorite = toolbar.getMenu().findItem(R.id.action_favorite);
        assertTrue(favorite.isVisible());
        assertEquals(activity.getString(R.string.shop_details_favorite_add), favorite.getTitle().toString());

        // performIdentifierAction runs the item's handler as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        // The server's set changes first, and the title and icon only after the reply, hence two
        // waits.
        waitFor(() -> seedUser().favoriteShopIds.contains(1));
        waitFor(() -> activity.getString(R.string.shop_details_favorite_remove).equals(favorite.getTitle().toString()));
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.ic_shop_details_favorite_on, shadowOf(favorite.getIcon()).getCreatedFromResId());

        toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        waitFor(() -> !seedUser().favoriteShopIds.contains(1));
        waitFor(() -> activity.getString(R.string.shop_details_favorite_add).equals(favorite.getTitle().toString()));
        assertEquals(R.drawable.ic_shop_details_favorite_off, shadowOf(favorite.getIcon()).getCreatedFromResId());
    }

    @Test
    public void withoutNetworkTheDetailsComeFromTheOfflineData() throws Exception {
        // Shop 3 is saved locally as the server returns it, and then renamed on the server. With
        // no network, the old name on screen shows the details were read from the local copy.
        new GeneralDAO(context()).insertShops(Collections.singletonList(
                new ShopClientImpl(responseInterceptor(), signedRetrofit().create(ShopApiRest.class)).show(3)));
        data().shops.get(2).name = "Renamed on the server";
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ShopDetailsActivity activity = open(3);

        assertEquals("Farmacia Central Sarria", text(activity, R.id.tv_shop_details_name));
        assertEquals("Pharmacy", text(activity, R.id.tv_shop_details_family));
    }

    @Test
    public void fabOpensTheVerificationOfAShopThatCanValidateTickets() {
        ShopDetailsActivity activity = open(1);
        View fab = activity.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());

        fab.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        // The shop's id and name travel as extras.
        assertEquals(1, next.getIntExtra("shop_id", -1));
        assertEquals("Albergue Los Peregrinos", next.getStringExtra("shop_name"));
        // Shop 3 cannot validate tickets, so its button is not shown.
        assertFalse(open(3).findViewById(R.id.fab).getVisibility() == View.VISIBLE);
    }
}
