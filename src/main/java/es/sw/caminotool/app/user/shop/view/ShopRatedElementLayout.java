/*
 * A compound view for one rated item that shows the rating twice, as formatted text and as stars,
 * beside the item's name. Values come only through the constructor and are written into the views
 * once during init, and nothing here changes them later.
 */
package es.sw.caminotool.app.user.shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.utils.Utils;

public class ShopRatedElementLayout extends LinearLayout {

    @BindView(R.id.tv_shop_details_rating) TextView mTvRating;
    @BindView(R.id.rb_item_shop_details_rating) RatingBar mRbRating;
    @BindView(R.id.tv_shop_details_rating_name) TextView mTvRatingName;

    private float mRating;
    private String mRatingName;

    /**
     * This is the only constructor and it takes no AttributeSet, so the view is built from code,
     * not declared in XML layouts.
     */
    public ShopRatedElementLayout(Context context, float rating, String ratingName) {
        super(context);
        // Both fields must be set before init, because init reads them to fill the views.
        mRating = rating;
        mRatingName = ratingName;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_shop_rated_element, this, true));

        mTvRating.setText(Utils.formatRating(mRating));
        mTvRatingName.setText(mRatingName);
        mRbRating.setRating(mRating);
    }
}
