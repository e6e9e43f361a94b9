/*
 * Shows one rating control for each ratable element of a shop and, once every control is rated,
 * hands the collected ratings to RatingSuccessfulActivity, which does the actual sending.
 * newIntent packs the operation id, shop name, families, image and element list into extras.
 * onCreate unpacks them, fills the header and builds the controls, keeping them in mRatedLayouts
 * so the fab handler can read the chosen values back. The result RatingSuccessfulActivity returns
 * decides what happens next: RESULT_OK posts two bus events and moves on to the profile, while
 * RESULT_CANCELED shows a toast and leaves the user on this screen.
 */
package es.sw.caminotool.app.user.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.rating.view.ShopRatingElementLayout;
import es.sw.caminotool.app.user.shop.view.ShopOverviewLayout;
import es.sw.caminotool.data.model.Rating;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.RatingSuccessfulEvent;
import es.sw.caminotool.utils.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class RatingActivity extends BaseSessionActivity {

    /**
     * Request code that ties the result seen in onActivityResult to the send started in
     * onFabClick.
     */
    private static final int RC_RATING = 7001;

    /**
     * Extra keys shared by newIntent and onCreate; a key changed in only one of them makes the
     * value read back as null or 0.
     */
    private static final String EXTRA_OPERATION_ID = "operation_id";
    private static final String EXTRA_SHOP_RATABLE_ELEMENTS = "ratable_elements";
    private static final String EXTRA_SHOP_NAME = "shop_name";
    private static final String EXTRA_SHOP_FAMILIES = "shop_families";
    private static final String EXTRA_SHOP_IMAGE = "shop_image";

    @Inject
    Network mNetwork;

    @BindView(R.id.progress_bar)
    ProgressBar mPb;
    @BindView(R.id.content_layout)
    LinearLayout mContent;
    @BindView(R.id.rating_shop_overview)
    ShopOverviewLayout mShopOverview;

    /**
     * Filled in onCreate from the parceled extra; each entry yields one ShopRatingElementLayout,
     * in list order.
     */
    private List<IdName> mRatableElements;
    /**
     * Created in the constructor, so it is never null; it keeps the controls in the order they
     * were added, which is also the order of the ratings sent.
     */
    private List<ShopRatingElementLayout> mRatedLayouts;
    private int mOperationId;
    private String mShopName;
    private String mShopFamilies;
    private String mShopImage;

    /**
     * The element list is wrapped with Parcels so a plain List can travel as a Parcelable extra;
     * onCreate reverses this with Parcels.unwrap.
     */
    public static Intent newIntent(Context context, int operationId, String shopName, String shopFamilies,
                                   String shopImage, List<IdName> ratableElements) {
        Intent intent =  new Intent(context, RatingActivity.class);
        intent.putExtra(EXTRA_OPERATION_ID, operationId);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_SHOP_FAMILIES, shopFamilies);
        intent.putExtra(EXTRA_SHOP_IMAGE, shopImage);
        intent.putExtra(EXTRA_SHOP_RATABLE_ELEMENTS, Parcels.wrap(ratableElements));
        return intent;
    }

    public RatingActivity() {
        mRatedLayouts = new ArrayList<>();
    }

    @Override
    protected String getAnalyticsName() {
        return "Rating";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        // getExtras returns null when the intent carries no extras, so this screen relies on being
        // opened through newIntent.
        Bundle extras = getIntent().getExtras();
        // getInt falls back to 0 when the key is absent.
        mOperationId = extras.getInt(EXTRA_OPERATION_ID);
        mShopName = extras.getString(EXTRA_SHOP_NAME);
        mShopFamilies = extras.getString(EXTRA_SHOP_FAMILIES);
        mShopImage = extras.getString(EXTRA_SHOP_IMAGE);
        mRatableElements = Parcels.unwrap(extras.getParcelable(EXTRA_SHOP_RATABLE_ELEMENTS));

        // The title string takes the shop name as its format argument.
        initToolBar(getString(R.string.rating_title, mShopName));
        mShopOverview.setData(mShopName, mShopFamilies, mShopImage);
        // Must come after the fields above are set because it iterates mRatableElements.
        showRatingElements();
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        sessionComponent.plus(new RatingModule()).inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed is never called, so both the back key and the toolbar home item, which
     * is routed here, go through the confirm dialog; only the callback given to it opens the
     * profile and closes this screen.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog.show(this, R.string.rating_back_popup_title, R.string.rating_back_popup_message,
                R.string.action_cancel_confirm, R.string.action_cancel_continue,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startActivity(ProfileActivity.newIntent(RatingActivity.this));
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than RC_RATING are passed to super untouched.
        if (requestCode == RC_RATING) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());
                EventBus.getDefault().post(new RatingSuccessfulEvent());
                startActivity(ProfileActivity.newIntent(this));
                finish();
            } else if(resultCode == RESULT_CANCELED) {
                onError();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops at the first unrated control: with three controls where the second is unrated, one
     * Rating is built, the snackbar shows and nothing is sent. With no controls at all, an empty
     * ShopRating is passed on.
     */
    @OnClick(R.id.fab)
    void onFabClick() {
        // Without connectivity nothing is collected or started, and the alert is attached to
        // mContent.
        if(!mNetwork.isInternetAvailable()) {
            SystemUtils.showInternetNotAvailableAlert(mContent);
        } else {
            List<Rating> ratings = new ArrayList<>();
            for (ShopRatingElementLayout element : mRatedLayouts) {
                if (element.isRated()) {
                    // Each Rating pairs the element id from the control's IdName with the value
                    // chosen in it.
                    ratings.add(new Rating(element.getIdName().getId(), element.getRating()));
                } else {
                    showLongSnack(R.string.rating_unmarked);
                    return;
                }
            }
            ShopRating shopRating = new ShopRating(ratings);
            startActivityForResult(RatingSuccessfulActivity
                    .newIntent(this, mOperationId, shopRating, mShopName), RC_RATING);
        }
    }

    void onError() {
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the progress bar first, then appends the controls to mContent after whatever the
     * layout already holds.
     */
    private void showRatingElements() {
        mPb.setVisibility(View.GONE);
        for (IdName ratableElement : mRatableElements) {
            ShopRatingElementLayout shopRatingElementLayout =
                    new ShopRatingElementLayout(this, ratableElement);
            mRatedLayouts.add(shopRatingElementLayout);
            mContent.addView(shopRatingElementLayout);
        }
    }

    private void initToolBar(String title) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }
}
