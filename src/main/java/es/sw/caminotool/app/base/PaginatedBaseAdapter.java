/*
 * RecyclerView adapter base for lists loaded page by page. setItems appends each new page to the
 * list built so far, and once no further pages exist it appends a footer item supplied by the
 * subclass. The footer takes the last position and is shown with a fixed layout, while every other
 * position is created and bound by the subclass. Before appending, the previous footer is removed
 * so it stays at the end, and clear resets both the list and the footer flag.
 */
package es.sw.caminotool.app.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.sw.caminotool.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PaginatedBaseAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected Context mContext;

  private static final int ITEM = 0;
  private static final int FOOTER = 1;
  private List<I> mItems = new ArrayList<>();
  private boolean mIsFooterAdded;

  public PaginatedBaseAdapter(Context context) {
    mContext = context;
  }

  protected abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

  protected abstract I getFooter();

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    View v;
    switch (viewType) {
      case FOOTER:
        v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_footer, parent, false);
        viewHolder = new FooterViewHolder(v);
        break;
      case ITEM:
        viewHolder = createItemViewHolder(parent);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Footer holders need no binding because their layout is static.
    switch (getItemViewType(position)) {
      case ITEM:
        bindItemViewHolder(viewHolder, position);
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: 10 items with no more pages gives 11 entries, so position 10 reports FOOTER and
    // positions 0 to 9 report ITEM.
    return isLastPosition(position) && mIsFooterAdded  ? FOOTER : ITEM;
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  protected List<I> getItems() {
    return mItems;
  }

  protected I getItem(int position) {
    return mItems.get(position);
  }

  public void clear() {
    mIsFooterAdded = false;
    mItems.clear();
  }

  public void setItems(List<I> items, boolean existsMorePages) {
    removeFooter();

    // Items are appended, not replaced; call clear first to start a new list.
    mItems.addAll(items);

    if (!existsMorePages) {
      mItems.add(getFooter());
      mIsFooterAdded = true;
    }

    notifyDataSetChanged();
  }

  private void removeFooter() {
    if (mIsFooterAdded) {
      mIsFooterAdded = false;
      int position = mItems.size() - 1;
      I item = mItems.get(position);
      if (item != null) {
        mItems.remove(position);
        notifyItemRemoved(position);
      }
    }
  }

  private boolean isLastPosition(int position) {
    return position == mItems.size() - 1;
  }

  /** ViewHolders *****************************************************************************************/

  private class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterViewHolder(View itemView) {
      super(itemView);
    }
  }
}
