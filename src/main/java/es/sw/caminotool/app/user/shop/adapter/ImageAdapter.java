/*
 * Pages a list of pictures in a ViewPager. Each page loads its picture's URL with Glide and shows
 * a play icon when the picture is a video. setItems replaces the list, can put an extra picture
 * built from a separate URL and thumbnail in front, and makes sure there is at least one page
 * before notifying the pager. instantiateItem adds each page view to the container and returns it,
 * destroyItem removes it, and isViewFromObject matches a page view against the object it was
 * returned as.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private List<Picture> mPictures;

    private Context mContext;

    public ImageAdapter(Context context) {
        mPictures = new ArrayList<>();

        mContext = context;
    }

    @Override
    public int getCount() {
        return mPictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_image_shop_details, container, false);

        ImageView ivImage = view.findViewById(R.id.iv_image);
        ImageView ivImagePlay = view.findViewById(R.id.iv_image_play);

        Picture picture = mPictures.get(position);
        // A failed load shows default_image instead.
        Glide.with(mContext)
                .load(picture.getUrl())
                .error(R.drawable.default_image)
                .into(ivImage);
        ivImagePlay.setVisibility(picture.isVideo() ? View.VISIBLE : View.GONE);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Requires each page's root view to be a RelativeLayout, since the object here is the view
        // returned by instantiateItem.
        container.removeView((RelativeLayout) object);
    }

    public boolean isEmpty() {
        return mPictures.isEmpty();
    }

    public Picture get(int position) {
        return mPictures.get(position);
    }

    public void setItems(List<Picture> pictures, String url, String thumbUrl) {
        // The given list itself is kept, so the inserts below also change the caller's list.
        mPictures = pictures;
        if (Utils.areNotEmpty(url, thumbUrl)) {
            // Index 0 makes this extra picture the first page, ahead of the given ones.
            mPictures.add(0, new Picture(0, url, url, thumbUrl));
        }
        // An empty list still gets one picture with null fields, so getCount is at least 1 and the
        // pager always has a page.
        if (mPictures.isEmpty()) {
            mPictures.add(0, new Picture(0, null, null, null));
        }
        notifyDataSetChanged();
    }
}
