/*
 * Lets the user edit the map's search filters and hands them back to the map. The presenter
 * supplies the option lists (families, properties, routes, sorts) and the current Filters, calling
 * back into setFamiliesOptions, setPropertiesOptions, setRoutesOptions, setSortOptions and
 * setFilters. Each of the three lists is held by an inner Options object, which stores the chosen
 * positions and mirrors them into chips, two toggle buttons and a "more" count. Chosen items are
 * kept as positions into the current lists, so filters and lists may arrive in either order:
 * setOptions resolves positions from mFilters, and setFilters resolves them against whatever lists
 * are loaded. Accept passes the widget state to presenter.saveFilters, posts a FiltersUpdatedEvent
 * and finishes.
 */
package es.sw.caminotool.app.user.home.map.filters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.home.map.ShopsParams;
import es.sw.caminotool.app.user.home.map.view.ChipView;
import es.sw.caminotool.app.user.home.map.view.FiltersLayout;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.utils.bus.FiltersUpdatedEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The search filters: text, zone, families, properties, routes, sort, price, distance,
 * can-validate and favourites. Accept saves them in FiltersManager and the map searches with
 * them; when they come from a saved query (a quick search), they can be saved to it instead.
 */
public class FiltersActivity extends BaseSessionActivity implements GpsClient.ConnectionCallback {

    private static final String TAG = FiltersActivity.class.getSimpleName();

    // Highest value of the price bar, in euros; 0 is any price
    private static final int MAX_PRICE = 50;

    @Inject
    FiltersPresenter mPresenter;
    @Inject
    UserSession mUserSession;

    @BindView(R.id.et_filters_text)
    EditText mEtText;
    @BindView(R.id.et_filters_zone_text)
    EditText mEtTextZone;
    @BindView(R.id.filters_families_layout)
    FiltersLayout mFamiliesLayout;
    @BindView(R.id.filters_properties_layout)
    FiltersLayout mPropertiesLayout;
    @BindView(R.id.filters_routes_layout)
    FiltersLayout mRoutesLayout;
    @BindView(R.id.filters_sort_layout)
    TextView mTvSort;
    @BindView(R.id.tv_filters_price)
    TextView mTvPrice;
    @BindView(R.id.sb_filters_price)
    SeekBar mSbPrice;
    @BindView(R.id.cb_filters_distance)
    CheckBox mCbDistance;
    @BindView(R.id.cb_filters_can_validate)
    CheckBox mCbCanValidate;
    @BindView(R.id.filters_families_checkboxes)
    View mFamiliesCheckboxes;
    @BindView(R.id.filters_families_checkbox_1)
    RadioButton mFamilyCheckbox1;
    @BindView(R.id.filters_families_checkbox_2)
    RadioButton mFamilyCheckbox2;
    @BindView(R.id.filters_families_text_view_more_3)
    TextView mFamilyTextViewMore3;
    @BindView(R.id.filters_properties_checkboxes)
    View mPropertiesCheckboxes;
    @BindView(R.id.filters_properties_checkbox_1)
    CheckBox mPropertyCheckbox1;
    @BindView(R.id.filters_properties_checkbox_2)
    CheckBox mPropertyCheckbox2;
    @BindView(R.id.filters_properties_text_view_more_3)
    TextView mPropertyTextViewMore3;
    @BindView(R.id.filters_routes_checkboxes)
    View mRoutesCheckboxes;
    @BindView(R.id.filters_routes_checkbox_1)
    RadioButton mRoutesCheckbox1;
    @BindView(R.id.filters_routes_checkbox_2)
    RadioButton mRoutesCheckbox2;
    @BindView(R.id.filters_routes_text_view_more_3)
    TextView mRoutesTextViewMore3;
    @BindView(R.id.filters_favorites_checkbox)
    CheckBox mCbOnlyFavorite;
    @BindView(R.id.content_default_buttons)
    LinearLayout mContentDefaultButtons;
    @BindView(R.id.content_quick_search_buttons)
    LinearLayout mContentQuickSearchButtons;
    @BindView(R.id.content_filter_query_name)
    RelativeLayout mContentFilterQueryName;
    @BindView(R.id.tv_title_filter_query_name)
    ChipView mTvFilterQueryName;
    @BindView(R.id.pb)
    ProgressBar mPb;

