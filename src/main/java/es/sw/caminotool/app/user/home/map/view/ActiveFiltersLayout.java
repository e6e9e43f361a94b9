/*
 * Shows up to three active-filter chips plus a more button. Tapping the layout or the button opens
 * FiltersActivity. setFilters hides the whole layout for an empty list; otherwise it fills the
 * first two chips with text and reveals the third. The clear chip only posts a FiltersUpdatedEvent
 * on the default EventBus and leaves subscribers to react.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.map.filters.FiltersActivity;
import es.sw.caminotool.utils.bus.FiltersUpdatedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Create a View showing the active filters as chips
 */
public class ActiveFiltersLayout extends LinearLayout {

    @BindView(R.id.filter_chip_1)
    ChipView mFilter1;

    @BindView(R.id.filter_chip_2)
    ChipView mFilter2;

    @BindView(R.id.filter_chip_3)
    ChipView mFilter3;

    @BindView(R.id.bt_filter_more)
    Button mBtMore;

    public ActiveFiltersLayout(Context context) {
        super(context);
        init();
    }

    public ActiveFiltersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this. It inflates view_active_filters_layout into this layout and
     * binds the annotated fields and click handlers, so they are set before any setFilters call
     * uses them.
     */
    private void init() {
        LayoutInflater inflate = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.view_active_filters_layout, this, true);
        ButterKnife.bind(this, view);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(FiltersActivity.newIntent(getContext()));
            }
        });
    }

    @OnClick(R.id.chip_clear_filters)
    void onClickClearFilters() {
        // The true flag and the label go unchanged to whichever subscriber handles
        // FiltersUpdatedEvent.
        EventBus.getDefault().post(new FiltersUpdatedEvent(true, "remove_filters_x"));
    }

    @OnClick(R.id.bt_filter_more)
    void onClick() {
        getContext().startActivity(FiltersActivity.newIntent(getContext()));
    }

    public void setFilters(List<String> filters) {
        // Example: two filters show chips 1 and 2 with their text and hide chip 3. Four or more
        // filters take the same path as three, so only the first two strings are shown and chip 3
        // is made visible without setting its text. The more button is visible whenever the list
        // is non-empty.
        switch (filters.size()) {
            case 0:
                // Only the container is hidden; the chip states from an earlier call stay as they
                // were.
                setVisibility(GONE);
                break;
            case 1:
                setVisibility(VISIBLE);
                setFilter1(filters.get(0));
                mFilter2.setVisibility(GONE);
                mFilter3.setVisibility(GONE);
                mBtMore.setVisibility(VISIBLE);
                break;
            case 2:
                setVisibility(VISIBLE);
                setFilter1(filters.get(0));
                setFilter2(filters.get(1));
                mFilter3.setVisibility(GONE);
                mBtMore.setVisibility(VISIBLE);
                break;
            case 3:
                setVisibility(VISIBLE);
                setFilter1(filters.get(0));
                setFilter2(filters.get(1));
                setFilter3();
                mBtMore.setVisibility(VISIBLE);
                break;
            default:
                setVisibility(VISIBLE);
                setFilter1(filters.get(0));
                setFilter2(filters.get(1));
                setFilter3();
                mBtMore.setVisibility(VISIBLE);
                break;
        }
    }

    private void setFilter1(String filter) {
        mFilter1.setVisibility(VISIBLE);
        mFilter1.setText(filter);
    }

    private void setFilter2(String filter) {
        mFilter2.setVisibility(VISIBLE);
        mFilter2.setText(filter);
    }

    private void setFilter3() {
        mFilter3.setVisibility(VISIBLE);
    }

}
