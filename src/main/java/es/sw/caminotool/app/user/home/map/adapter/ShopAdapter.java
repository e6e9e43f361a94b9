/*
 * Feeds a paginated RecyclerView list of Shop items, inflating one item_shop_list row per shop and
 * filling it from the shop's fields. The base adapter drives createItemViewHolder and
 * bindItemViewHolder, and each holder's bind splits the work among helpers for price, hours and
 * distance, ratings, the favourite mark and start/end dates. Each of those helpers sets its
 * section's visibility on every branch, so a recycled row does not keep a previous shop's
 * sections. The adapter-wide mLocation, set through setLocation, is read during every bind to
 * decide on distance text. updateShop and deleteShop find an existing row by shop id and refresh
 * the list.
 */
package es.sw.caminotool.app.user.home.map.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.PaginatedBaseAdapter;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;

public class ShopAdapter extends PaginatedBaseAdapter<Shop> {

    /**
     * Current user position, or null when unknown. It is read at bind time, so changing it affects
     * rows bound afterwards, not rows already on screen.
     */
    private Location mLocation;

    public ShopAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_list, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ShopViewHolder) viewHolder).bind(getItem(position));
    }

    /**
     * Hands the base class a freshly constructed Shop, not one taken from the item list.
     */
    @Override
    protected Shop getFooter() {
        return new Shop();
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    /**
     * Replaces the stored shop that has the same id and redraws only that row. A shop whose id is
     * not in the list is ignored, because getShopIndex then returns the list size and the guard
     * fails.
     */
    public void updateShop(Shop shop) {
        int shopIndex = getShopIndex(shop);
        if (shopIndex < getItems().size()) {
            getItems().set(shopIndex, shop);
            notifyItemChanged(shopIndex);
        }
    }

    /**
     * An unknown id leaves the list untouched. A match is removed and the whole list is redrawn,
     * not just the removed position.
     */
    public void deleteShop(Shop shop) {
        int shopIndex = getShopIndex(shop);
        if (shopIndex < getItems().size()) {
            getItems().remove(shopIndex);
            notifyDataSetChanged();
        }
    }

    // Returns the size of the item list when no shop with the same id is found
    private int getShopIndex(Shop shop) {
        int i = 0;
        for (Shop shopItem : getItems()) {
            if (shopItem.getId().equals(shop.getId())) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * Non-static inner class, so bind and its helpers can read the adapter's mContext and
     * mLocation.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_layout) View mView;
        @BindView(R.id.tv_item_shop_list_name) TextView mTvName;
        @BindView(R.id.tv_item_shop_list_location) TextView mTvLocation;
        @BindView(R.id.item_shop_list_discount_layout) View mDiscountLayout;
        @BindView(R.id.tv_item_shop_list_discount) TextView mTvDiscount;
        @BindView(R.id.tv_item_shop_list_category) TextView mTvCategory;
        @BindView(R.id.item_shop_price_layout) View mPriceLayout;
        @BindView(R.id.tv_item_shop_list_min_price) TextView mTvMinPrice;
        @BindView(R.id.tv_item_shop_list_avg_price) TextView mTvAvgPrice;
        @BindView(R.id.tv_item_shop_list_hours_and_distance) TextView mTvHoursAndDistances;
        @BindView(R.id.tv_shop_details_closing_dates) TextView mTvClosingDates;
        @BindView(R.id.tv_item_shop_list_closing_dates_not_closing) TextView mTvClosingDatesShopNotClosing;
        @BindView(R.id.iv_item_shop_list_image) ImageView mIvImage;
        @BindView(R.id.iv_item_shop_favorite) ImageView mIvFavorite;
        @BindView(R.id.rb_item_shop_list_rating) RatingBar mRbRating;
        @BindView(R.id.tv_item_shop_list_rating) TextView mTvRating;
        @BindView(R.id.tv_item_shop_list_number_of_ratings) TextView mTvNumberOfRating;
        @BindView(R.id.item_shop_list_rating_layout) View mRatingLayout;
        @BindView(R.id.tv_item_shop_list_start_end_dates) TextView mTvStartEndDates;

        ShopViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view once per holder, so each bind reuses the same
            // view references.
            ButterKnife.bind(this, view);
        }

        void bind(Shop shop) {
            mTvName.setText(shop.getName());

            if (Utils.isNotEmpty(shop.getCity()) && shop.isShowOnMap()) {
                mTvLocation.setVisibility(View.VISIBLE);
                mTvLocation.setText(shop.getCity());
            } else {
                mTvLocation.setVisibility(View.GONE);
            }

            if (shop.getCanValidateTickets() && !shop.isClosed()) {
                mDiscountLayout.setVisibility(View.VISIBLE);
                mTvDiscount.setText(mContext.getString(R.string.shop_details_discount,
                        Utils.formatFloat(Utils.getUserFee(shop.getUserFee()))));
            } else {
                mDiscountLayout.setVisibility(View.GONE);
            }
            mTvCategory.setText(shop.getAllFamilies());
            managePrice(shop);
            manageHoursAndDistance(shop);
            manageRatings(shop);
            showIsFavorite(shop);
            manageStartEndDates(shop);

            // Uses the adapter's context cast to Context. If the thumbnail fails to load, Glide
            // shows default_image_list instead.
            Glide.with((Context) mContext)
                    .load(shop.getFirstPictureThumb())
                    .error(R.drawable.default_image_list)
                    .into(mIvImage);

            // The listener is replaced on every bind and captures this call's shop. A recycled row
            // therefore opens the details for the shop it currently shows, looked up by id.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(ShopDetailsActivity.newIntent(mContext, shop.getId()));
                }
            });
        }

        private void managePrice(Shop shop) {
            // The price block appears when either price is positive. The average price is shown
            // only for shops that can validate tickets and is hidden explicitly otherwise.
            if (shop.getMinPrice() > 0 || shop.getAvgPrice() > 0) {
                mPriceLayout.setVisibility(View.VISIBLE);

                Utils.setTextIntoTvOrHide(mTvMinPrice, shop.getMinPrice(),
                        mContext.getString(R.string.shop_details_min_price,
                                Utils.formatFloat(shop.getMinPrice())));

                if (shop.getCanValidateTickets()) {
                    Utils.setTextIntoTvOrHide(mTvAvgPrice, shop.getAvgPrice(),
                            mContext.getString(R.string.shop_details_avg_price,
                                    Utils.formatFloat(shop.getAvgPrice())));
                } else {
                    mTvAvgPrice.setVisibility(View.GONE);
                }
            } else {
                mPriceLayout.setVisibility(View.GONE);
            }
        }

        private void manageHoursAndDistance(Shop shop) {
            // Both closing-date lines use the same range text, keeping the first five characters
            // of each formatted date. The NotClosing line needs a non-empty range on an open shop,
            // while mTvClosingDates is used for any closed shop.
            if (Utils.areNotEmpty(shop.getClosingStartDate(), shop.getClosingEndDate()) && !shop.isClosed()) {
                mTvClosingDatesShopNotClosing.setText(
                        mContext.getString(R.string.shop_details_closing_dates,
                                Utils.formatDate(shop.getClosingStartDate()).substring(0, 5),
                                Utils.formatDate(shop.getClosingEndDate()).substring(0, 5)));
                mTvClosingDatesShopNotClosing.setVisibility(View.VISIBLE);
            } else {
                mTvClosingDatesShopNotClosing.setVisibility(View.GONE);
            }

            if (shop.isClosed()) {
                mTvClosingDates.setText(
                        mContext.getString(R.string.shop_details_closing_dates,
                                Utils.formatDate(shop.getClosingStartDate()).substring(0, 5),
                                Utils.formatDate(shop.getClosingEndDate()).substring(0, 5)));
                mTvClosingDates.setVisibility(View.VISIBLE);
            } else {
                mTvClosingDates.setVisibility(View.GONE);
            }

            // For a closed shop with no known location, the hours/distance line is simply hidden.
            // Otherwise it starts hidden and becomes visible only as pieces are added.
            if (shop.isClosed() && mLocation == null) {
                mTvHoursAndDistances.setVisibility(View.GONE);
            } else {
                mTvHoursAndDistances.setVisibility(View.GONE);
                String textToShow = "";
                if (Utils.isNotEmpty(shop.getOpenHours())) {
                    textToShow = mContext.getString(R.string.shop_details_open_hours_list,
                            shop.getOpenHours());
                    mTvHoursAndDistances.setVisibility(View.VISIBLE);
                }

                // Distance is added only when a location is known and the shop is shown on the
                // map. Example: with open hours present and the distance within the limit, the
                // text is the hours text, then " · ", then the distance text.
                if (mLocation != null && shop.isShowOnMap()) {
                    mTvHoursAndDistances.setVisibility(View.VISIBLE);
                    if (Utils.isNotEmpty(textToShow)) {
                        textToShow += " \u00b7 ";
                    }
                    // A limit of 0 means the distance is always shown
                    if (Configuration.MAX_DISTANCE_TO_SHOW_DISTANCE == 0 ||
                            Utils.getDistance(shop.getLatitude(), shop.getLongitude(), mLocation.getLatitude(), mLocation.getLongitude()) <=  Configuration.MAX_DISTANCE_TO_SHOW_DISTANCE ) {
                        textToShow += mContext.getString(R.string.shop_details_distance,
                                Utils.getDistanceMessage(mContext, shop.getLatitude(), shop.getLongitude(), mLocation.getLatitude(), mLocation.getLongitude()));
                    }
                }

                // This last check hides the line whenever no text was produced, even if an earlier
                // step made it visible.
                if (Utils.isNotEmpty(textToShow)) {
                    mTvHoursAndDistances.setText(textToShow);
                } else {
                    mTvHoursAndDistances.setVisibility(View.GONE);
                }
            }
        }

        private void manageRatings(Shop shop) {
            // The null test comes first because the comparison with 0 unboxes the value. A missing
            // or zero average hides the whole rating block, the rating count included.
            if (shop.getAvgRating() != null && shop.getAvgRating() > 0) {
                mTvRating.setText(Utils.formatRating(shop.getAvgRating()));
                mRbRating.setRating(shop.getAvgRating());
                mTvNumberOfRating.setText(mContext.getString(R.string.shop_details_rating_number_of_reduced,
                        Utils.formatSeparatorMilesInt(shop.getNumberOfRatings())));
                mRatingLayout.setVisibility(View.VISIBLE);
            } else {
                mRatingLayout.setVisibility(View.GONE);
            }
        }

        private void showIsFavorite(Shop shop) {
            if (shop.isFavorite()) {
                mIvFavorite.setVisibility(View.VISIBLE);
            } else {
                mIvFavorite.setVisibility(View.GONE);
            }
        }

        private void manageStartEndDates(Shop shop) {
            // Both dates must be non-empty. Having only one of them hides the line.
            if (Utils.isNotEmpty(shop.getStartAt()) && Utils.isNotEmpty(shop.getEndAt())) {
                mTvStartEndDates.setText(Utils.getDateStartEndFormatted(
                        mContext, shop.getStartAt(), shop.getEndAt()));
                mTvStartEndDates.setVisibility(View.VISIBLE);
            } else {
                mTvStartEndDates.setVisibility(View.GONE);
            }
        }
    }
}
