/*
 * Shows picture thumbnails in a paginated RecyclerView grid and opens ShopImagesGalleryActivity
 * when one is tapped. The base adapter supplies the item list, item lookup and context. This class
 * creates and binds the image holder and gives an empty Picture as the footer item. On a tap, the
 * holder builds a list that leaves out the videos and maps the tapped adapter position onto that
 * list before starting the gallery.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.PaginatedBaseAdapter;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGalleryActivity;
import es.sw.caminotool.domain.model.Picture;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends PaginatedBaseAdapter<Picture> {

    public ImageGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image_shop_grid, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).bind(getItem(position));
    }

    @Override
    protected Picture getFooter() {
        // Built with the no-argument constructor, so the footer picture carries no URL or thumb.
        return new Picture();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView mIvImage;

        @BindView(R.id.iv_image_play)
        ImageView mIvPlay;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Picture item) {
            // The grid loads the thumb rather than the full URL, and a failed load falls back to
            // default_image.
            Glide.with(mContext)
                    .load(item.getThumb())
                    .error(R.drawable.default_image)
                    .into(mIvImage);
            // The listener is set again on every bind, so a recycled holder acts on the item it
            // shows now.
            mIvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Picture> pictures = new ArrayList<>();
                    // Read when the tap happens rather than at bind time. If the holder is
                    // detached it is -1, no image counts as coming before it, and the gallery
                    // opens at 0.
                    int position = getAdapterPosition();

                    int index = 0;
                    int galleryPosition = 0;
                    for (Picture item : getItems()) {
                        if (!item.isVideo()) {
                            // Counts only the images that come before the tapped item, which gives
                            // its index in the list without videos.
                            if (index < position) {
                                galleryPosition++;
                            }
                            pictures.add(item);
                        }
                        index++;
                    }
                    // Every video before the tapped item is corrected for. Example: for [video, image,
                    // image], tapping position 2 opens gallery index 1.
                    position = galleryPosition;

                    Intent intent = ShopImagesGalleryActivity.newIntent(mContext, pictures, position);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
