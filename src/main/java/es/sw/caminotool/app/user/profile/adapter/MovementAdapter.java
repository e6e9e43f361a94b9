/*
 * Feeds movements into a paginated list: the base adapter calls createItemViewHolder to inflate a
 * row and bindItemViewHolder to fill it, and each row hands its movement to a MovementLayout,
 * which draws it.
 */
package es.sw.caminotool.app.user.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.PaginatedBaseAdapter;
import es.sw.caminotool.app.user.profile.view.MovementLayout;
import es.sw.caminotool.domain.model.Movement;

public class MovementAdapter extends PaginatedBaseAdapter<Movement> {

    public MovementAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // The parent is passed only for layout parameters and attachToRoot is false, because the
        // list attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation, parent, false);
        return new OperationViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OperationViewHolder) holder).bind(getItem(position));
    }

    @Override
    protected Movement getFooter() {
        // A new empty movement is returned on each call to fill the footer slot.
        return new Movement();
    }

    class OperationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_movement)
        MovementLayout mMovement;

        OperationViewHolder(View itemView) {
            super(itemView);
            // Fills mMovement from the row view, so bind can use it right after construction.
            ButterKnife.bind(this, itemView);
        }

        void bind(Movement movement) {
            mMovement.setData(movement);
        }
    }

}
