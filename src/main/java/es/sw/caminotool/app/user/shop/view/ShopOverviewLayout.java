/*
 * A compound view that shows a shop's name, family text and image. The constructor inflates the
 * layout and binds its three views, and setData fills them, handing the image to Glide to load.
 */
package es.sw.caminotool.app.user.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import es.sw.caminotool.R;

public class ShopOverviewLayout extends LinearLayout {

    @BindView(R.id.tv_shop_name) TextView mTvShopName;
    @BindView(R.id.tv_shop_family) TextView mTvShopFamily;
    /**
     * Bound to the image view iv_shop_image; setData loads the shop picture into it.
     */
    @BindView(R.id.iv_shop_image) ImageView mIvShopName;

    public ShopOverviewLayout(Context context) {
        super(context);
        init();
    }

    public ShopOverviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_shop_overview, this, true));
    }

    public void setData(String shopName, String shopFamily, String shopImage) {
        mTvShopName.setText(shopName);
        mTvShopFamily.setText(shopFamily);
        // Glide loads shopImage away from this call and shows default_image if the load fails, so
        // setData returns before the picture appears.
        Glide.with(getContext())
                .load(shopImage)
                .error(R.drawable.default_image)
                .into(mIvShopName);
    }
}
