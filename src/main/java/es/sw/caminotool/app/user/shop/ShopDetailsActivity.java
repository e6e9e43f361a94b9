/*
 * Shows one shop, whose id comes from the intent. The presenter loads the shop and calls
 * setShopDetails, which fills each section through manage* helpers that show or hide views
 * according to the shop's data. The device location arrives via the GpsClient callback and
 * setMyLocation, which redraws only the address section so the distance can appear. Most taps
 * record an event through presenter.addEvent and then act: they open external apps or other
 * screens, or post a bus event (CenterMapEvent, SearchWithParametersEvent, SearchBySearchIdEvent,
 * GoToMapEvent) and finish, so the map does the rest. Call-to-action URLs set mIsBrowserOpen and
 * start a presenter timer, and closeBrowser later brings this screen back and asks for the user
 * again.
 */
package es.sw.caminotool.app.user.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.viewpagerindicator.CirclePageIndicator;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.media.VideoPlayerActivity;
import es.sw.caminotool.app.user.shop.adapter.ImageAdapter;
import es.sw.caminotool.app.user.shop.adapter.PhoneSelectionAdapter;
import es.sw.caminotool.app.user.shop.adapter.ShopPropertyAdapter;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGridActivity;
import es.sw.caminotool.app.user.shop.view.CallToActionLayout;
import es.sw.caminotool.app.user.shop.view.ShopRatedElementLayout;
import es.sw.caminotool.app.user.verification.VerificationActivity;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.domain.model.Property;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.CenterMapEvent;
import es.sw.caminotool.utils.bus.FavoritesEvent;
import es.sw.caminotool.utils.bus.GoToMapEvent;
import es.sw.caminotool.utils.bus.SearchBySearchIdEvent;
import es.sw.caminotool.utils.bus.SearchWithParametersEvent;
import es.sw.caminotool.utils.dialog.ConfirmDialog;
import es.sw.caminotool.utils.events.EventsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Details of one shop: pictures and video, data, ratings, properties and the actions to reach it.
 * Searches and "see on map" are handed to the map through the bus, and this screen closes.
 */