    @BindColor(R.color.black_54)
    int mCancelButtonColor;

    /**
     * Built in onCreate from the bound views. Each one owns one option list and the positions
     * chosen in it.
     */
    private Options mFamilies;
    private Options mProperties;
    private Options mRoutes;
    /**
     * Starts empty, so a setSort call made before the sorts arrive shows no text.
     */
    private List<IdName> mSorts = new ArrayList<>();
    /**
     * Index into mSorts, kept even when it is out of range. setSortOptions applies it again once
     * the list arrives, and saveFilters sends it as is.
     */
    private int mSortPosition;
    /**
     * Null until setFilters runs. While it is null, the setXxxOptions methods pass a null
     * selection, which clears the chosen positions.
     */
    private Filters mFilters;

    public static Intent newIntent(Context context) {
        return new Intent(context, FiltersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        // Options adds listeners to the two buttons and renders straight away, so the views passed
        // in must already be non-null here.
        mFamilies = new Options(R.string.filters_families_title, mFamiliesLayout, mFamiliesCheckboxes,
                mFamilyCheckbox1, mFamilyCheckbox2, mFamilyTextViewMore3);
        mProperties = new Options(R.string.filters_properties_title, mPropertiesLayout, mPropertiesCheckboxes,
                mPropertyCheckbox1, mPropertyCheckbox2, mPropertyTextViewMore3);
        mRoutes = new Options(R.string.filters_routes_title, mRoutesLayout, mRoutesCheckboxes,
                mRoutesCheckbox1, mRoutesCheckbox2, mRoutesTextViewMore3);
        // Progress runs from 0 to MAX_PRICE and is the price that saveFilters sends.
        mSbPrice.setMax(MAX_PRICE);
        mSbPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for the setProgress call in setFilters, not only for drags, so the
                // label follows both.
                showPrice(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mPresenter.onCreate();
        // The callback is registered before init(), so a connection result produced during init
        // reaches onConnected.
        mPresenter.setConnectionCallback(this);
        mPresenter.init();
    }

    @Override
    public void makeInjection(SessionComponent component) {
        component.plus(new FiltersModule(this)).inject(this);
    }

    @Override
    protected String getAnalyticsName() {
        return "Filters";
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.cancel();
        super.onDestroy();
    }

    /**
     * A first location, so that saving the filters can sort by distance.
     */
    @Override
    public void onConnected() {
        mPresenter.getCurrentLocation();
    }

    @Override
    public void onFailure() {
        logDebug(TAG, "GPS_CLIENT: onFailure");
    }

    /**
     * The checkbox row and the content row of families and properties open the same dialog. Routes
     * open it only from their content row.
     */
    @OnClick(R.id.filters_families_checkboxes)
    void onFamiliesCheckboxesClick() {
        mFamilies.choose();
    }

    @OnClick(R.id.filters_properties_checkboxes)
    void onPropertiesCheckboxesClick() {
        mProperties.choose();
    }

    @OnClick(R.id.filters_families_content)
    void onFamiliesLayoutClick() {
        mFamilies.choose();
    }

    @OnClick(R.id.filters_properties_content)
    void onPropertiesLayoutClick() {
        mProperties.choose();
    }

    @OnClick(R.id.filters_routes_content)
    void onRoutesLayoutClick() {
        mRoutes.choose();
    }

    @OnClick(R.id.filters_sort_content)
    void onSortLayoutClick() {
        // The dialog preselects mSortPosition. With MaterialDialogs the single-choice callback
        // runs on the positive button, so Cancel keeps the old sort.
        new MaterialDialog.Builder(this)
                .title(R.string.filters_sort_title)
                .items(getNames(mSorts))
                .itemsCallbackSingleChoice(mSortPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        setSort(which);
                        return true;
                    }
                })
                .positiveText(R.string.action_accept)
                .negativeText(R.string.action_cancel)
                .negativeColor(mCancelButtonColor)
                .show();
    }

