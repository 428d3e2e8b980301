/*
 * Binds HabitCalendarFragment's calendar, cards, containers and detail text to its fields and
 * routes four clicks to fragment methods: the year-month label, go-to-today and the two expand
 * controls. Every view is looked up by id under the root the caller passes, type-checked where a
 * class is given, and a missing or wrongly typed view throws at bind time. One resource string is
 * also copied into the fragment. The four clickable views are remembered so unbind can clear their
 * listeners after nulling the fragment's fields.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import io.github.lannozo.sanxing.R;

public class HabitCalendarFragment_ViewBinding implements Unbinder {
  private HabitCalendarFragment target;

  /**
   * Only views that carry a listener are held here; views bound purely to fields need no slot
   * because unbind reaches them through target.
   */
  private View yearMonthView;

  private View goToTodayView;

  private View expandCalendarView;

  private View expandDetailView;

  /**
   * There is no single-argument form, so the caller supplies the root view; ids are searched only
   * within source and its descendants, which keeps the shared go-to-today id from reaching another
   * fragment's view as long as each passes its own root.
   */
  public HabitCalendarFragment_ViewBinding(final HabitCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.habitCalendarView = Utils.findRequiredViewAsType(source, R.id.habit_calendar_view, "field 'habitCalendarView'", CompactCalendarView.class);
    // The label is both a field and a click target: it is found once, cast to AppCompatTextView
    // for the field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.habit_calendar_year_month, "field 'habitCalendarYearMonth' and method 'habitCalendarYearMonthOnClickBehavior'");
    target.habitCalendarYearMonth = Utils.castView(view, R.id.habit_calendar_year_month, "field 'habitCalendarYearMonth'", AppCompatTextView.class);
    yearMonthView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself
    // on the main thread, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.habitCalendarYearMonthOnClickBehavior();
      }
    });
    target.fragHabitRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.frag_habit_root_linear_layout, "field 'fragHabitRootLinearLayout'", ViewGroup.class);
    target.habitCalendarContent = Utils.findRequiredViewAsType(source, R.id.habit_calendar_content, "field 'habitCalendarContent'", ViewGroup.class);
    target.habitCalendarCard = Utils.findRequiredViewAsType(source, R.id.habit_calendar_card, "field 'habitCalendarCard'", ViewGroup.class);
    target.habitDetailContent = Utils.findRequiredViewAsType(source, R.id.habit_detail_content, "field 'habitDetailContent'", ViewGroup.class);
    target.habitDetailCard = Utils.findRequiredViewAsType(source, R.id.habit_detail_card, "field 'habitDetailCard'", ViewGroup.class);
    target.habitDetailText = Utils.findRequiredViewAsType(source, R.id.habit_detail_text, "field 'habitDetailText'", AppCompatTextView.class);
    // Bound for its click alone; no fragment field points at this view.
    view = Utils.findRequiredView(source, R.id.calendar_go_to_today, "method 'gotoTodayOnclickBehavior'");
    goToTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTodayOnclickBehavior();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_habit_calendar_view, "method 'expandHabitCalendarViewOnClick'");
    expandCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandHabitCalendarViewOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_habit_detail_view, "method 'expandHabitDetailViewOnClick'");
    expandDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandHabitDetailViewOnClick();
      }
    });
    // The checked label is read from the resources of the root view's context at bind time; unbind
    // leaves it set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.checkedString = res.getString(R.string.checked);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a second unbind throws rather than silently
    // repeating the work.
    HabitCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.habitCalendarView = null;
    target.habitCalendarYearMonth = null;
    target.fragHabitRootLinearLayout = null;
    target.habitCalendarContent = null;
    target.habitCalendarCard = null;
    target.habitDetailContent = null;
    target.habitDetailCard = null;
    target.habitDetailText = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views stop
    // referencing the fragment.
    yearMonthView.setOnClickListener(null);
    yearMonthView = null;
    goToTodayView.setOnClickListener(null);
    goToTodayView = null;
    expandCalendarView.setOnClickListener(null);
    expandCalendarView = null;
    expandDetailView.setOnClickListener(null);
    expandDetailView = null;
  }
}