public class ShopDetailsActivity extends BaseSessionActivity implements
        PhoneSelectionAdapter.OnPhoneSelectedListener, CallToActionLayout.OnCallToActionCallback,
        GpsClient.ConnectionCallback {

    private static final String EXTRA_SHOP_ID = "shop_id";
    /**
     * Matched as a substring of the video URL. A match plays in VideoPlayerActivity using the
     * extracted id, and anything else goes to Utils.openVideo.
     */
    private static final String YOUTUBE_VIDEO = "youtube.com/watch?v=";
    /**
     * Regex character class: a comma, semicolon or slash separates the numbers in a phone field.
     */
    private static final String PHONE_SEPARATORS = "[,;/]";
    /**
     * Property rows fill one of the two columns, and headers span both.
     */
    private static final int PROPERTY_COLUMNS = 2;

    @Inject
    Network mNetwork;
    @Inject
    ShopDetailsPresenter mPresenter;
    @Inject
    UserSession mUserSession;

    @BindView(R.id.shop_details_loading_content) LinearLayout mLoadingContent;
    @BindView(R.id.shop_details_content) View mContent;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.indicator) CirclePageIndicator mIndicator;
    @BindView(R.id.bt_shop_details_number_of_images) Button mTvNumberOfImages;
    @BindView(R.id.shop_details_main_rating_layout) View mMainRatingsLayout;
    @BindView(R.id.shop_details_hours_layout) View mHoursLayout;
    @BindView(R.id.tv_shop_details_open_hours) TextView mTvOpenHours;
    @BindView(R.id.tv_shop_details_kitchen_open_hours) TextView mTvKitchenOpenHours;
    @BindView(R.id.tv_shop_details_bar_open_hours) TextView mTvBarOpenHours;
    @BindView(R.id.tv_shop_details_bar_closing_dates) TextView mTvBarClosingDates;
    @BindView(R.id.shop_details_closing_dates_layout) View mClosingDatesLayout;
    @BindView(R.id.tv_shop_details_closing_dates) TextView mTvClosingDates;
    @BindView(R.id.shop_details_price_layout) View mPriceLayout;
    @BindView(R.id.tv_shop_details_min_price) TextView mTvMinPrice;
    @BindView(R.id.tv_shop_details_avg_price) TextView mTvAvgPrice;
    @BindView(R.id.shop_details_booking_layout) View mBookingLayout;
    @BindView(R.id.tv_shop_details_booking) TextView mTvBooking;
    @BindView(R.id.shop_details_cta_layout) CallToActionLayout mCtaLayout;
    @BindView(R.id.shop_details_address_layout) View mAddressLayout;
    @BindView(R.id.tv_shop_details_distance) TextView mTvDistance;
    @BindView(R.id.tv_shop_details_address) TextView mTvAddress;
    @BindView(R.id.tv_shop_details_name) TextView mTvName;
    @BindView(R.id.tv_shop_details_description) TextView mTvDescription;
    @BindView(R.id.tv_shop_details_discount) TextView mTvDiscount;
    @BindView(R.id.tv_shop_details_family) TextView mTvFamily;
    @BindView(R.id.shop_details_ratings_layout) LinearLayout mRatingsLayout;
    @BindView(R.id.iv_shop_details_expand) ImageView mIvExpand;
    @BindView(R.id.iv_shop_details_whatsapp) ImageView mIvIconWhatsapp;
    @BindView(R.id.iv_shop_details_web) ImageView mIvIconWeb;
    @BindView(R.id.iv_shop_details_phone) ImageView mIvIconPhone;
    @BindView(R.id.iv_shop_details_mail) ImageView mIvIconMail;
    @BindView(R.id.iv_shop_details_facebook) ImageView mIvIconFacebook;
    @BindView(R.id.iv_shop_details_twitter) ImageView mIvIconTwitter;
    @BindView(R.id.iv_shop_details_instagram) ImageView mIvIconInstagram;
    @BindView(R.id.shop_details_rating_layout) View mRatingLayout;
    @BindView(R.id.tv_shop_details_rating) TextView mTvRating;
    @BindView(R.id.rb_item_shop_details_rating) RatingBar mRbRating;
    @BindView(R.id.tv_shop_details_number_of_ratings) TextView mTvNumberOfRatings;
    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindView(R.id.list) RecyclerView mList;
    @BindView(R.id.content_shop_details_streetview) RelativeLayout mViewPreviusStreetView;
    @BindView(R.id.iv_shop_details_streetview) ImageView mIvBtnPreviousStreetView;
    @BindView(R.id.bt_default_streetview) Button mBtnDefaultStreetView;
    @BindView(R.id.bt_shop_details_directions) Button mBtnDirections;
    @BindView(R.id.bt_shop_details_see_map) Button mBtnSeeOnMap;
    @BindView(R.id.iv_shop_details_distance) ImageView mIvDistance;
    @BindView(R.id.tv_shop_details_date_start_end) TextView mTvDateStartEnd;
    @BindView(R.id.shop_details_date_start_end_layout) LinearLayout mViewDateStartEnd;

    /**
     * From the intent, or -1 when the extra is missing.
     */
    private int mShopId;
    /**
     * Null until setShopDetails. updateFavoriteItem and onPictureClick check for that, and the
     * click handlers read it directly.
     */
    private Shop mShop;
    /**
     * Copied from shop.isFavorite() by setIconFavorites, and sent to handleFavorites as the
     * current state.
     */
    private boolean mIsFavorite;
    /**
     * Null until a location arrives, and set back to null by onFailure, which hides the distance.
     */
    private Location mMyLocation;
    /**
     * Null until the menu is inflated. updateFavoriteItem does nothing before then, and
     * onCreateOptionsMenu applies the state once the item exists.
     */
    private MenuItem mFavoriteItem;
    private ImageAdapter mImageAdapter;
    private ShopPropertyAdapter mPropertyAdapter;
    /**
     * The picker opened by selectPhone, dismissed once a number is chosen.
     */
    private MaterialDialog mPhoneDialog;
    /**
     * Whether the open phone picker calls (false) or opens WhatsApp (true).
     */
    private boolean mIsWhatsAppSelection;
    /**
     * True only between opening a call-to-action URL and closeBrowser().
     */
    private boolean mIsBrowserOpen = false;

    public static Intent newIntent(Context context, Integer shopId) {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        // The cast unboxes the id, so a null shopId throws NullPointerException.
        intent.putExtra(EXTRA_SHOP_ID, (int) shopId);
        return intent;
    }

    /**
     * Brings this same screen forward over the browser, so a running getUser still answers it.
     */
    public static Intent newIntentCloseBrowser(Context context, int shopId) {
        final Intent intent = newIntent(context, shopId);
        // If an instance is already in the task, CLEAR_TOP removes the activities above it, and
        // SINGLE_TOP reuses that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        mShopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mImageAdapter = new ImageAdapter(this);
        mViewPager.setAdapter(mImageAdapter);
        // onSingleTapConfirmed fires only for a tap that is not the start of a double tap, so
        // swipes and double taps do not open pictures.
        final GestureDetector tapDetector = new GestureDetector(this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        onPictureClick();
                        return true;
                    }
                });
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapDetector.onTouchEvent(event);
                // Returning false lets the ViewPager still handle the event and swipe. The
                // detector only watches.
                return false;
            }
        });

        mPropertyAdapter = new ShopPropertyAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, PROPERTY_COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes both columns, and a property takes one, so properties sit two to
                // a row.
                return mPropertyAdapter.isHeader(position) ? PROPERTY_COLUMNS : 1;
            }
        });
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(mPropertyAdapter);
        // The list does not scroll on its own; it moves with the page's scrolling.
        mList.setNestedScrollingEnabled(false);

        mCtaLayout.setOnCallToActionCallback(this);

        mPresenter.onCreate();
        mPresenter.setConnectionCallback(this);
        // The opening event is recorded before the load is started.
        mPresenter.addEvent(EventsUtils.showShopDetails(this, mShopId));
        mPresenter.showShop(mShopId);
    }

    @Override
    public void makeInjection(SessionComponent c) {
        c.plus(new ShopDetailsModule(this)).inject(this);
    }

    @Override
    protected String getAnalyticsName() {
        return "Shop: Details";
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop_details, menu);
        mFavoriteItem = menu.findItem(R.id.action_favorite);
        // The menu can be created after the shop has loaded, so the current favourite state is
        // applied here too.
        updateFavoriteItem();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_favorite:
                // Sends the current state, not the wanted one.
                mPresenter.handleFavorites(mShopId, mIsFavorite);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnected() {
        mPresenter.getMyLocation();
    }

    @Override
    public void onFailure() {
        setMyLocation(null);
    }

    void setShopDetails(Shop shop) {
        mShop = shop;
        mCollapsingToolbar.setTitle(shop.getName());
        mTvName.setText(shop.getName());
        Utils.setTextIntoTvOrHide(mTvFamily, shop.getAllFamilies(), shop.getAllFamilies());
        Utils.setTextIntoTvOrHide(mTvDescription, shop.getDescription(), shop.getDescription());

        managePictures(shop);
        manageDiscount(shop);
        manageStartEndDates(shop);
        manageRatings(shop);
        manageContact(shop);
        manageHours(shop);
        managePrice(shop);
        manageAddress(shop);
        manageProperties(shop);
        manageCallToAction(shop);

        mViewPreviusStreetView.setVisibility(shop.isStreetViewAvailable() ? View.VISIBLE : View.GONE);
        mFab.setVisibility(canValidate(shop) ? View.VISIBLE : View.GONE);
        // false: loading the shop does not post a FavoritesEvent.
        setIconFavorites(shop, false);

        // The content replaces the loading view only after every section has been set.
        mLoadingContent.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
    }

    /**
     * changed is true after the user toggled it: the map then hears of the new state.
     */
    void setIconFavorites(Shop shop, boolean changed) {
        mIsFavorite = shop.isFavorite();
        updateFavoriteItem();
        if (changed) {
            EventBus.getDefault().post(new FavoritesEvent(shop));
        }
    }

    void setMyLocation(Location location) {
        mMyLocation = location;
        // Before the shop loads, the location is only stored, and setShopDetails's manageAddress
        // uses it later.
        if (mShop != null) {
            manageAddress(mShop);
        }
    }

    void existsSavedVerification() {
        ConfirmDialog.show(this, R.string.shop_details_max_pending_verifications_title,
                R.string.shop_details_max_pending_verifications_message);
    }

    void doesNotExistsSavedVerification() {
        // Reads mShop, so it relies on the shop having loaded.
        startActivity(VerificationActivity.newIntent(this, mShop.getId(), mShop.getName(),
                mShop.getAllFamilies(), mShop.getFirstPictureUrl(), mShop.getUserFee(),
                mShop.getAppFee(), mShop.getOperationExpiration(), mShop.getRatableElements()));
    }

    /**
     * The server asked, after a call-to-action page, to show a search on the map.
     */
    void goToMap(Integer queryId) {
        mPresenter.addEvent(EventsUtils.shopDetailOpenUrlGoToMap(this, mShopId));
        EventBus.getDefault().post(new GoToMapEvent(queryId));
        finish();
    }

    /**
     * No effect unless a call-to-action page was opened from here.
     */
    void closeBrowser() {
        if (mIsBrowserOpen) {
            // Cleared first, so a second call does nothing until another URL is opened.
            mIsBrowserOpen = false;
            mPresenter.stopTimerCloseBrowser();
            // Brings this screen forward over the browser, then asks for the user again.
            startActivity(newIntentCloseBrowser(this, mShopId));
            mPresenter.getUser(mUserSession);
        }
    }

    @OnClick(R.id.bt_shop_details_number_of_images)
    void clickNumberOfImages() {
        startActivity(ShopImagesGridActivity.newIntent(this, mShop.getId(), mShop.getName(),
                mShop.getVideoThumbnailUrl(), mShop.getVideoUrl()));
    }

    @OnClick(R.id.shop_details_main_rating_layout)
    void onMainRatingLayoutClick() {
        // Toggles the detailed ratings, but only when manageRatings added at least one row.
        if (mRatingsLayout.getChildCount() > 0) {
            showRatings(mRatingsLayout.getVisibility() != View.VISIBLE);
        }
    }

    @OnClick(R.id.shop_details_booking_layout)
    void onBookingClick() {
        mPresenter.addEvent(EventsUtils.tapButtonBooking(this, mShopId));
        mPresenter.addEvents(Utils.openURL(this, mShop.getBookingUrl(), mUserSession.getId(),
                mUserSession.getLoginId(), mShopId));
    }

    @OnClick(R.id.iv_shop_details_whatsapp)
    void onWhatsAppClick() {
        mPresenter.addEvent(EventsUtils.tapButtonWhatsapp(this, mShopId));
        // true selects WhatsApp mode: a chosen number opens WhatsApp instead of calling.
        selectPhone(mShop.getWhatsapp(), true);
    }

    @OnClick(R.id.iv_shop_details_web)
    void onWebClick() {
        mPresenter.addEvent(EventsUtils.tapButtonWeb(this, mShopId));
        mPresenter.addEvents(Utils.openURL(this, mShop.getUrl()));
    }

    @OnClick(R.id.iv_shop_details_phone)
    void onPhoneClick() {
        mPresenter.addEvent(EventsUtils.tapButtonPhone(this, mShopId));
        selectPhone(mShop.getPhone(), false);
    }

    @OnClick(R.id.iv_shop_details_mail)
    void onEmailClick() {
        mPresenter.addEvent(EventsUtils.tapButtonMail(this, mShopId));
        // The body is left empty, while the shop name is passed alongside the address.
        Utils.sendEmail(this, mShop.getName(), "", mShop.getEmail());
    }

    @OnClick(R.id.iv_shop_details_facebook)
    void onFacebookClick() {
        mPresenter.addEvent(EventsUtils.tapButtonFacebook(this, mShopId));
        Utils.openFacebook(this, mShop.getFacebookProfile());
    }

    @OnClick(R.id.iv_shop_details_twitter)
    void onTwitterClick() {
        mPresenter.addEvent(EventsUtils.tapButtonTwitter(this, mShopId));
        Utils.openTwitter(this, mShop.getTwitterProfile());
    }

    @OnClick(R.id.iv_shop_details_instagram)
    void onInstagramClick() {
        mPresenter.addEvent(EventsUtils.tapButtonInstagram(this, mShopId));
        Utils.openInstagram(this, mShop.getInstagramProfile());
    }

    @OnClick(R.id.fab)
    void onFabClick() {
        mPresenter.addEvent(EventsUtils.tapButtonCashback(this, mShopId));
        // The presenter answers through existsSavedVerification, which shows a dialog, or
        // doesNotExistsSavedVerification, which opens the verification screen.
        mPresenter.checkIfExistsSavedVerification();
    }

    @OnClick(R.id.iv_shop_details_streetview)
    void onStreetViewClick() {
        openStreetView();
    }

    @OnClick(R.id.bt_default_streetview)
    void onStreetViewDefaultClick() {
        openStreetView();
    }

    @OnClick(R.id.bt_shop_details_directions)
    void onDirectionsClick() {
        mPresenter.addEvent(EventsUtils.tapButtonDirections(this, mShopId));
        Utils.openDirections(this, new Location(mShop.getLatitude(), mShop.getLongitude()));
    }

    @OnClick(R.id.bt_shop_details_see_map)
    void onSeeOnMapClick() {
        mPresenter.addEvent(EventsUtils.tapButtonSeeOnMap(this, mShopId));
        EventBus.getDefault().post(new CenterMapEvent(mShopId));
        finish();
    }

    @Override
    public void onPhoneSelected(String phone) {
        // Set by selectPhone whenever the picker was shown, which is the only way this callback is
        // reached from here.
        mPhoneDialog.dismiss();
        if (mIsWhatsAppSelection) {
            mPresenter.addEvent(EventsUtils.tapWhatsappNumber(this, mShopId));
            Utils.openWhatsApp(this, phone);
        } else {
            mPresenter.addEvent(EventsUtils.tapPhoneNumber(this, mShopId));
            Utils.makeACall(this, phone);
        }
    }

    @Override
    public void onUrlAction(String URL) {
        mPresenter.addEvent(EventsUtils.tapCtaUrl(this, mShopId, URL));
        mPresenter.addEvents(Utils.openURL(this, URL, mUserSession.getId(),
                mUserSession.getLoginId(), mShopId));
        // Set after the URL has opened, with a timer keyed on the user id, so closeBrowser can act
        // later.
        mIsBrowserOpen = true;
        mPresenter.startTimerCloseBrowser(mUserSession.getId());
    }

    @Override
    public void onShopIdAction(int shopId) {
        mPresenter.addEvent(EventsUtils.tapCtaGoToShop(this, mShopId, String.valueOf(shopId)));
        // Opens another details screen on top of this one, which stays open.
        startActivity(newIntent(this, shopId));
    }

    @Override
    public void onSearchAction(String searchText) {
        mPresenter.addEvent(EventsUtils.tapCtaQueryString(this, mShopId, searchText));
        EventBus.getDefault().post(new SearchWithParametersEvent(searchText));
        finish();
    }

    @Override
    public void onPhoneAction(String phone) {
        mPresenter.addEvent(EventsUtils.tapCtaPhone(this, mShopId, phone));
        Utils.makeACall(this, phone);
    }

    @Override
    public void onWhatsAppAction(String phone) {
        mPresenter.addEvent(EventsUtils.tapCtaWhatsapp(this, mShopId, phone));
        Utils.openWhatsApp(this, phone);
    }

    @Override
    public void onPredefinedSearchAction(int requestId, boolean request, Integer sourceShopId) {
        // The id is sent as text for the event. request decides whether the list event or the id
        // event is recorded.
        String parameter = String.valueOf(requestId);
        mPresenter.addEvent(request ? EventsUtils.tapCtaQueryIdList(this, mShopId, parameter)
                : EventsUtils.tapCtaQueryId(this, mShopId, parameter));
        EventBus.getDefault().post(new SearchBySearchIdEvent(requestId, request, sourceShopId));
        finish();
    }

    /**
     * A tap on the video page plays it; a tap on a picture opens them all.
     */
    private void onPictureClick() {
        // Taps can arrive before the shop has loaded.
        if (mShop == null) {
            return;
        }
        // The picture on the page now shown.
        Picture picture = mImageAdapter.get(mViewPager.getCurrentItem());
        if (picture.isVideo()) {
            String videoUrl = picture.getVideoUrl();
            // For example, a URL containing youtube.com/watch?v= plays in the app, and any other
            // video URL is handed to Utils.openVideo.
            if (videoUrl.contains(YOUTUBE_VIDEO)) {
                startActivity(VideoPlayerActivity.newIntent(this, Utils.extractYouTubeId(videoUrl)));
            } else {
                Utils.openVideo(this, videoUrl);
            }
        } else if (mTvNumberOfImages.getVisibility() == View.VISIBLE) {
            clickNumberOfImages();
        }
    }

    private void openStreetView() {
        // Offline, this records the error event and shows an alert instead of opening the street
        // view.
        if (!mNetwork.isInternetAvailable()) {
            mPresenter.addEvent(EventsUtils.tapButtonStreetViewError(this, mShopId));
            SystemUtils.showInternetNotAvailableAlert(mContent);
            return;
        }
        mPresenter.addEvent(EventsUtils.tapButtonStreetViewSuccess(this, mShopId));
        startActivity(ShopStreetViewActivity.newIntent(this, mShop.getLatitude(), mShop.getLongitude()));
    }

    /**
     * One number acts at once; several are offered in a picker.
     */
    private void selectPhone(String phones, boolean isWhatsApp) {
        List<String> numbers = splitPhones(phones);
        // A single number acts at once, without the picker, and does not record the number event.
        // Zero numbers, such as an empty field or one holding only separators, still open the
        // picker with an empty list.
        if (numbers.size() == 1) {
            onPhoneSelectedDirectly(numbers.get(0), isWhatsApp);
            return;
        }
        // Set before showing the picker, so onPhoneSelected knows which action to take.
        mIsWhatsAppSelection = isWhatsApp;
        mPhoneDialog = new MaterialDialog.Builder(this)
                .title(R.string.shop_details_select_phone)
                .adapter(new PhoneSelectionAdapter(this, numbers, this), new LinearLayoutManager(this))
                .show();
    }

    private void onPhoneSelectedDirectly(String phone, boolean isWhatsApp) {
        if (isWhatsApp) {
            Utils.openWhatsApp(this, phone);
        } else {
            Utils.makeACall(this, phone);
        }
    }

    /**
     * Splits on the separators, trims each piece and drops blanks. For example, "981 111/ 981 222
     * ;" gives ["981 111", "981 222"].
     */
    private static List<String> splitPhones(String phones) {
        List<String> numbers = new ArrayList<>();
        for (String phone : Arrays.asList(phones.split(PHONE_SEPARATORS))) {
            if (Utils.isNotEmpty(phone.trim())) {
                numbers.add(phone.trim());
            }
        }
        return numbers;
    }

    private void updateFavoriteItem() {
        if (mFavoriteItem == null) {
            return;
        }
        // Hidden until the shop has loaded.
        mFavoriteItem.setVisible(mShop != null);
        mFavoriteItem.setIcon(mIsFavorite ? R.drawable.ic_shop_details_favorite_on
                : R.drawable.ic_shop_details_favorite_off);
        mFavoriteItem.setTitle(mIsFavorite ? R.string.shop_details_favorite_remove
                : R.string.shop_details_favorite_add);
    }

    private static boolean canValidate(Shop shop) {
        // A null isClosed counts as open, so only an explicit true hides validation.
        return shop.getCanValidateTickets() && !Boolean.TRUE.equals(shop.isClosed());
    }

    private void managePictures(Shop shop) {
        // The adapter gets a copy of the picture list, along with the video data.
        mImageAdapter.setItems(new ArrayList<>(shop.getPictures()), shop.getVideoThumbnailUrl(),
                shop.getVideoUrl());
        mIndicator.setViewPager(mViewPager);
        // The indicator shows only when the adapter has more than one page.
        mIndicator.setVisibility(mImageAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        Integer numberOfPictures = shop.getNumberOfPictures();
        // A null or zero count hides the button.
        if (numberOfPictures != null && numberOfPictures > 0) {
            mTvNumberOfImages.setText(getString(R.string.shop_details_number_of_images,
                    String.valueOf(numberOfPictures)));
            mTvNumberOfImages.setVisibility(View.VISIBLE);
        } else {
            mTvNumberOfImages.setVisibility(View.GONE);
        }
    }

    private void manageDiscount(Shop shop) {
        // Uses the same rule as the validation button, so the discount and the button appear
        // together.
        if (canValidate(shop)) {
            mTvDiscount.setText(getString(R.string.shop_details_discount,
                    Utils.formatFloat(Utils.getUserFee(shop.getUserFee()))));
            mTvDiscount.setVisibility(View.VISIBLE);
        } else {
            mTvDiscount.setVisibility(View.GONE);
        }
    }

    private void manageStartEndDates(Shop shop) {
        if (Utils.areNotEmpty(shop.getStartAt(), shop.getEndAt())) {
            mTvDateStartEnd.setText(Utils.getDateStartEndFormatted(this, shop.getStartAt(),
                    shop.getEndAt()));
            mViewDateStartEnd.setVisibility(View.VISIBLE);
        } else {
            mViewDateStartEnd.setVisibility(View.GONE);
        }
    }

    private void manageRatings(Shop shop) {
        // A null or non-positive average hides both the summary and the detailed rows.
        if (shop.getAvgRating() == null || shop.getAvgRating() <= 0) {
            mMainRatingsLayout.setVisibility(View.GONE);
            mRatingsLayout.setVisibility(View.GONE);
            return;
        }
        mMainRatingsLayout.setVisibility(View.VISIBLE);
        mTvRating.setText(Utils.formatRating(shop.getAvgRating()));
        mRbRating.setRating(shop.getAvgRating());
        mTvNumberOfRatings.setText(getString(R.string.shop_details_rating_number_of_reduced,
                Utils.formatSeparatorMilesInt(shop.getNumberOfRatings())));

        mRatingsLayout.removeAllViews();
        for (IdName rating : shop.getRatings()) {
            // Ratings whose value does not parse are skipped, so the row count can be smaller than
            // shop.getRatings().
            Float value = Utils.parseFloat(rating.getValue());
            if (value != null) {
                mRatingsLayout.addView(new ShopRatedElementLayout(this, value, rating.getName()));
            }
        }
        mIvExpand.setVisibility(mRatingsLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Opened at first only when the shop asks for it and at least one row exists.
        showRatings(shop.expandRatings() && mRatingsLayout.getChildCount() > 0);
    }

    private void showRatings(boolean show) {
        mRatingsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvExpand.setImageResource(show ? R.drawable.ic_angle_up : R.drawable.ic_angle_down);
    }

    private void manageContact(Shop shop) {
        mIvIconPhone.setVisibility(Utils.isNotEmpty(shop.getPhone()) ? View.VISIBLE : View.GONE);
        mIvIconWhatsapp.setVisibility(Utils.isNotEmpty(shop.getWhatsapp()) ? View.VISIBLE : View.GONE);
        mIvIconWeb.setVisibility(Utils.isNotEmpty(shop.getUrl()) ? View.VISIBLE : View.GONE);
        mIvIconMail.setVisibility(Utils.isNotEmpty(shop.getEmail()) ? View.VISIBLE : View.GONE);
        mIvIconFacebook.setVisibility(Utils.isNotEmpty(shop.getFacebookProfile()) ? View.VISIBLE : View.GONE);
        mIvIconTwitter.setVisibility(Utils.isNotEmpty(shop.getTwitterProfile()) ? View.VISIBLE : View.GONE);
        mIvIconInstagram.setVisibility(Utils.isNotEmpty(shop.getInstagramProfile()) ? View.VISIBLE : View.GONE);

        if (Utils.isNotEmpty(shop.getBookingUrl())) {
            mTvBooking.setText(R.string.shop_details_booking);
            mBookingLayout.setVisibility(View.VISIBLE);
        } else {
            mBookingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An open shop shows a coming closing period under its hours; a closed one shows its own
     * block.
     */
    private void manageHours(Shop shop) {
        Utils.setTextIntoTvOrHide(mTvOpenHours, shop.getOpenHours(),
                getString(R.string.shop_details_open_hours, shop.getOpenHours()));
        Utils.setTextIntoTvOrHide(mTvKitchenOpenHours, shop.getKitchenOpenHours(),
                getString(R.string.shop_details_kitchen_open_hours, shop.getKitchenOpenHours()));
        Utils.setTextIntoTvOrHide(mTvBarOpenHours, shop.getBarOpenHours(),
                getString(R.string.shop_details_bar_open_hours, shop.getBarOpenHours()));

        boolean hasClosingDates = Utils.areNotEmpty(shop.getClosingStartDate(), shop.getClosingEndDate());
        boolean isClosed = Boolean.TRUE.equals(shop.isClosed());
        // Formatted once and used both by the line under the hours and by the closed block.
        String closingDates = hasClosingDates ? getString(R.string.shop_details_closing_dates,
                Utils.formatDate(shop.getClosingStartDate()),
                Utils.formatDate(shop.getClosingEndDate())) : null;

        Utils.setTextIntoTvOrHide(mTvBarClosingDates, !isClosed, closingDates, closingDates);
        // Reads the visibility set on the line above, so that line must come first. The block
        // hides only when all three hours are empty and the closing line is hidden.
        mHoursLayout.setVisibility(Utils.areEmpty(shop.getOpenHours(), shop.getKitchenOpenHours(),
                shop.getBarOpenHours()) && mTvBarClosingDates.getVisibility() != View.VISIBLE
                ? View.GONE : View.VISIBLE);

        // A closed shop without closing dates shows neither closing block.
        if (isClosed && hasClosingDates) {
            mTvClosingDates.setText(closingDates);
            mClosingDatesLayout.setVisibility(View.VISIBLE);
        } else {
            mClosingDatesLayout.setVisibility(View.GONE);
        }
    }

    private void managePrice(Shop shop) {
        // Null prices count as 0. For example, min null and avg 12.5 still show the block.
        float minPrice = shop.getMinPrice() != null ? shop.getMinPrice() : 0f;
        float avgPrice = shop.getAvgPrice() != null ? shop.getAvgPrice() : 0f;
        if (minPrice > 0 || avgPrice > 0) {
            mPriceLayout.setVisibility(View.VISIBLE);
            Utils.setTextIntoTvOrHide(mTvMinPrice, minPrice,
                    getString(R.string.shop_details_min_price, Utils.formatFloat(minPrice)));
            Utils.setTextIntoTvOrHide(mTvAvgPrice, avgPrice,
                    getString(R.string.shop_details_avg_price, Utils.formatFloat(avgPrice)));
        } else {
            mPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The distance needs both positions; "see on map" only shops that the map shows.
     */
    private void manageAddress(Shop shop) {
        Utils.setTextIntoTvOrHide(mTvAddress, shop.getFullAddress(), shop.getFullAddress());
        // Directions and "see on map" both need latitude and longitude.
        boolean hasPosition = shop.getLatitude() != null && shop.getLongitude() != null;
        mBtnDirections.setVisibility(hasPosition ? View.VISIBLE : View.GONE);
        mBtnSeeOnMap.setVisibility(hasPosition && shop.isShowOnMap() ? View.VISIBLE : View.GONE);
        mAddressLayout.setVisibility(hasPosition || Utils.isNotEmpty(shop.getFullAddress())
                ? View.VISIBLE : View.GONE);

        // A limit of 0 means the distance always shows. Otherwise it shows only when the computed
        // distance is at most the limit.
        if (hasPosition && mMyLocation != null && (Configuration.MAX_DISTANCE_TO_SHOW_DISTANCE == 0
                || Utils.getDistance(shop.getLatitude(), shop.getLongitude(), mMyLocation.getLatitude(),
                mMyLocation.getLongitude()) <= Configuration.MAX_DISTANCE_TO_SHOW_DISTANCE)) {
            mTvDistance.setText(getString(R.string.shop_details_distance,
                    Utils.getDistanceMessage(this, shop.getLatitude(), shop.getLongitude(),
                            mMyLocation.getLatitude(), mMyLocation.getLongitude())));
            mTvDistance.setVisibility(View.VISIBLE);
            mIvDistance.setVisibility(View.VISIBLE);
        } else {
            mTvDistance.setVisibility(View.GONE);
            mIvDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Special properties first, then the others under a header for each family.
     */
    private void manageProperties(Shop shop) {
        // Copied, so the header rows are added to this list rather than to the shop's own.
        List<Property> items = new ArrayList<>(shop.getSpecialProperties());
        String familyName = null;
        for (Property property : shop.getNormalProperties()) {
            // A header is added whenever the family name differs from the previous one, so
            // families listed A, A, B give header A, p1, p2, header B, p3, while A, B, A give
            // header A twice. Properties with an empty family name add no header and leave
            // familyName unchanged.
            if (Utils.isNotEmpty(property.getFamilyName()) && !property.getFamilyName().equals(familyName)) {
                familyName = property.getFamilyName();
                // The header row is a Property with id 0 and null data, carrying only the family
                // id and name.
                items.add(new Property(0, null, null, null, property.getFamilyId(), familyName));
            }
            items.add(property);
        }
        mPropertyAdapter.setItems(items);
        mList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void manageCallToAction(Shop shop) {
        // Shown only when the type is not CTA_TYPE_VOID and there is text to show.
        if (shop.getCtaType() != Shop.CTA_TYPE_VOID && Utils.isNotEmpty(shop.getCtaText())) {
            mCtaLayout.setData(shop.getCtaText(), shop.getCtaParameters(), shop.getCtaType(), shop.getId());
            mCtaLayout.setVisibility(View.VISIBLE);
        } else {
            mCtaLayout.setVisibility(View.GONE);
        }
    }
}
