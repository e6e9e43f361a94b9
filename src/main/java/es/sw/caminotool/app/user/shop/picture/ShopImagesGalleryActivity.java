/*
 * Full-screen carousel over a list of pictures handed in through the launching Intent. newIntent
 * wraps the list with Parceler and stores the starting index. onCreate unwraps both, sizes the
 * carousel to the list, and loads each page's image with Glide when the carousel asks for that
 * page. This screen needs nothing injected, so makeInjection is empty.
 */
package es.sw.caminotool.app.user.shop.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.Picture;

import java.util.List;

import org.parceler.Parcels;

public class ShopImagesGalleryActivity extends BaseSessionActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";

    @BindView(R.id.carousel_view_pager)
    CarouselView mCarouselView;


    /**
     * Pictures are wrapped with Parcels so the list can travel as a Parcelable extra. The position
     * is the index to open on.
     */
    public static Intent newIntent(Context context, List<Picture> pictures, int position) {
        Intent intent = new Intent(context, ShopImagesGalleryActivity.class);
        intent.putExtra(EXTRA_IMAGES, Parcels.wrap(pictures));
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_images_gallery);

        // Relies on the Intent having been built by newIntent, which stores both extras. A missing
        // position falls back to the first picture.
        final List<Picture> pictures = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_IMAGES));
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        // The page count comes from the list size, so the positions the carousel requests stay
        // within the list.
        mCarouselView.setPageCount(pictures.size());
        mCarouselView.setViewListener(new ViewListener() {
            @Override
            public View setViewForPosition(int position) {
                // Each page inflates a fresh item view with no parent, and Glide loads that
                // picture's URL into it, tied to this activity.
                View viewItem = getLayoutInflater().inflate(R.layout.item_image_shop_gallery, null);
                ImageView imageView = (ImageView) viewItem.findViewById(R.id.iv_image);
                Glide.with(ShopImagesGalleryActivity.this).load(pictures.get(position).getUrl()).into(imageView);
                return viewItem;
            }
        });
        // Opens on the picture chosen by the caller. The index must fall within the list.
        mCarouselView.setCurrentItem(position);

    }

    @Override
    protected String getAnalyticsName() {
        return "Shop: Images";
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {

    }

}
