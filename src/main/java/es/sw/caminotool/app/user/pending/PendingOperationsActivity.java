/*
 * Shows the current user's pending operations as a paged list. onCreate wires the RecyclerView and
 * adapter, then asks the presenter for the first page. The presenter answers through setItems,
 * onEmptyList or onError. Scrolling to the end requests the next page, guarded by mIsLoading and
 * mIsLastPage. Bus events about movements or ratings only set mRefresh, and the next onResume
 * clears the list and reloads from page one. Injection must have filled mPresenter, mUser and
 * mNetwork before onCreate uses them, and the bus registration made in onCreate is undone in
 * onDestroy.
 */
package es.sw.caminotool.app.user.pending;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.base.OnLoadMorePaginatedItemsListener;
import es.sw.caminotool.app.user.pending.adapter.PendingOperationAdapter;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.bus.MovementUpdatedEvent;
import es.sw.caminotool.utils.bus.RatingSuccessfulEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingOperationsActivity extends BaseSessionActivity implements OnLoadMorePaginatedItemsListener {

    @BindView(R.id.loading_content) View mLoadingContent;
    @BindView(R.id.content_layout)  View mContent;

    @BindView(R.id.list)            RecyclerView mList;
    @BindView(R.id.tv_list_empty)   TextView mTvListEmpty;

    /**
     * Copied from each page result in setItems; once true, the scroll listener stops asking for
     * pages until a refresh delivers a page that is not last.
     */
    private boolean mIsLastPage;
    /**
     * Raised by the scroll listener and lowered only in setItems, so only one page request is made
     * per load; after an error it stays raised.
     */
    private boolean mIsLoading;
    /**
     * Set by bus events that may arrive while the screen is in the background, and consumed in
     * onResume.
     */
    private boolean mRefresh;

    /**
     * Page size reported by the last result; it is 0 until the first setItems, so until then the
     * size check below passes for any list length.
     */
    private int mNumItemPerPage;

    private PendingOperationAdapter mAdapter;
    private android.support.v7.widget.LinearLayoutManager mLayoutManager;

    @Inject PendingOperationsPresenter mPresenter;
    @Inject UserSession mUser;
    @Inject Network mNetwork;

    public static Intent newIntent(Context context) {
        return new Intent(context, PendingOperationsActivity.class);
    }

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
            int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

            // Loads more only when the last item is on screen. Example: 5 visible children, first
            // visible at 15 and 20 items gives 5 + 15 = 20 >= 20, so with a page size of 20 the
            // next page is requested. pastVisibleItems >= 0 skips the -1 returned when nothing is
            // laid out, and the size check keeps a short single page from triggering loads.
            if (!mIsLoading
                    && !mIsLastPage
                    && (visibleItemCount + pastVisibleItems) >= totalItemCount
                    && pastVisibleItems >= 0
                    && totalItemCount >= mNumItemPerPage) {
                mIsLoading = true;
                onLoadMoreListener();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_operations);

        // Registering here rather than in onResume lets events posted while another screen is on
        // top still set mRefresh.
        EventBus.getDefault().register(this);

        initToolBar();

        mLayoutManager = new LinearLayoutManager(this);
        mList.setLayoutManager(mLayoutManager);
        mList.addOnScrollListener(mRecyclerViewOnScrollListener);

        mAdapter = new PendingOperationAdapter(this);
        mList.setAdapter(mAdapter);

        // The presenter's counter starts at 1, so this asks for the first page.
        mPresenter.search(mUser.getId());

        // Only warns; the search above has already been issued either way.
        if(!mNetwork.isInternetAvailable()) {
            SystemUtils.showInternetNotAvailableAlert(mContent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is cleared first so the reloaded page one replaces the old rows instead of
        // being appended; refresh also resets the presenter's page counter to 1.
        if (mRefresh) {
            showProgressBar();
            mRefresh = false;
            mAdapter.clear();
            mPresenter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's use case and leaves the bus before the activity is torn down.
        mPresenter.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        // Builds an activity-scoped subcomponent whose module holds this activity, then fills the
        // @Inject fields through it.
        sessionComponent
                .plus(new PendingOperationsModule(this))
                .inject(this);
    }

    @Override
    protected String getAnalyticsName() {
        return "Pending Operations";
    }

    @Override
    public void onLoadMoreListener() {
        mPresenter.search(mUser.getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both events only flag a reload so that it happens on the next onResume, when the list is
     * visible again.
     */
    @Subscribe
    public void onUpdateEvent(MovementUpdatedEvent event) {
        mRefresh = true;
    }
    @Subscribe
    public void onRatingSuccessfulEvent(RatingSuccessfulEvent event) {
        mRefresh = true;
    }

    /**
     * Called only when page one comes back empty.
     */
    void onEmptyList() {
        mTvListEmpty.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
        mLoadingContent.setVisibility(View.GONE);
    }

    void showProgressBar() {
        mLoadingContent.setVisibility(View.VISIBLE);
        mTvListEmpty.setVisibility(View.GONE);
        mList.setVisibility(View.GONE);
    }

    /**
     * Errors reuse the empty-state layout and add a short toast.
     */
    void onError() {
        onEmptyList();
        Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives every page from the presenter. Clearing mIsLoading here re-enables the scroll
     * listener, and the adapter also gets isLastPage.
     */
    void setItems(List<Operation> items, boolean isLastPage, int numItemPerPage) {
        mNumItemPerPage = numItemPerPage;
        mIsLastPage = isLastPage;
        mIsLoading = false;

        mAdapter.setItems(items, isLastPage);

        mLoadingContent.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
    }

    private void initToolBar() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
