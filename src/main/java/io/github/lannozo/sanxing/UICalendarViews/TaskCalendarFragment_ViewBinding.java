/*
 * Binds TaskCalendarFragment's calendar view, year-month label, containers, cards and detail text
 * to its fields, and sends clicks on the label, go-to-today and both expand controls to fragment
 * methods. Lookups run by id under the supplied root, with castView or findRequiredViewAsType
 * throwing on a missing view or a wrong class. Two resource strings are copied into the fragment
 * as well. The clickable views are held in this object's fields so unbind can remove their
 * listeners once it has nulled the fragment's view fields.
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

public class TaskCalendarFragment_ViewBinding implements Unbinder {
  private TaskCalendarFragment target;

  /**
   * Holds each view given a click listener; views that only fill a fragment field are reached
   * through target during unbind.
   */
  private View yearMonthView;

  private View goToTodayView;

  private View expandCalendarView;

  private View expandDetailView;

  /**
   * The caller passes the fragment's root view; because lookups stay inside source, the
   * go-to-today id it shares with the habit fragment resolves to this fragment's own button.
   */
  public TaskCalendarFragment_ViewBinding(final TaskCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.taskCalendarView = Utils.findRequiredViewAsType(source, R.id.task_calendar_view, "field 'taskCalendarView'", CompactCalendarView.class);
    // The label is looked up once and used twice: cast to AppCompatTextView for the field, and
    // kept uncast for detaching its listener.
    view = Utils.findRequiredView(source, R.id.task_calendar_year_month, "field 'taskCalendarYearMonth' and method 'taskCalendarYearMonthOnClickBehavior'");
    target.taskCalendarYearMonth = Utils.castView(view, R.id.task_calendar_year_month, "field 'taskCalendarYearMonth'", AppCompatTextView.class);
    yearMonthView = view;
    // The debouncing listener skips a click arriving before it resets on the next main-thread
    // pass, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskCalendarYearMonthOnClickBehavior();
      }
    });
    target.fragTaskRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.frag_task_root_linear_layout, "field 'fragTaskRootLinearLayout'", ViewGroup.class);
    target.taskCalendarContent = Utils.findRequiredViewAsType(source, R.id.task_calendar_content, "field 'taskCalendarContent'", ViewGroup.class);
    target.taskCalendarCard = Utils.findRequiredViewAsType(source, R.id.task_calendar_card, "field 'taskCalendarCard'", ViewGroup.class);
    target.taskDetailContent = Utils.findRequiredViewAsType(source, R.id.task_detail_content, "field 'taskDetailContent'", ViewGroup.class);
    target.taskDetailCard = Utils.findRequiredViewAsType(source, R.id.task_detail_card, "field 'taskDetailCard'", ViewGroup.class);
    target.taskDetailText = Utils.findRequiredViewAsType(source, R.id.task_detail_text, "field 'taskDetailText'", AppCompatTextView.class);
    // Bound only for its click; the fragment holds no field for this view.
    view = Utils.findRequiredView(source, R.id.calendar_go_to_today, "method 'gotoTodayOnclickBehavior'");
    goToTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTodayOnclickBehavior();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_task_calendar_view, "method 'expandTaskCalendarViewOnClick'");
    expandCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandTaskCalendarViewOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_task_detail_view, "method 'expandTaskDetailViewOnClick'");
    expandDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandTaskDetailViewOnClick();
      }
    });
    // The finished and timed-out labels come from the root view's context when binding runs;
    // unbind does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.finish = res.getString(R.string.finished);
    target.timeout = res.getString(R.string.time_out);
  }

  @Override
  public void unbind() {
    // target is read into a local and then nulled, so the fields below can still be cleared while
    // any later call hits the exception.
    TaskCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskCalendarView = null;
    target.taskCalendarYearMonth = null;
    target.fragTaskRootLinearLayout = null;
    target.taskCalendarContent = null;
    target.taskCalendarCard = null;
    target.taskDetailContent = null;
    target.taskDetailCard = null;
    target.taskDetailText = null;

    // Removing these listeners releases the anonymous classes that hold target, so the views no
    // longer keep the fragment reachable.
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