    /**
     * Removes every filter and lets the map search without them.
     */
    @OnClick(R.id.bt_filters_cancel)
    void onCancelClick() {
        mPresenter.clearFilters();
        EventBus.getDefault().post(new FiltersUpdatedEvent(false, ShopsParams.SEARCH_TYPE_DELETE_FILTERS));
        finish();
    }

    @OnClick(R.id.bt_filters_accept)
    void onAcceptClick() {
        // Saving comes before the event, so the search it asks for can use the new values.
        saveFilters();
        EventBus.getDefault().post(new FiltersUpdatedEvent(false, ShopsParams.SEARCH_TYPE_VIEW_RESULTS));
        finish();
    }

    @OnClick(R.id.bt_filters_quick_search_cancel)
    void onQuickSearchCancelClick() {
        // Closes without saving anything and without posting an event.
        finish();
    }

    /**
     * Saves the filters as the current ones and as the new query of the quick search they came
     * from.
     */
    @OnClick(R.id.bt_filters_quick_search_save)
    void onQuickSearchSaveClick() {
        Integer quickSearchId = mFilters.getQueryId();
        saveFilters();
        // This does not finish. onUpdateQuickSearchSuccess closes the screen only once the update
        // succeeds, so on failure the screen stays open.
        mPresenter.updateQuickSearck(quickSearchId, mPresenter.getQueryFilters());
    }

    @OnClick(R.id.chip_clear_query_name_filters)
    void onChipClearQueryNameFiltersClick() {
        // Posts without saving what was edited on screen.
        EventBus.getDefault().post(new FiltersUpdatedEvent(true, ShopsParams.SEARCH_TYPE_DELETE_CROSS_FILTERS));
        finish();
    }

    void setFamiliesOptions(List<IdName> options) {
        // Positions are resolved against the new list. A null mFilters gives a null selection,
        // which empties mSelected.
        mFamilies.setOptions(options, mFilters != null ? mFilters.getFamiliesSelectedOptions(options) : null);
    }

    void setPropertiesOptions(List<IdName> options) {
        mProperties.setOptions(options, mFilters != null ? mFilters.getPropertiesSelectedOptions(options) : null);
    }

    void setRoutesOptions(List<IdName> options) {
        mRoutes.setOptions(options, mFilters != null ? mFilters.getRoutesSelectedOptions(options) : null);
    }

    void setSortOptions(List<IdName> sorts) {
        // Reapplies the stored position, so a sort chosen by an earlier setFilters shows its name
        // now.
        mSorts = sorts;
        setSort(mSortPosition);
    }

    void setFilters(Filters filters) {
        mFilters = filters;
        mEtText.setText(filters.getText());
        mEtTextZone.setText(filters.getTextZone());
        // Resolved against the lists loaded so far. If a list arrives later, its setXxxOptions
        // call resolves it again from mFilters.
        mFamilies.select(filters.getFamiliesSelectedOptions(mFamilies.mOptions));
        mProperties.select(filters.getPropertiesSelectedOptions(mProperties.mOptions));
        mRoutes.select(filters.getRoutesSelectedOptions(mRoutes.mOptions));
        setSort(filters.getSortSelectedOption(mSorts));
        mSbPrice.setProgress(filters.getMinPrice());
        showPrice(filters.getMinPrice());
        // Boolean.TRUE.equals treats a null flag as unchecked.
        mCbDistance.setChecked(Boolean.TRUE.equals(filters.isDistance()));
        mCbCanValidate.setChecked(Boolean.TRUE.equals(filters.isCanValidate()));
        mCbOnlyFavorite.setChecked(Boolean.TRUE.equals(filters.getOnlyFavorites()));

        // A query name marks filters that came from a quick search. It shows the name chip and the
        // save/cancel row, and hides the accept/cancel row.
        boolean isQuickSearch = filters.hasQueryName();
        mTvFilterQueryName.setText(filters.getQueryName());
        mContentFilterQueryName.setVisibility(isQuickSearch ? View.VISIBLE : View.GONE);
        mContentQuickSearchButtons.setVisibility(isQuickSearch ? View.VISIBLE : View.GONE);
        mContentDefaultButtons.setVisibility(isQuickSearch ? View.GONE : View.VISIBLE);
    }

