/*
 * Hosts the three calendar views and shows only one of them, picked by the toolbar spinner's
 * position and starting with the task view. Its static helpers are shared by the calendar
 * fragments: they toggle a view's visibility, write a month label, load events from a cursor and
 * turn a date into day bounds for SQL arguments.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.R;

/**
 * Shows one of the task, habit and time-left calendars, as the toolbar's spinner chooses.
 */
public class CalendarActivity extends AppCompatActivity {
  Toolbar toolbar;
  AppCompatSpinner spinner;
  LinearLayoutCompat calendarViewLinearLayout;
  View taskCalendarFrag;
  View habitCalendarFrag;
  View timeLeftCalendarFrag;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_calendar);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Calling the handler directly with position 0 shows the task view and hides the other two
    // before any selection is made.
    spinnerSelectedBehavior(spinner, null, 0, 0);
  }

  void spinnerSelectedBehavior(AdapterView<?> parent, View view, int position, long id) {
    // Positions 0, 1 and 2 map to task, habit and time-left; any other position hides all three.
    taskCalendarFrag.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    habitCalendarFrag.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    timeLeftCalendarFrag.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  static void toggle(View view) {
    // A view that is GONE or INVISIBLE becomes VISIBLE.
    view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  static void showMonth(TextView yearMonth, Date month) {
    // Locale.US keeps the digits ASCII whatever the device locale is.
    yearMonth.setText(new SimpleDateFormat("yyyy-MM", Locale.US).format(month));
  }

  /** Puts an event on calendar at each time in the cursor's first column, in place of the old ones. */
  static void showEvents(CompactCalendarView calendar, Cursor times, int color) {
    calendar.removeAllEvents();
    while (times.moveToNext()) calendar.addEvent(new Event(color, times.getLong(0)));
    // The cursor is closed here, so callers must pass a fresh one each time.
    times.close();
  }

  /** The start of date's day and of the next, as query arguments. */
  static String[] day(Date date) {
    Calendar day = Calendar.getInstance();
    day.setTime(date);
    // Clearing the hour, minute, second and millisecond in the device time zone gives the local
    // midnight.
    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE), 0, 0, 0);
    day.set(Calendar.MILLISECOND, 0);
    String start = String.valueOf(day.getTimeInMillis());
    // Adding one calendar day gives the next midnight, so the pair bounds a half-open range.
    // Across a daylight-saving change that range spans 23 or 25 hours.
    day.add(Calendar.DATE, 1);
    return new String[] {start, String.valueOf(day.getTimeInMillis())};
  }
}
