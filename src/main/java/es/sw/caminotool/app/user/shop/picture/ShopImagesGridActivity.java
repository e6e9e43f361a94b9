/*
 * Shows a shop's pictures in a scrolling grid that loads more pages as the user reaches the end.
 * onCreate reads the shop id, the name and the optional video URLs from the Intent, sets up the
 * grid, and asks the injected presenter for the first page with the video URLs. Later pages come
 * from the scroll listener through onLoadMoreListener, which asks without them. The presenter
 * answers with setPictures or onError, and both clear mIsLoading so the next scroll can request
 * again. mIsLastPage, set from each reply, stops further requests.
 */
package es.sw.caminotool.app.user.shop.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.base.OnLoadMorePaginatedItemsListener;
import es.sw.caminotool.app.user.shop.adapter.ImageGridAdapter;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.Picture;

import java.util.List;

import javax.inject.Inject;

public class ShopImagesGridActivity extends BaseSessionActivity implements OnLoadMorePaginatedItemsListener {

    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_SHOP_NAME = "shop_name";
    private static final String EXTRA_VIDEO_THUMB_URL = "video_thumb_url";
    private static final String EXTRA_VIDEO_URL = "video_url";

    @Inject
    PicturePresenter mPresenter;

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.progress_bar)
    ProgressBar mPb;

    private LinearLayoutManager mLayoutManager;

    private ImageGridAdapter mAdapter;

    /**
     * mIsLoading blocks duplicate page requests until setPictures or onError runs. mIsLastPage stops
     * requests after the final page.
     */
    private boolean mIsLoading;
    private boolean mIsLastPage;

    private OnLoadMorePaginatedItemsListener mOnLoadMoreItemsListener;
    private RecyclerView.OnScrollListener mRecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

            if (!mIsLoading && !mIsLastPage) {
                // Fires when the last item is on screen. For example, 12 items with the first
                // visible at 8 and 4 visible gives 12 >= 12. firstVisibleItemPosition >= 0 skips
                // the case where no item is laid out, and totalItemCount >= mNumItemPerPage keeps
                // a list shorter than one page from asking for more.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= mNumItemPerPage) {
                    if (mOnLoadMoreItemsListener != null) {
                        // Set before the call, so further onScrolled events during the request
                        // fall through the first check.
                        mIsLoading = true;
                        mOnLoadMoreItemsListener.onLoadMoreListener();
                    }
                }
            }
        }
    };
    private int mShopId;
    private int mNumItemPerPage;

    public static Intent newIntent(Context context, int shopId, String shopName, String videoThumbUrl, @Nullable String videoUrl) {
        Intent intent = new Intent(context, ShopImagesGridActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_VIDEO_THUMB_URL, videoThumbUrl);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_images_grid);

        // Defaults to -1 when the extra is missing, and that value is passed to the presenter
        // unchanged.
        mShopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);
        String shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        String videoThumbUrl = getIntent().getStringExtra(EXTRA_VIDEO_THUMB_URL);
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);

        initToolBar(shopName);

        // The scroll listener calls back through this field, so loading more ends up in
        // onLoadMoreListener below.
        mOnLoadMoreItemsListener = this;
        // The column count depends on screen width; see calculateNoOfColumns.
        mLayoutManager = new GridLayoutManager(this, calculateNoOfColumns());
        mList.setLayoutManager(mLayoutManager);
        mList.addOnScrollListener(mRecyclerViewOnScrollListener);

        mAdapter = new ImageGridAdapter(this);
        mList.setAdapter(mAdapter);

        // The first page carries the video URLs so the presenter can place the video entry at the
        // front.
        mPresenter.get(mShopId, videoThumbUrl, videoUrl);

    }

    @Override
    protected String getAnalyticsName() {
        return "Shop: Gallery";
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        // Creates a PictureModule child graph for this activity on the session component and fills
        // mPresenter.
        sessionComponent.plus(new PictureModule(this)).inject(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's use case before the activity is torn down.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void setPictures(List<Picture> mPictures, boolean isLastPage, int numItemPerPage) {
        // The page size comes from the reply and feeds the scroll listener's threshold for loading
        // more.
        mNumItemPerPage = numItemPerPage;
        mIsLastPage = isLastPage;
        mIsLoading = false;
        // Checks only index 0, which on the first page is where the presenter puts the video
        // entry. An empty page skips the check.
        if(!mPictures.isEmpty() && mPictures.get(0).isVideo())
            mPictures.remove(0); // The video entry is not shown in the grid
        mAdapter.setItems(mPictures, isLastPage);
        mPb.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
    }

    /**
     * A failed page clears the loading flag, so the next scroll asks for it again, and hides the
     * spinner together with a short toast.
     */
    void onError() {
        mIsLoading = false;
        mPb.setVisibility(View.GONE);
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
    }

    private void initToolBar(String shopName) {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(shopName);
    }

    @Override
    public void onLoadMoreListener() {
        // Later pages leave out the video URLs, so only the first page can carry the video entry.
        mPresenter.get(mShopId);
    }

    private int calculateNoOfColumns() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts width to dp by dividing pixels by density, then counts whole 120 dp columns.
        // For example, 1080 px at density 3 is 360 dp, which gives 3 columns; the cast drops any
        // fraction.
        float w = displayMetrics.widthPixels / displayMetrics.density;
        float colWidth = 120; // column width in dp
        return (int) (w / colWidth);
    }

}
