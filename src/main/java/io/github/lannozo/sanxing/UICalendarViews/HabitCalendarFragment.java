/*
 * Shows every habit check-in as a green event on a month calendar, reloading them on each resume
 * so new check-ins appear. Tapping a day, or the go-to-today action, lists the distinct habits
 * checked that day in the detail text. The month label follows scrolling, and the remaining
 * handlers toggle the calendar and the two cards.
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

import java.util.Date;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

/**
 * Habit check-ins on a month calendar; a day's habits are listed in the detail card.
 */
public class HabitCalendarFragment extends Fragment implements CompactCalendarView.CompactCalendarViewListener {
  CompactCalendarView habitCalendarView;
  AppCompatTextView habitCalendarYearMonth;
  ViewGroup fragHabitRootLinearLayout;
  ViewGroup habitCalendarContent;
  ViewGroup habitCalendarCard;
  ViewGroup habitDetailContent;
  ViewGroup habitDetailCard;
  AppCompatTextView habitDetailText;
  String checkedString;
  private Unbinder unbinder;
  private DatabaseHelper db;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_habit_calendar, container, false);
    unbinder = ButterKnife.bind(this, view);
    db = new DatabaseHelper(getContext());
    habitCalendarView.setListener(this);
    CalendarActivity.showMonth(habitCalendarYearMonth, new Date());
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    CalendarActivity.showEvents(habitCalendarView, db.query("SELECT checked FROM habit"), Color.GREEN);
  }

  @Override
  public void onMonthScroll(Date firstDayOfNewMonth) {
    CalendarActivity.showMonth(habitCalendarYearMonth, firstDayOfNewMonth);
  }

  /** Writes each habit checked on the day into the detail, one a line. */
  @Override
  public void onDayClick(Date date) {
    StringBuilder detail = new StringBuilder();
    // The day's bounds select checked times from its midnight up to, but not including, the next
    // midnight; DISTINCT folds several check-ins of one habit on that day into one line.
    Cursor cursor = db.query("SELECT DISTINCT title FROM habit WHERE checked >= ? AND checked < ? ORDER BY title", CalendarActivity.day(date));
    while (cursor.moveToNext()) detail.append(cursor.getString(0)).append(' ').append(checkedString).append('\n');
    cursor.close();
    // trim drops the last newline, and a day with no check-ins leaves the detail empty.
    habitDetailText.setText(detail.toString().trim());
  }

  void habitCalendarYearMonthOnClickBehavior() {
    CalendarActivity.toggle(habitCalendarView);
  }

  void gotoTodayOnclickBehavior() {
    Date today = new Date();
    // The month label is set here as well as on scroll, and then today's detail is filled in.
    habitCalendarView.setCurrentDate(today);
    CalendarActivity.showMonth(habitCalendarYearMonth, today);
    onDayClick(today);
  }

  void expandHabitCalendarViewOnClick() {
    // This handler toggles the detail card; the one below toggles the calendar card.
    CalendarActivity.toggle(habitDetailCard);
  }

  void expandHabitDetailViewOnClick() {
    CalendarActivity.toggle(habitCalendarCard);
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
