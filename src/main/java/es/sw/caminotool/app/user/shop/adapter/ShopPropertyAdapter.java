/*
 * Shows a flat list of properties in which some entries act as family headers and the rest as
 * rows. getItemViewType classifies each entry from its fields, and onCreateViewHolder inflates a
 * header or row holder for that type. onBindViewHolder looks the type up again to cast the holder,
 * and isHeader gives callers the same test. Rows show the name, with the value in parentheses when
 * there is one, and tint both the text and the tick with the property's color when it has one.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.Property;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShopPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only returns these two types, so onCreateViewHolder never hands back its
     * null default.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private Context mContext;
    private List<Property> mItems;

    public ShopPropertyAdapter(Context context) {
        mItems = new ArrayList<>();

        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater;
        View view;
        switch (viewType) {
            case HEADER:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_shop_property_header_list, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case ITEM:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_shop_property_list, parent, false);
                holder = new ShopPropertyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Property item = mItems.get(position);
        switch (getItemViewType(position)) {
            case HEADER:
                ((HeaderViewHolder) holder).bind(item);
                break;
            case ITEM:
                ((ShopPropertyViewHolder)holder).bind(item);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Property item = mItems.get(position);
        // An entry is a header only when its name is empty and its family name is not. For
        // example, an empty name with family name "Size" gives HEADER. Any entry that has a name,
        // and any entry with neither field, gives ITEM.
        if(Utils.isEmpty(item.getName()) && Utils.isNotEmpty(item.getFamilyName())) {
            return HEADER;
        }
        return ITEM;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<Property> items) {
        // The list is kept as given and every row is rebound, with no item-level change
        // notifications.
        mItems = items;
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        return getItemViewType(position) == HEADER;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_shop_property_header)
        TextView mTvHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Property item) {
            mTvHeader.setText(item.getFamilyName());
        }
    }

    class ShopPropertyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_shop_property_list)
        ImageView mIvTick;

        @BindView(R.id.tv_item_shop_property_list)
        TextView mTvName;

        private ColorStateList mDefaultNameColors;

        ShopPropertyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once from the inflated layout, so a recycled holder can restore it after it
            // has shown a colored property.
            mDefaultNameColors = mTvName.getTextColors();
        }

        void bind(Property item) {
            String text = item.getName();
            // For example, name "Red" and value "M" give "Red (M)", while an empty value leaves
            // just the name.
            if(Utils.isNotEmpty(item.getValue())) {
                text += " (" + item.getValue() + ")";
            }
            mTvName.setText(text);

            if(Utils.isNotEmpty(item.getColor())) {
                // The stored color is expected without a leading '#', so one is added: "FF0000"
                // becomes "#FF0000". Color.parseColor throws IllegalArgumentException on text it
                // cannot read.
                int color = Color.parseColor("#" + item.getColor());
                mTvName.setTextColor(color);
                mIvTick.setColorFilter(color);
            }
            else {
                // Without a color, the name keeps its default color and the tick is tinted black.
                mTvName.setTextColor(mDefaultNameColors);
                mIvTick.setColorFilter(Color.BLACK);
            }
        }
    }
}
