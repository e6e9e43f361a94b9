/*
 * Shows a list of named filters as wrapped chips, or an empty-state text when the list has none.
 * init inflates the layout into this view and binds the three child fields, so setFilters and hide
 * can only work once construction is done. setFilters switches between the empty text and the chip
 * container and rebuilds all chips on each call, while hide hides both.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.IdName;

import java.util.List;

public class FiltersLayout
        extends LinearLayout
{

    @BindView(R.id.filters_empty_layout)
    TextView mTvEmptyText;
    @BindView(R.id.filters_layout)
    LinearLayout mFiltersLayout;
    @BindView(R.id.filters_inner_layout)
    FlexboxLayout mFiltersInnerLayout;

    public FiltersLayout( Context context )
    {
        super( context );

        init();
    }

    public FiltersLayout( Context context,
                          AttributeSet attrs )
    {
        super( context,
                attrs );

        init();
    }

    private void init()
    {
        // attachToRoot is true, so the inflated tree becomes this view's children and the binding
        // runs against it.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate( R.layout.view_filters_layout,
                this,
                true );
        ButterKnife.bind( this,
                view );
    }

    public void setFilters( List<IdName> filters )
    {
        // An empty list shows the empty text and returns before the old chips are cleared, so they
        // stay in the hidden container. A null list throws here.
        if ( filters.isEmpty() )
        {
            mTvEmptyText.setVisibility( VISIBLE );
            mFiltersLayout.setVisibility( GONE );
            return;
        }

        mTvEmptyText.setVisibility( GONE );
        mFiltersLayout.setVisibility( VISIBLE );
        // Old chips are removed first, so two calls with three items each leave three chips, not
        // six.
        mFiltersInnerLayout.removeAllViews();

        for ( IdName filter : filters )
        {
            ChipView chipView = new ChipView( getContext() );

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams( 
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT );

            // A 5 px margin on every side puts 10 px between neighbouring chips in the flex wrap.
            params.setMargins( 5,
                    5,
                    5,
                    5 );

            chipView.setLayoutParams( params );
            chipView.setText( filter.getName() );

            mFiltersInnerLayout.addView( chipView );
        }
    }

    /**
     * Hides both the empty text and the chips; a later setFilters call shows one of them again.
     */
    public void hide()
    {
        mTvEmptyText.setVisibility( GONE );
        mFiltersLayout.setVisibility( GONE );
    }
}
