/*
 * One rating row: it inflates view_shop_rating_element into itself, binds the name label and
 * RatingBar, and shows the name of the IdName it was built with. Callers read back the whole stars
 * chosen and that IdName.
 */
package es.sw.caminotool.app.user.rating.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.IdName;

public class ShopRatingElementLayout extends LinearLayout{

    private IdName mIdName;

    @BindView(R.id.tv_rating_name) TextView mTvRatingName;
    @BindView(R.id.rb_rating) RatingBar mRatingBar;

    public ShopRatingElementLayout(Context context, IdName idName) {
        super(context);
        mIdName = idName;
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children sit inside this layout and the bind call
        // can find them.
        View root = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_shop_rating_element, this, true);
        ButterKnife.bind(this, root);
        mTvRatingName.setText(mIdName.getName());
    }

    public int getRating(){
        // The float rating is cut toward zero, so 3.5 stars gives 3 and 0.5 gives 0.
        return (int) mRatingBar.getRating();
    }

    public IdName getIdName() {
        return mIdName;
    }

    public boolean isRated(){
        // Because of that truncation, anything below one full star counts as not rated.
        return getRating() > 0;
    }
}
