/*
 * Shows every task's due time as a blue event on a month calendar, reloaded on each resume.
 * Tapping a day, or going to today, lists that day's tasks in due order in the detail text, each
 * marked finished, overdue or left unmarked. Scrolling updates the month label, and the other
 * handlers toggle the calendar view and the two cards.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

/**
 * Tasks on a month calendar; a day's tasks are listed in the detail card.
 */
public class TaskCalendarFragment extends Fragment implements CompactCalendarView.CompactCalendarViewListener {
  CompactCalendarView taskCalendarView;
  AppCompatTextView taskCalendarYearMonth;
  ViewGroup fragTaskRootLinearLayout;
  ViewGroup taskCalendarContent;
  ViewGroup taskCalendarCard;
  ViewGroup taskDetailContent;
  ViewGroup taskDetailCard;
  AppCompatTextView taskDetailText;
  String finish;
  String timeout;
  private Unbinder unbinder;
  private DatabaseHelper db;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_task_calendar, container, false);
    unbinder = ButterKnife.bind(this, view);
    db = new DatabaseHelper(getContext());
    taskCalendarView.setListener(this);
    CalendarActivity.showMonth(taskCalendarYearMonth, new Date());
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    CalendarActivity.showEvents(taskCalendarView, db.query("SELECT due FROM task"), Color.BLUE);
  }

  @Override
  public void onMonthScroll(Date firstDayOfNewMonth) {
    CalendarActivity.showMonth(taskCalendarYearMonth, firstDayOfNewMonth);
  }

  /** Writes the day's tasks into the detail, one a line. */
  @Override
  public void onDayClick(Date date) {
    StringBuilder detail = new StringBuilder();
    // Tasks are picked by due time within the half-open day range from CalendarActivity.day, so
    // finished and open tasks both show.
    Cursor cursor = db.query("SELECT due, title, finished FROM task WHERE due >= ? AND due < ? ORDER BY due", CalendarActivity.day(date));
    while (cursor.moveToNext()) {
      long due = cursor.getLong(0);
      // Each line starts with the due time in local HH:mm; for example, a task titled Read due at
      // 09:05 gives 09:05 Read.
      detail.append(new SimpleDateFormat("HH:mm", Locale.US).format(new Date(due))).append(' ').append(cursor.getString(1));
      // A finished task gets the finish label even when its due time has passed. Only open tasks
      // due before now get the timeout label, and open future tasks get no label.
      if (cursor.getInt(2) == 1) detail.append(' ').append(finish);
      else if (due < System.currentTimeMillis()) detail.append(' ').append(timeout);
      detail.append('\n');
    }
    cursor.close();
    // trim removes the final newline, leaving empty text on a day with no tasks.
    taskDetailText.setText(detail.toString().trim());
  }

  void taskCalendarYearMonthOnClickBehavior() {
    CalendarActivity.toggle(taskCalendarView);
  }

  void gotoTodayOnclickBehavior() {
    Date today = new Date();
    taskCalendarView.setCurrentDate(today);
    CalendarActivity.showMonth(taskCalendarYearMonth, today);
    onDayClick(today);
  }

  void expandTaskCalendarViewOnClick() {
    // Toggles the detail card; expandTaskDetailViewOnClick toggles the calendar card.
    CalendarActivity.toggle(taskDetailCard);
  }

  void expandTaskDetailViewOnClick() {
    CalendarActivity.toggle(taskCalendarCard);
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
