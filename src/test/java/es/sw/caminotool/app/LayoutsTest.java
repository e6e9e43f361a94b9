/*
 * Each test builds views against one host activity and lets any inflation or binding failure
 * surface as an exception. bind inflates a layout under a detached FrameLayout parent, makes the
 * screen object (an activity that is built but not created, or a fragment through its public
 * no-argument constructor) and calls its generated binding class by reflection, so a bound view
 * that does not match fails that call. Views made in code are checked by constructing them with
 * sample arguments, and adapters by asking each for a row holder of view types 0 and 1.
 */
package es.sw.caminotool.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import es.sw.caminotool.R;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.tutorial.TutorialFragment;
import es.sw.caminotool.app.user.about.AboutActivity;
import es.sw.caminotool.app.user.about.LicenseActivity;
import es.sw.caminotool.app.user.about.view.LicenseLayout;
import es.sw.caminotool.app.user.home.map.adapter.ShopAdapter;
import es.sw.caminotool.app.user.liquidation.LiquidationHalCashActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationPayPalActivity;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessfulActivity;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity;
import es.sw.caminotool.app.user.pending.adapter.PendingOperationAdapter;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationActivity;
import es.sw.caminotool.app.user.profile.adapter.MovementAdapter;
import es.sw.caminotool.app.user.profile.view.MovementLayout;
import es.sw.caminotool.app.user.profile.view.PendingVerificationLayout;
import es.sw.caminotool.app.user.rating.RatingActivity;
import es.sw.caminotool.app.user.rating.RatingSuccessfulActivity;
import es.sw.caminotool.app.user.rating.view.ShopRatingElementLayout;
import es.sw.caminotool.app.user.shop.adapter.ImageGridAdapter;
import es.sw.caminotool.app.user.shop.adapter.PhoneSelectionAdapter;
import es.sw.caminotool.app.user.shop.adapter.ShopPropertyAdapter;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGalleryActivity;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGridActivity;
import es.sw.caminotool.app.user.shop.view.ShopRatedElementLayout;
import es.sw.caminotool.app.user.verification.VerificationActivity;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveActivity;
import es.sw.caminotool.app.user.verification.VerificationOfflineSavedTicketActivity;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulActivity;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationFragment;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewFragment;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentFragment;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.model.IdName;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout inflates, and its screen's, view's or row's *_ViewBinding finds each bound view with
 * its class: a missing id, view class or resource fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Supplies the context and inflater for every view made here; JUnit builds a new test
     * instance, and so a new host, for each test method.
     */
    private final AppCompatActivity mHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Serves only to give inflated roots their layout params: inflate gets attachToRoot false, so
     * no root is ever added to it.
     */
    private final ViewGroup mParent = new FrameLayout(mHost);

    private void bind(int layout, Class<?> screen) throws Exception {
        View root = mHost.getLayoutInflater().inflate(layout, mParent, false);
        // Activities are only built, not created, so their own onCreate never runs and the binding
        // below is the only one. Any other screen class, such as the fragments here, needs a
        // public no-argument constructor.
        Object target = Activity.class.isAssignableFrom(screen)
                ? Robolectric.buildActivity(screen.asSubclass(Activity.class)).get()
                : screen.newInstance();
        // The generated class is the screen's name plus _ViewBinding, with a (screen, View)
        // constructor that finds and casts each bound view; a missing id or wrong class throws,
        // reflection wraps it in InvocationTargetException, and the test fails.
        Class.forName(screen.getName() + "_ViewBinding").getConstructor(screen, View.class).newInstance(target, root);
    }

    @Test
    public void screensBindTheirLayouts() throws Exception {
        bind(R.layout.activity_login, LoginActivity.class);
        bind(R.layout.activity_tutorial, TutorialActivity.class);
        bind(R.layout.fragment_tutorial_slide, TutorialFragment.class);
        bind(R.layout.activity_about, AboutActivity.class);
        bind(R.layout.activity_license, LicenseActivity.class);
        bind(R.layout.activity_liquidation_halcash, LiquidationHalCashActivity.class);
        bind(R.layout.activity_liquidation_paypal, LiquidationPayPalActivity.class);
        bind(R.layout.activity_liquidation_successful, LiquidationSuccessfulActivity.class);
        bind(R.layout.activity_my_profile, ProfileActivity.class);
        bind(R.layout.activity_profile_pending_verification, ProfilePendingVerificationActivity.class);
        bind(R.layout.activity_pending_operations, PendingOperationsActivity.class);
        bind(R.layout.activity_rating, RatingActivity.class);
        bind(R.layout.activity_rating_successful, RatingSuccessfulActivity.class);
        bind(R.layout.activity_shop_images_gallery, ShopImagesGalleryActivity.class);
        bind(R.layout.activity_shop_images_grid, ShopImagesGridActivity.class);
        bind(R.layout.activity_verification, VerificationActivity.class);
        bind(R.layout.fragment_verification_step_overview, VerificationStepOverviewFragment.class);
        bind(R.layout.fragment_verification_step_payment, VerificationStepPaymentFragment.class);
        bind(R.layout.fragment_verification_step_confirmation, VerificationStepConfirmationFragment.class);
        bind(R.layout.activity_verification_payment_successful, VerificationSuccessfulActivity.class);
        // The two offline verification screens are paired with the error-offline layouts, whose
        // names differ from their classes.
        bind(R.layout.activity_error_offline, VerificationOfflineSaveActivity.class);
        bind(R.layout.activity_error_offline_save_ticket, VerificationOfflineSavedTicketActivity.class);
    }

    @Test
    public void viewsMadeInCodeBindTheirLayouts() {
        // The three string ids fill the title, authors and text of one license entry; a resource
        // that does not resolve throws from the constructor.
        new LicenseLayout(mHost, R.string.license_gson_title, R.string.license_gson_authors, R.string.license_text_apache);
        new MovementLayout(mHost);
        // An empty Verification, a zero and null are enough to build the layout; the test checks
        // only that construction succeeds.
        new PendingVerificationLayout(mHost, new Verification(), 0, null);
        new ShopRatingElementLayout(mHost, new IdName(1, "Food"));
        new ShopRatedElementLayout(mHost, 4f, "Food");
    }

    @Test
    public void listRowsBindTheirLayouts() {
        // Gives onCreateViewHolder a real RecyclerView parent with a layout manager, as when a
        // list asks for a row.
        RecyclerView list = new RecyclerView(mHost);
        list.setLayoutManager(new LinearLayoutManager(mHost));
        RecyclerView.Adapter<?>[] adapters = {new MovementAdapter(mHost), new PendingOperationAdapter(mHost),
                new ShopAdapter(mHost), new ImageGridAdapter(mHost), new ShopPropertyAdapter(mHost),
                new PhoneSelectionAdapter(mHost, Collections.singletonList("600000000"), null)};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // Types 0 and 1 are both asked for, so an adapter that switches on viewType inflates
            // each of its first two row layouts.
            for (int viewType = 0; viewType < 2; viewType++) {
                assertNotNull(adapter.onCreateViewHolder(list, viewType));
            }
        }
    }
}
