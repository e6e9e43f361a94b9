/*
 * Feeds a paginated RecyclerView of pending operations. Each row shows the shop's name, user
 * discount, categories and thumbnail, plus the operation's price, date and hour, and tapping the
 * row opens the rating screen for that operation. The paginated base class receives item rows from
 * createItemViewHolder and fills them through bindItemViewHolder, and getFooter hands it a blank
 * Operation. Each holder reads mContext from the enclosing adapter.
 */
package es.sw.caminotool.app.user.pending.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.PaginatedBaseAdapter;
import es.sw.caminotool.app.user.rating.RatingActivity;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.utils.Utils;

public class PendingOperationAdapter extends PaginatedBaseAdapter<Operation> {

    public PendingOperationAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_operation_list,
                parent, false);
        return new PendingOperationViewHolder(itemView);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the holder came from createItemViewHolder; any other holder type would
        // throw ClassCastException here.
        final PendingOperationViewHolder pendingOperationViewHolder = (PendingOperationViewHolder) holder;
        final Operation operation = getItem(position);
        pendingOperationViewHolder.bind(operation);
    }

    @Override
    protected Operation getFooter() {
        return new Operation();
    }

    /**
     * Non-static so that bind and the click listener can use the adapter's mContext.
     */
    class PendingOperationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_layout)
        View mView;
        @BindView(R.id.tv_item_shop_list_name)
        TextView mTvName;
        @BindView(R.id.tv_item_shop_list_discount)
        TextView mTvDiscount;
        @BindView(R.id.tv_item_shop_list_category)
        TextView mTvCategory;
        @BindView(R.id.iv_item_shop_list_image)
        ImageView mIvImage;
        @BindView(R.id.tv_item_shop_operation)
        TextView mTvOperation;

        PendingOperationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(final Operation operation) {
            final Shop shop = operation.getShop();
            // Requires the operation to carry a shop, and the unboxing with floatValue requires a
            // non-null user fee.
            mTvName.setText(mContext.getString(R.string.pending_operations_shop_name, shop.getName()));
            mTvDiscount.setText(mContext.getString(R.string.shop_details_discount,
                    Utils.formatFloat(Utils.getUserFee(shop.getUserFee().floatValue()))));
            mTvCategory.setText(shop.getAllFamilies());
            // The cast selects Glide's Context overload; error swaps in the default list image
            // when the thumbnail fails to load.
            Glide.with((Context) mContext).load(shop.getFirstPictureThumb()).error(R.drawable.default_image_list).into(mIvImage);
            mTvOperation.setText(mContext.getString(R.string.shop_operation,
                    Utils.formatFloat(operation.getPrice()),
                    Utils.formatDate(operation.getDate()),
                    Utils.getFormattedHour(operation.getDate())));

            // A fresh listener is set on every bind and replaces the one from the row's previous
            // item, so a recycled row always rates its current operation.
            mView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View V) {
                    mContext.startActivity(RatingActivity.newIntent(mContext, operation.getId(), shop.getName(),
                            shop.getAllFamilies(), shop.getFirstPictureThumb(), shop.getRatableElements()));
                }
            });
        }
    }
}
