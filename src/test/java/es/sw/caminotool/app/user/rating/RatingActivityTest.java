/*
 * These tests cover rating a validated operation and the list of operations waiting for a rating,
 * with the activities built under Robolectric. Before each test the seed user signs in, and a
 * validated operation at shop 2 with a price of 20 and a user fee of 0.08 is appended to its
 * operations with the next free id. The rating test loads shop 2 through ShopClientImpl to build
 * the same intent the app would. It then rates the rows and follows the success screen's result
 * back to the profile. It checks both the screens and the server's copy of the operation.
 */
package es.sw.caminotool.app.user.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.rating.view.ShopRatingElementLayout;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.client.ShopClientImpl;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.stubserver.StubData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;

/**
 * Rating a validated operation at shop 2 (a ticket of 20, user fee 8%) for the seed's user, whose
 * balance is 25.5; and the list of the operations waiting for a rating.
 */
public class RatingActivityTest extends ServerTestBase {

    /**
     * The server keeps this same object and updates it in place, so the tests read its new state
     * and ratings from here.
     */
    private StubData.Operation mOperation;

    @Before
    public void validatedOperation() {
        signInSeedUser();

        mOperation = new StubData.Operation();
        // Post-increment takes the current id and advances the counter, so later operations get
        // fresh ids.
        mOperation.id = data().nextId++;
        mOperation.state = "validated";
        mOperation.date = "01/06/2024 13:30:00";
        mOperation.price = 20f;
        mOperation.userFeePercentage = 0.08f;
        mOperation.dinamediaFeePercentage = 0.03f;
        mOperation.shopId = 2;
        seedUser().operations.add(mOperation);
    }

    @Test
    public void ratingEveryItemCompletesTheOperationAndShowsTheNewBalance() throws Exception {
        // The shop comes from the server through a signed Retrofit, so its name, families, picture
        // and ratable elements are exactly what the intent would carry.
        Shop shop = new ShopClientImpl(responseInterceptor(), signedRetrofit().create(ShopApiRest.class)).show(2);
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class, RatingActivity.newIntent(context(), mOperation.id,
                shop.getName(), shop.getAllFamilies(), shop.getFirstPictureUrl(), shop.getRatableElements())).setup().get();
        // The three rows match shop 2's three ratable elements, in the order the content layout
        // holds them.
        List<ShopRatingElementLayout> rows = rows(activity.findViewById(R.id.content_layout));
        assertEquals(3, rows.size());
        assertEquals("Service", ((TextView) rows.get(0).findViewById(R.id.tv_rating_name)).getText().toString());

        ((RatingBar) rows.get(0).findViewById(R.id.rb_rating)).setRating(5);
        // With one of three rows rated, the button only shows the unmarked message; the null check
        // below confirms nothing was started.
        activity.findViewById(R.id.fab).performClick();
        waitFor(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.rating_unmarked)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((RatingBar) rows.get(1).findViewById(R.id.rb_rating)).setRating(3);
        ((RatingBar) rows.get(2).findViewById(R.id.rb_rating)).setRating(4);
        activity.findViewById(R.id.fab).performClick();
        // All rows rated, so the tap starts the success screen, which is built from the recorded
        // intent.
        Intent sending = shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingSuccessfulActivity.class.getName(), sending.getComponent().getClassName());
        Activity success = Robolectric.buildActivity(RatingSuccessfulActivity.class, sending).setup().get();
        // 25.5 + 20 x 0.08
        waitFor(() -> "27.10 €".equals(((TextView) success.findViewById(R.id.tv_rating_success_balance)).getText().toString()));
        // The gain alone, 20 × 0.08, shown with a plus sign.
        assertEquals("+1.60 €", ((TextView) success.findViewById(R.id.tv_rating_cash)).getText().toString());
        // The server moved the operation to completed, stored three ratings and raised the balance
        // to 27.1.
        assertEquals("completed", mOperation.state);
        assertEquals(3, mOperation.ratings.size());
        assertEquals(27.1f, seedUser().balance, 0.001f);

        success.findViewById(R.id.bt_rating_success).performClick();
        assertTrue(success.isFinishing());
        // Handing the success screen's result back makes the rating screen start the profile.
        shadowOf(activity).receiveResult(sending, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingListShowsTheValidatedOperationsAndATapOpensItsRating() {
        PendingOperationsActivity activity = Robolectric.buildActivity(PendingOperationsActivity.class,
                PendingOperationsActivity.newIntent(context())).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Measuring at 480 wide and up to 4000 high and then laying out creates the rows that
        // getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);

        // The seed's completed operation is not listed
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Rate Restaurante O Camiño", ((TextView) row.findViewById(R.id.tv_item_shop_list_name)).getText().toString());
        // The price 20 shows without decimals, and the date splits into day and time without
        // seconds.
        assertEquals("20 € on 01/06/2024 at 13:30", ((TextView) row.findViewById(R.id.tv_item_shop_operation)).getText().toString());

        row.findViewById(R.id.content_layout).performClick();
        Intent rating = shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
        // The -1 default would show that the operation_id extra is missing.
        assertEquals(mOperation.id, rating.getIntExtra("operation_id", -1));
        List<IdName> elements = Parcels.unwrap(rating.getParcelableExtra("ratable_elements"));
        assertEquals(3, elements.size());
    }

    /**
     * Keeps only direct children that are rating rows, in layout order. Other views are skipped,
     * and rows nested deeper are not found.
     */
    private static List<ShopRatingElementLayout> rows(ViewGroup content) {
        List<ShopRatingElementLayout> rows = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShopRatingElementLayout) rows.add((ShopRatingElementLayout) content.getChildAt(i));
        }
        return rows;
    }

}
