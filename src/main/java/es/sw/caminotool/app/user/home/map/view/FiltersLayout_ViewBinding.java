/*
 * Fills the three child-view fields of a FiltersLayout by id and clears them again on unbind. The
 * one-argument constructor searches the layout itself. findRequiredViewAsType throws when an id is
 * missing or has the wrong view class, so the layout's ids and types must match these fields.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import es.sw.caminotool.R;

public class FiltersLayout_ViewBinding
        implements Unbinder
{
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private FiltersLayout target;

    @UiThread
    public FiltersLayout_ViewBinding( FiltersLayout target )
    {
        this( target,
                target );
    }

    @UiThread
    public FiltersLayout_ViewBinding( FiltersLayout target,
                                      View source )
    {
        this.target = target;

        target.mTvEmptyText = Utils.findRequiredViewAsType( source, R.id.filters_empty_layout,
                "field 'mTvEmptyText'",
                TextView.class );
        target.mFiltersLayout = Utils.findRequiredViewAsType( source, R.id.filters_layout,
                "field 'mFiltersLayout'",
                LinearLayout.class );
        target.mFiltersInnerLayout = Utils.findRequiredViewAsType( source, R.id.filters_inner_layout,
                "field 'mFiltersInnerLayout'",
                FlexboxLayout.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FiltersLayout target = this.target;
        // A second unbind call throws instead of doing nothing.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mTvEmptyText = null;
        target.mFiltersLayout = null;
        target.mFiltersInnerLayout = null;
    }
}
