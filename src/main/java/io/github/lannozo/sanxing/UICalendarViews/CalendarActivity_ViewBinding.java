/*
 * Fills CalendarActivity's toolbar, spinner, layout and three fragment-container fields from the
 * given root and forwards spinner selections to the activity. Each view is found by id and, where
 * a type is given, checked against it. The spinner is the only view that also gets a listener, so
 * it alone is kept in spinnerView for unbind to detach.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View spinnerView;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.calendar_toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the field and the listener; castView then throws if the view
    // found is not an AppCompatSpinner.
    view = Utils.findRequiredView(source, R.id.toolbar_spinner, "field 'spinner' and method 'spinnerSelectedBehavior'");
    target.spinner = Utils.castView(view, R.id.toolbar_spinner, "field 'spinner'", AppCompatSpinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The parent, row view, position and row id are passed on unchanged, so the activity sees
        // exactly the AdapterView callback arguments.
        target.spinnerSelectedBehavior(p0, p1, p2, p3);
      }

      // Left empty, so the activity is not told when the selection becomes empty.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.calendarViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.calendar_view_linear_layout, "field 'calendarViewLinearLayout'", LinearLayoutCompat.class);
    // These three are bound as plain View with no type check, so any view at these ids is
    // accepted.
    target.taskCalendarFrag = Utils.findRequiredView(source, R.id.task_calendar_fragment, "field 'taskCalendarFrag'");
    target.habitCalendarFrag = Utils.findRequiredView(source, R.id.habit_calendar_fragment, "field 'habitCalendarFrag'");
    target.timeLeftCalendarFrag = Utils.findRequiredView(source, R.id.time_left_calendar_fragment, "field 'timeLeftCalendarFrag'");
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated call fails at the check instead of
    // nulling fields twice.
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.calendarViewLinearLayout = null;
    target.taskCalendarFrag = null;
    target.habitCalendarFrag = null;
    target.timeLeftCalendarFrag = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
  }
}
