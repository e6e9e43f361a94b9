/*
 * Lists phone numbers as tappable rows and reports the tapped number to a listener. The adapter
 * holds the list and the listener passed to its constructor. Each row holder shows the string at
 * its position, and a tap on its content view hands that same string to
 * OnPhoneSelectedListener.onPhoneSelected.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;

import java.util.List;

public class PhoneSelectionAdapter extends RecyclerView.Adapter<PhoneSelectionAdapter.RowViewHolder> {

    private OnPhoneSelectedListener mOnPhoneSelectedListener;

    private Context mContext;

    /**
     * Used as given, with no setter, so whoever changes this list must call the adapter's notify
     * methods for the rows to update.
     */
    private List<String> mItems;

    public PhoneSelectionAdapter(Context context, List<String> items,
                                 OnPhoneSelectedListener onPhoneSelectedListener) {
        mContext = context;
        mItems = items;
        mOnPhoneSelectedListener = onPhoneSelectedListener;
    }

    @Override
    public PhoneSelectionAdapter.RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_phone_list, parent, false);
        return new PhoneSelectionAdapter.RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhoneSelectionAdapter.RowViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    class RowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_phone_list)
        TextView mTvName;

        @BindView(R.id.content_layout)
        View mContent;

        RowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(final String phone) {
            mTvName.setText(phone);
            // Set on every bind because holders are recycled; the final phone captured here is the
            // one for the row shown now.
            mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnPhoneSelectedListener.onPhoneSelected(phone);
                }
            });
        }
    }

    /**
     * The callback passed to the constructor. It is called from the click listener on the main
     * thread with the row's text.
     */
    public interface OnPhoneSelectedListener {

        void onPhoneSelected(String phone);

    }

}
