/*
 * Holds the bottom sheet's shop list and switches it between loading, list and empty states, with
 * a header whose text and arrow icon the caller sets. init inflates the layout, binds the views
 * and attaches a ShopAdapter through a LinearLayoutManager. setItems, updateShop, deleteShop and
 * clear delegate to that adapter. showLoading, showList, setItems and showEmptyMessage each set
 * the visibility of the loading view and the list, and all but setItems also set the empty
 * container, so the last call decides what is on screen.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.map.adapter.ShopAdapter;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.List;

/**
 * Create a View for Bottom Sheet Shop List
 */
public class BottomSheetShopListLayout extends LinearLayout {

    private LinearLayoutManager mLayoutManager;
    private ShopAdapter mAdapter;
    /**
     * Context kept for the string and drawable lookups in showEmptyMessage and the header icon
     * methods.
     */
    private Context mContext;

    @BindView(R.id.loading_content)
    View mLoadingContent;

    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.content_header)
    RelativeLayout mContentHeader;

    @BindView(R.id.tv_shop_list_header)
    TextView mTvHeader;

    @BindView(R.id.iv_icon_shop_list_header)
    ImageView mIvIconHeader;

    @BindView(R.id.tv_shop_list_empty)
    TextView mTvListEmpty;

    @BindView(R.id.container_empty_list)
    View mEmptyList;

    @BindView(R.id.view_animation)
    View mViewAnimation;

    public BottomSheetShopListLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BottomSheetShopListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflate = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.view_bottom_sheet_shop_list, this, true);
        ButterKnife.bind(this, view);

        // The layout manager is kept in a field so setItems can scroll back to the top.
        mLayoutManager = new LinearLayoutManager(view.getContext());
        mList.setLayoutManager(mLayoutManager);

        mAdapter = new ShopAdapter(getContext());
        mList.setAdapter(mAdapter);
    }

    public void setItems(List<Shop> items, Location location) {
        mAdapter.setLocation(location);
        mAdapter.setItems(items, true);
        // Every new list resets the scroll position to the first item with no offset.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mLoadingContent.setVisibility(GONE);
        mList.setVisibility(VISIBLE);
    }

    public void updateShop(Shop shop) {
        mAdapter.updateShop(shop);
    }

    public void deleteShop(Shop shop) {
        mAdapter.deleteShop(shop);
    }

    public void showLoadingHeader(boolean showIcon) {
        mTvHeader.setText(R.string.action_searching);
        // The flag only controls revealing the header text. With false, the visibility stays as it
        // was, so after hideHeader the new text stays hidden.
        if (showIcon){
            mTvHeader.setVisibility(View.VISIBLE);
        }
    }

    public void showHeader(boolean showIcon) {
        mTvHeader.setText(R.string.action_show_list);
        if (showIcon){
            mTvHeader.setVisibility(View.VISIBLE);
        }
    }

    public void hideHeader(){
        mTvHeader.setVisibility(View.GONE);
    }

    public void showEmptyMessage() {
        mLoadingContent.setVisibility(GONE);
        mList.setVisibility(GONE);
        mEmptyList.setVisibility(VISIBLE);


        // When FiltersManager's overview string is empty, the without-filters message is shown;
        // otherwise the other empty-list message is shown.
        String message = FiltersManager.getInstance().getOverview(mContext).isEmpty()?
                mContext.getString(R.string.shop_list_empty_without_filters):mContext.getString(R.string.shop_list_empty);

        mTvListEmpty.setText(message);
    }

    public void showList() {
        mLoadingContent.setVisibility(GONE);
        mList.setVisibility(VISIBLE);
        mEmptyList.setVisibility(GONE);
    }

    public void showViewAnimation() {
        mViewAnimation.setVisibility(VISIBLE);
    }

    public void hideViewAnimation() {
        mViewAnimation.setVisibility(GONE);
    }

    public void showLoading() {
        // Loading replaces both the list and the empty container.
        mLoadingContent.setVisibility(VISIBLE);
        mList.setVisibility(GONE);
        mEmptyList.setVisibility(GONE);
    }

    public void clear() {
        mAdapter.clear();
    }

    public void showIconUp() {
        // showIconUp and showIconDown swap the header arrow drawable; neither changes visibility.
        Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_angle_up);
        mIvIconHeader.setImageDrawable(icon);
    }

    public void showIconDown() {
        Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_angle_down);
        mIvIconHeader.setImageDrawable(icon);
    }

}
