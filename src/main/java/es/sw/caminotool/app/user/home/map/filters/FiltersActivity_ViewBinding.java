/*
 * Binds a FiltersActivity to the views in its layout. The constructor looks up every required view
 * by id, stores each in an activity field, attaches debounced click listeners that forward to
 * activity methods, and reads one colour; unbind later clears those fields and detaches the
 * listeners. Views that carry a listener are also kept in this object's own fields, so unbind can
 * reach them after the activity's fields are gone. Binding needs the layout already in place, and
 * unbind works only once per binding.
 */
package es.sw.caminotool.app.user.home.map.filters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.map.view.ChipView;
import es.sw.caminotool.app.user.home.map.view.FiltersLayout;

public class FiltersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FiltersActivity target;

  /**
   * Each view with a click listener is held in one of these fields, so unbind can remove every
   * listener even for views that have no activity field.
   */
  private View view2131296418;

  private View view2131296428;

  private View view2131296419;

  private View view2131296429;

  private View view2131296435;

  private View view2131296438;

  private View view2131296302;

  private View view2131296301;

  private View view2131296303;

  private View view2131296304;

  private View view2131296335;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window, and the activity must already have set its content view.
   */
  @UiThread
  public FiltersActivity_ViewBinding(FiltersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent, or, in the
   * typed form, if the view is not of the given class. The quoted string names the field or method
   * for that error. Binding stops at the first failure, and fields assigned before it stay set.
   */
  @UiThread
  public FiltersActivity_ViewBinding(final FiltersActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for every view that needs a click listener.
    View view;
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_filters_text, "field 'mEtText'", EditText.class);
    target.mEtTextZone = Utils.findRequiredViewAsType(source, R.id.et_filters_zone_text, "field 'mEtTextZone'", EditText.class);
    target.mFamiliesLayout = Utils.findRequiredViewAsType(source, R.id.filters_families_layout, "field 'mFamiliesLayout'", FiltersLayout.class);
    target.mPropertiesLayout = Utils.findRequiredViewAsType(source, R.id.filters_properties_layout, "field 'mPropertiesLayout'", FiltersLayout.class);
    target.mRoutesLayout = Utils.findRequiredViewAsType(source, R.id.filters_routes_layout, "field 'mRoutesLayout'", FiltersLayout.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.filters_sort_layout, "field 'mTvSort'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_filters_price, "field 'mTvPrice'", TextView.class);
    target.mSbPrice = Utils.findRequiredViewAsType(source, R.id.sb_filters_price, "field 'mSbPrice'", SeekBar.class);
    target.mCbDistance = Utils.findRequiredViewAsType(source, R.id.cb_filters_distance, "field 'mCbDistance'", CheckBox.class);
    target.mCbCanValidate = Utils.findRequiredViewAsType(source, R.id.cb_filters_can_validate, "field 'mCbCanValidate'", CheckBox.class);
    // This view fills an activity field and also gets a listener, so it is looked up untyped and
    // kept both in the activity and in this object.
    view = Utils.findRequiredView(source, R.id.filters_families_checkboxes, "field 'mFamiliesCheckboxes' and method 'onFamiliesCheckboxesClick'");
    target.mFamiliesCheckboxes = view;
    view2131296418 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has processed the first one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFamiliesCheckboxesClick();
      }
    });
    target.mFamilyCheckbox1 = Utils.findRequiredViewAsType(source, R.id.filters_families_checkbox_1, "field 'mFamilyCheckbox1'", RadioButton.class);
    target.mFamilyCheckbox2 = Utils.findRequiredViewAsType(source, R.id.filters_families_checkbox_2, "field 'mFamilyCheckbox2'", RadioButton.class);
    target.mFamilyTextViewMore3 = Utils.findRequiredViewAsType(source, R.id.filters_families_text_view_more_3, "field 'mFamilyTextViewMore3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filters_properties_checkboxes, "field 'mPropertiesCheckboxes' and method 'onPropertiesCheckboxesClick'");
    target.mPropertiesCheckboxes = view;
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPropertiesCheckboxesClick();
      }
    });
    target.mPropertyCheckbox1 = Utils.findRequiredViewAsType(source, R.id.filters_properties_checkbox_1, "field 'mPropertyCheckbox1'", CheckBox.class);
    target.mPropertyCheckbox2 = Utils.findRequiredViewAsType(source, R.id.filters_properties_checkbox_2, "field 'mPropertyCheckbox2'", CheckBox.class);
    target.mPropertyTextViewMore3 = Utils.findRequiredViewAsType(source, R.id.filters_properties_text_view_more_3, "field 'mPropertyTextViewMore3'", TextView.class);
    // The routes container is bound only as a field, with no listener, unlike the families and
    // properties containers. It therefore has no entry in unbind's listener cleanup.
    target.mRoutesCheckboxes = Utils.findRequiredView(source, R.id.filters_routes_checkboxes, "field 'mRoutesCheckboxes'");
    target.mRoutesCheckbox1 = Utils.findRequiredViewAsType(source, R.id.filters_routes_checkbox_1, "field 'mRoutesCheckbox1'", RadioButton.class);
    target.mRoutesCheckbox2 = Utils.findRequiredViewAsType(source, R.id.filters_routes_checkbox_2, "field 'mRoutesCheckbox2'", RadioButton.class);
    target.mRoutesTextViewMore3 = Utils.findRequiredViewAsType(source, R.id.filters_routes_text_view_more_3, "field 'mRoutesTextViewMore3'", TextView.class);
    target.mCbOnlyFavorite = Utils.findRequiredViewAsType(source, R.id.filters_favorites_checkbox, "field 'mCbOnlyFavorite'", CheckBox.class);
    target.mContentDefaultButtons = Utils.findRequiredViewAsType(source, R.id.content_default_buttons, "field 'mContentDefaultButtons'", LinearLayout.class);
    target.mContentQuickSearchButtons = Utils.findRequiredViewAsType(source, R.id.content_quick_search_buttons, "field 'mContentQuickSearchButtons'", LinearLayout.class);
    target.mContentFilterQueryName = Utils.findRequiredViewAsType(source, R.id.content_filter_query_name, "field 'mContentFilterQueryName'", RelativeLayout.class);
    target.mTvFilterQueryName = Utils.findRequiredViewAsType(source, R.id.tv_title_filter_query_name, "field 'mTvFilterQueryName'", ChipView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    // From here on, views are needed only for their click handlers, so the activity gets no field
    // for them and only this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.filters_families_content, "method 'onFamiliesLayoutClick'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFamiliesLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_properties_content, "method 'onPropertiesLayoutClick'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPropertiesLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_routes_content, "method 'onRoutesLayoutClick'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoutesLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_sort_content, "method 'onSortLayoutClick'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filters_cancel, "method 'onCancelClick'");
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filters_accept, "method 'onAcceptClick'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filters_quick_search_cancel, "method 'onQuickSearchCancelClick'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickSearchCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filters_quick_search_save, "method 'onQuickSearchSaveClick'");
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickSearchSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chip_clear_query_name_filters, "method 'onChipClearQueryNameFiltersClick'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChipClearQueryNameFiltersClick();
      }
    });

    // The cancel button colour is read once, at bind time, from the source view's context and
    // stored as a plain int. It does not follow later theme changes unless the activity is bound
    // again.
    target.mCancelButtonColor = ContextCompat.getColor(source.getContext(), R.color.black_54);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so once this line runs any further unbind call fails, even if a
    // later step throws.
    this.target = null;

    // Only the view references are nulled; mCancelButtonColor is an int and keeps its value.
    target.mEtText = null;
    target.mEtTextZone = null;
    target.mFamiliesLayout = null;
    target.mPropertiesLayout = null;
    target.mRoutesLayout = null;
    target.mTvSort = null;
    target.mTvPrice = null;
    target.mSbPrice = null;
    target.mCbDistance = null;
    target.mCbCanValidate = null;
    target.mFamiliesCheckboxes = null;
    target.mFamilyCheckbox1 = null;
    target.mFamilyCheckbox2 = null;
    target.mFamilyTextViewMore3 = null;
    target.mPropertiesCheckboxes = null;
    target.mPropertyCheckbox1 = null;
    target.mPropertyCheckbox2 = null;
    target.mPropertyTextViewMore3 = null;
    target.mRoutesCheckboxes = null;
    target.mRoutesCheckbox1 = null;
    target.mRoutesCheckbox2 = null;
    target.mRoutesTextViewMore3 = null;
    target.mCbOnlyFavorite = null;
    target.mContentDefaultButtons = null;
    target.mContentQuickSearchButtons = null;
    target.mContentFilterQueryName = null;
    target.mTvFilterQueryName = null;
    target.mPb = null;

    // Each anonymous listener captures the activity, so removing it from the view drops that
    // reference before this object's field is cleared.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