    void showFamiliesCheckboxes() {
        mFamiliesCheckboxes.setVisibility(View.VISIBLE);
    }

    void showPropertiesCheckboxes() {
        mPropertiesCheckboxes.setVisibility(View.VISIBLE);
    }

    void showRoutesCheckboxes() {
        mRoutesCheckboxes.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is done with the result here. When a rationale is due, the request goes straight on
     * to the system prompt.
     */
    void checkPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    void showLoading() {
        mPb.setVisibility(View.VISIBLE);
    }

    void hideLoading() {
        mPb.setVisibility(View.GONE);
    }

    /**
     * The quick search now holds the saved filters: the session's copy is replaced, and the map
     * searches with them.
     */
    void onUpdateQuickSearchSuccess(QuickSearch quickSearch) {
        // Both the left and right lists are rebuilt with the updated entry, then the whole session
        // is pushed to SharedStorage.
        mUserSession.updateLeftQuickSearck(replace(mUserSession.getLeftQuickSearches(), quickSearch));
        mUserSession.updateRightQuickSearck(replace(mUserSession.getRightQuickSearches(), quickSearch));
        new SharedStorage(this).push(mUserSession);
        Toast.makeText(this, R.string.filters_quick_search_saved, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new FiltersUpdatedEvent(false, ShopsParams.SEARCH_TYPE_VIEW_RESULTS));
        finish();
    }

    private void saveFilters() {
        // Sends the Options' own mSelected lists (positions, not ids), the sort position, and the
        // price bar progress, where 0 means any price.
        mPresenter.saveFilters(mEtText.getText().toString(), mFamilies.mSelected, mProperties.mSelected,
                mRoutes.mSelected, mSortPosition, mCbDistance.isChecked(), mCbCanValidate.isChecked(),
                mSbPrice.getProgress(), mEtTextZone.getText().toString(), mCbOnlyFavorite.isChecked());
    }

    private void setSort(int position) {
        mSortPosition = position;
        // An out-of-range position, such as -1 or any position while mSorts is empty, shows no
        // text, but mSortPosition still keeps it.
        mTvSort.setText(position >= 0 && position < mSorts.size() ? mSorts.get(position).getName() : null);
    }

    private void showPrice(int price) {
        // For example, 20 formats filters_price_max with 20, while 0 shows filters_price_any.
        mTvPrice.setText(price > 0 ? getString(R.string.filters_price_max, price) : getString(R.string.filters_price_any));
    }

    /**
     * Returns a new list in the same order, where an item with the same id is swapped for
     * quickSearch. For example, [A(1), B(2)] with B'(2) gives [A, B']. A null list gives an empty
     * one.
     */
    private static List<QuickSearch> replace(List<QuickSearch> quickSearches, QuickSearch quickSearch) {
        List<QuickSearch> replaced = new ArrayList<>();
        if (quickSearches != null) {
            for (QuickSearch item : quickSearches) {
                replaced.add(item.getId() == quickSearch.getId() ? quickSearch : item);
            }
        }
        return replaced;
    }

    /**
     * Names keep the order of the options, so a dialog index equals a position in the list.
     */
    private static List<String> getNames(List<IdName> options) {
        List<String> names = new ArrayList<>();
        for (IdName option : options) {
            names.add(option.getName());
        }
        return names;
    }

    /**
     * One list of options (families, properties or routes) and the positions chosen in it: the
     * chosen ones show as chips, the first two as quick toggles, and a dialog chooses among all.
     */
    private class Options {
        private final int mTitle;
        private final FiltersLayout mLayout;
        private final View mCheckboxes;
        /**
         * Exactly two quick toggles, standing for positions 0 and 1 of mOptions.
         */
        private final CompoundButton[] mButtons;
        private final TextView mMore;
        /**
         * Replaced, not copied, by setOptions. The positions in mSelected index into this list.
         */
        private List<IdName> mOptions = new ArrayList<>();
        /**
         * Final because saveFilters passes this same object. It may hold positions past the end of
         * mOptions, and show() skips those.
         */
        private final List<Integer> mSelected = new ArrayList<>();

        Options(int title, FiltersLayout layout, View checkboxes, CompoundButton first, CompoundButton second,
                TextView more) {
            mTitle = title;
            mLayout = layout;
            mCheckboxes = checkboxes;
            mButtons = new CompoundButton[]{first, second};
            mMore = more;
            for (int i = 0; i < mButtons.length; i++) {
                // Boxed on purpose, so mSelected.remove(position) removes the value rather than
                // the index. For example, with [1], tapping button 0 gives [1, 0]; an int would
                // try to remove index 0 instead.
                final Integer position = i;
                mButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles: a position that is present is removed, and one that is absent
                        // is added.
                        if (!mSelected.remove(position)) {
                            mSelected.add(position);
                        }
                        show();
                    }
                });
            }
            // With no options yet, this hides both buttons and clears the "more" text.
            show();
        }

        void setOptions(List<IdName> options, List<Integer> selected) {
            mOptions = options;
            // The checkbox row is shown once some options exist. Nothing here hides it again.
            if (!options.isEmpty()) {
                mCheckboxes.setVisibility(View.VISIBLE);
            }
            select(selected);
        }

        void select(List<Integer> selected) {
            // Cleared and refilled rather than replaced, because the final list may be held
            // elsewhere.
            mSelected.clear();
            if (selected != null) {
                mSelected.addAll(selected);
            }
            show();
        }

        void choose() {
            new MaterialDialog.Builder(FiltersActivity.this)
                    .title(mTitle)
                    .items(getNames(mOptions))
                    .itemsCallbackMultiChoice(mSelected.toArray(new Integer[0]), new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            select(Arrays.asList(which));
                            return true;
                        }
                    })
                    .positiveText(R.string.action_accept)
                    .negativeText(R.string.action_cancel)
                    .negativeColor(mCancelButtonColor)
                    .show();
        }

        private void show() {
            List<IdName> chosen = new ArrayList<>();
            for (Integer position : mSelected) {
                // Skips stale positions. For example, [0, 5] with 3 options shows only the chip
                // for position 0.
                if (position < mOptions.size()) {
                    chosen.add(mOptions.get(position));
                }
            }
            mLayout.setFilters(chosen);
            for (int i = 0; i < mButtons.length; i++) {
                // INVISIBLE rather than GONE, so the row keeps its layout when fewer than two
                // options exist.
                mButtons[i].setVisibility(i < mOptions.size() ? View.VISIBLE : View.INVISIBLE);
                mButtons[i].setText(i < mOptions.size() ? mOptions.get(i).getName() : null);
                mButtons[i].setChecked(mSelected.contains(i));
            }
            // For example, 5 options give "more" with 3, while 2 or fewer give no text.
            int more = mOptions.size() - mButtons.length;
            mMore.setText(more > 0 ? getString(R.string.filters_more, more) : null);
        }
    }
}
