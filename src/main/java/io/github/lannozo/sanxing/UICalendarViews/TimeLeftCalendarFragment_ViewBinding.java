/*
 * Connects TimeLeftCalendarFragment to its layout: three buttons, three cards, five containers, a
 * choice list, five text views, two canvas views and a seek bar are bound to fields. Clicks on the
 * buttons and the two expand controls, and item clicks on the list, are forwarded to fragment
 * methods, and six unit and arrow strings are copied from resources. Each lookup runs by id under
 * the supplied root and throws if the view is absent or of the wrong class. unbind nulls every
 * view field, then detaches the six listeners kept in this object's fields.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class TimeLeftCalendarFragment_ViewBinding implements Unbinder {
  private TimeLeftCalendarFragment target;

  /**
   * The six fields below hold only the views given a listener, five click and one item click, so
   * unbind can remove each with the matching setter.
   */
  private View chooseButtonView;

  private View barCanvasButtonView;

  private View gridCanvasButtonView;

  private View choiceListView;

  private View expandCalendarView;

  private View expandDetailView;

  /**
   * Lookups are confined to source, so the caller must pass the fragment's own root view.
   */
  public TimeLeftCalendarFragment_ViewBinding(final TimeLeftCalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each of the three buttons is found once, cast to AppCompatButton for its field, and kept
    // uncast so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.choose_a_time_left_button, "field 'chooseButton' and method 'chooseButtonOnClickBehavior'");
    target.chooseButton = Utils.castView(view, R.id.choose_a_time_left_button, "field 'chooseButton'", AppCompatButton.class);
    chooseButtonView = view;
    // The debouncing wrapper ignores a click that arrives before it resets on the main thread, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseButtonOnClickBehavior();
      }
    });
    // The bar and grid buttons route to separate methods, showBarOnClick and showGridOnClick,
    // rather than a shared handler.
    view = Utils.findRequiredView(source, R.id.view_bar_canvas_button, "field 'barCanvasButton' and method 'showBarOnClick'");
    target.barCanvasButton = Utils.castView(view, R.id.view_bar_canvas_button, "field 'barCanvasButton'", AppCompatButton.class);
    barCanvasButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBarOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_grid_canvas_button, "field 'gridCanvasButton' and method 'showGridOnClick'");
    target.gridCanvasButton = Utils.castView(view, R.id.view_grid_canvas_button, "field 'gridCanvasButton'", AppCompatButton.class);
    gridCanvasButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGridOnClick();
      }
    });
    // The three cards must be CardView instances; a layout using another container class at these
    // ids throws here.
    target.choiceCard = Utils.findRequiredViewAsType(source, R.id.time_left_choice_card, "field 'choiceCard'", CardView.class);
    target.calendarCard = Utils.findRequiredViewAsType(source, R.id.time_left_calendar_card, "field 'calendarCard'", CardView.class);
    target.detailCard = Utils.findRequiredViewAsType(source, R.id.time_left_detail_card, "field 'detailCard'", CardView.class);
    // These containers are checked only as ViewGroup, so any layout class is accepted.
    target.fragTimeLeftRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.frag_time_left_root_linear_layout, "field 'fragTimeLeftRootLinearLayout'", ViewGroup.class);
    target.timeLeftCalendarContent = Utils.findRequiredViewAsType(source, R.id.time_left_calendar_content, "field 'timeLeftCalendarContent'", ViewGroup.class);
    target.timeLeftBarContent = Utils.findRequiredViewAsType(source, R.id.time_left_bar_content, "field 'timeLeftBarContent'", ViewGroup.class);
    target.timeLeftGridContent = Utils.findRequiredViewAsType(source, R.id.time_left_grid_content, "field 'timeLeftGridContent'", ViewGroup.class);
    target.timeLeftDetailContent = Utils.findRequiredViewAsType(source, R.id.time_left_detail_content, "field 'timeLeftDetailContent'", ViewGroup.class);
    // The list is cast to ListView for the field, but its item-click listener is set on the
    // AdapterView type.
    view = Utils.findRequiredView(source, R.id.time_left_choice_list, "field 'timeLeftListView' and method 'listOnItemClickBehavior'");
    target.timeLeftListView = Utils.castView(view, R.id.time_left_choice_list, "field 'timeLeftListView'", ListView.class);
    choiceListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The list, row view, position and row id are forwarded unchanged to the fragment.
        target.listOnItemClickBehavior(p0, p1, p2, p3);
      }
    });
    target.percentageText = Utils.findRequiredViewAsType(source, R.id.time_left_percentage_text, "field 'percentageText'", AppCompatTextView.class);
    target.timeLeftTitle = Utils.findRequiredViewAsType(source, R.id.time_left_title, "field 'timeLeftTitle'", AppCompatTextView.class);
    target.timeLeftSubheading = Utils.findRequiredViewAsType(source, R.id.time_left_subheading, "field 'timeLeftSubheading'", AppCompatTextView.class);
    target.timeLeftDescription = Utils.findRequiredViewAsType(source, R.id.time_left_description, "field 'timeLeftDescription'", AppCompatTextView.class);
    target.timeLeftDetail = Utils.findRequiredViewAsType(source, R.id.time_left_detail, "field 'timeLeftDetail'", AppCompatTextView.class);
    // Both canvas views are checked against their exact classes, so these ids must hold a
    // BarCanvasView and a GridCanvasView.
    target.barCanvas = Utils.findRequiredViewAsType(source, R.id.time_left_bar_canvas, "field 'barCanvas'", BarCanvasView.class);
    target.gridCanvas = Utils.findRequiredViewAsType(source, R.id.time_left_grid_canvas, "field 'gridCanvas'", GridCanvasView.class);
    // The seek bar is bound as a field only; no change listener is attached here.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.time_left_scale_seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    // The two expand controls are bound for clicks only and have no fragment fields.
    view = Utils.findRequiredView(source, R.id.expand_time_left_calendar_view, "method 'expandCardOnClick'");
    expandCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCardOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_time_left_detail, "method 'expandDetailOnClick'");
    expandDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandDetailOnClick();
      }
    });
    // The arrow and the five time-unit labels are read from the root view's resources at bind time
    // and are not reset by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rightArrow = res.getString(R.string.right_arrow);
    target.unitYearString = res.getString(R.string.unit_year);
    target.unitMonthString = res.getString(R.string.unit_month);
    target.unitWeekString = res.getString(R.string.unit_week);
    target.unitDayString = res.getString(R.string.unit_day);
    target.unitHourString = res.getString(R.string.unit_hour);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling it lets the fields below be cleared while
    // making any repeat call throw.
    TimeLeftCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseButton = null;
    target.barCanvasButton = null;
    target.gridCanvasButton = null;
    target.choiceCard = null;
    target.calendarCard = null;
    target.detailCard = null;
    target.fragTimeLeftRootLinearLayout = null;
    target.timeLeftCalendarContent = null;
    target.timeLeftBarContent = null;
    target.timeLeftGridContent = null;
    target.timeLeftDetailContent = null;
    target.timeLeftListView = null;
    target.percentageText = null;
    target.timeLeftTitle = null;
    target.timeLeftSubheading = null;
    target.timeLeftDescription = null;
    target.timeLeftDetail = null;
    target.barCanvas = null;
    target.gridCanvas = null;
    target.seekBar = null;

    // Each listener is removed with the setter that added it: click views through
    // setOnClickListener, and the choice list through setOnItemClickListener after a cast back to
    // AdapterView, because it is stored as a plain View.
    chooseButtonView.setOnClickListener(null);
    chooseButtonView = null;
    barCanvasButtonView.setOnClickListener(null);
    barCanvasButtonView = null;
    gridCanvasButtonView.setOnClickListener(null);
    gridCanvasButtonView = null;
    ((AdapterView<?>) choiceListView).setOnItemClickListener(null);
    choiceListView = null;
    expandCalendarView.setOnClickListener(null);
    expandCalendarView = null;
    expandDetailView.setOnClickListener(null);
    expandDetailView = null;
  }
}
