// Stand-in for com.synnapps.carouselview.CarouselView (CarouselView library): a frame holding a
// support ViewPager whose pages come from a ViewListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unlike the CarouselView library, this stub draws no page indicator, never slides pages by
 * itself, and shows no pages until a ViewListener is set.
 */
public class CarouselView extends FrameLayout {

    private final ViewPager mViewPager;
    private int mPageCount;
    private ViewListener mViewListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return mViewListener == null ? 0 : mPageCount;
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = mViewListener.setViewForPosition(position);
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void setViewListener(ViewListener viewListener) {
        mViewListener = viewListener;
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }
}
