package io.github.lannozo.sanxing.UICalendarViews;

import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
  private static final long DAY = 86400000L;
  private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

  private static CalendarActivity start() {
    return Robolectric.buildActivity(CalendarActivity.class).setup().get();
  }

  private static <T> T fragment(CalendarActivity activity, int id) {
    return (T) activity.getSupportFragmentManager().findFragmentById(id);
  }

  private static void assertToggles(View button, View shown) {
    click(button);
    assertEquals(View.GONE, shown.getVisibility());
    click(button);
    assertEquals(View.VISIBLE, shown.getVisibility());
  }

  @Test
  public void spinnerShowsOneCalendarAtATime() {
    CalendarActivity activity = start();
    View[] frags = {activity.taskCalendarFrag, activity.habitCalendarFrag, activity.timeLeftCalendarFrag};
    for (int chosen = 0; chosen < 3; chosen++) {
      if (chosen > 0) activity.spinner.setSelection(chosen);
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      for (int i = 0; i < 3; i++) assertEquals(i == chosen ? View.VISIBLE : View.GONE, frags[i].getVisibility());
    }
  }

  @Test
  public void taskCalendarShowsADaysTasksAndFollowsTheMonth() {
    long today = Long.parseLong(CalendarActivity.day(new Date())[0]);
    long now = System.currentTimeMillis();
    db.addTask("Done", "", today, 1);
    db.finishTask(1);
    db.addTask("Late", "", (today + now) / 2, 1);
    db.addTask("Open", "", (now + today + DAY) / 2, 1);
    TaskCalendarFragment fragment = fragment(start(), R.id.task_calendar_fragment);
    assertEquals(3, fragment.taskCalendarView.getEvents(today).size());
    fragment.onDayClick(new Date(today + DAY));
    assertEquals("", fragment.taskDetailText.getText().toString());
    click(fragment.getView().findViewById(R.id.calendar_go_to_today));
    String[] lines = fragment.taskDetailText.getText().toString().split("\n");
    assertEquals(3, lines.length);
    assertTrue(lines[0], lines[0].endsWith(" Done " + fragment.finish));
    assertTrue(lines[1], lines[1].endsWith(" Late " + fragment.timeout));
    assertTrue(lines[2], lines[2].endsWith(" Open"));
    fragment.taskCalendarView.scrollRight();
    Calendar next = Calendar.getInstance();
    next.add(Calendar.MONTH, 1);
    assertEquals(new SimpleDateFormat("yyyy-MM", Locale.US).format(next.getTime()), fragment.taskCalendarYearMonth.getText().toString());
    assertToggles(fragment.taskCalendarYearMonth, fragment.taskCalendarView);
    assertToggles(fragment.getView().findViewById(R.id.expand_task_calendar_view), fragment.taskDetailCard);
    assertToggles(fragment.getView().findViewById(R.id.expand_task_detail_view), fragment.taskCalendarCard);
  }

  @Test
  public void habitCalendarShowsEachHabitCheckedOnADay() {
    long day = Long.parseLong(CalendarActivity.day(new Date())[0]) - 3 * DAY;
    db.addHabit("Run", day + 1000);
    db.addHabit("Read", day + 2000);
    db.addHabit("Run", day + 3000);
    db.addHabit("Swim", day + DAY);
    HabitCalendarFragment fragment = fragment(start(), R.id.habit_calendar_fragment);
    assertEquals(3, fragment.habitCalendarView.getEvents(day).size());
    fragment.onDayClick(new Date(day));
    assertEquals("Read " + fragment.checkedString + "\nRun " + fragment.checkedString, fragment.habitDetailText.getText().toString());
    click(fragment.getView().findViewById(R.id.calendar_go_to_today));
    assertEquals("", fragment.habitDetailText.getText().toString());
    assertToggles(fragment.habitCalendarYearMonth, fragment.habitCalendarView);
    assertToggles(fragment.getView().findViewById(R.id.expand_habit_calendar_view), fragment.habitDetailCard);
    assertToggles(fragment.getView().findViewById(R.id.expand_habit_detail_view), fragment.habitCalendarCard);
  }

  @Test
  public void timeLeftCalendarShowsTheChosenSpanInTheSeekBarsUnit() {
    long now = System.currentTimeMillis();
    db.addTimeLeft("Over", "gone", now - 3 * DAY, now - DAY, 1);
    db.addTimeLeft("Term", "school", now - 21 * DAY / 2, now + 21 * DAY / 2, 1);
    db.addTimeLeft("Trip", "later", now + DAY, now + 3 * DAY, 1);
    TimeLeftCalendarFragment fragment = fragment(start(), R.id.time_left_calendar_fragment);
    ListView list = fragment.timeLeftListView;
    assertEquals(3, list.getCount());
    list.performItemClick(null, 2, list.getItemIdAtPosition(2));
    assertEquals(View.GONE, fragment.choiceCard.getVisibility());
    assertEquals("Term", fragment.timeLeftTitle.getText().toString());
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    assertEquals(format.format(now - 21 * DAY / 2) + fragment.rightArrow + format.format(now + 21 * DAY / 2), fragment.timeLeftSubheading.getText().toString());
    assertEquals("school", fragment.timeLeftDescription.getText().toString());
    assertEquals("50%", fragment.percentageText.getText().toString());
    assertEquals(50, fragment.barCanvas.percentage);
    fragment.seekBar.setProgress(3);
    assertEquals("10 " + fragment.unitDayString, fragment.timeLeftDetail.getText().toString());
    assertEquals(21, fragment.gridCanvas.cells);
    assertEquals(10, fragment.gridCanvas.filled);
    fragment.seekBar.setProgress(2);
    assertEquals("1 " + fragment.unitWeekString, fragment.timeLeftDetail.getText().toString());
    assertEquals(3, fragment.gridCanvas.cells);
    list.performItemClick(null, 1, list.getItemIdAtPosition(1));
    assertEquals("0%", fragment.percentageText.getText().toString());
    assertEquals(0, fragment.gridCanvas.filled);
    list.performItemClick(null, 0, list.getItemIdAtPosition(0));
    assertEquals("100%", fragment.percentageText.getText().toString());
    assertEquals("0 " + fragment.unitWeekString, fragment.timeLeftDetail.getText().toString());
    assertEquals(fragment.gridCanvas.cells, fragment.gridCanvas.filled);
    click(fragment.chooseButton);
    assertToggles(fragment.chooseButton, fragment.choiceCard);
    click(fragment.gridCanvasButton);
    assertEquals(View.GONE, fragment.timeLeftBarContent.getVisibility());
    assertEquals(View.VISIBLE, fragment.timeLeftGridContent.getVisibility());
    click(fragment.barCanvasButton);
    assertEquals(View.VISIBLE, fragment.timeLeftBarContent.getVisibility());
    assertEquals(View.GONE, fragment.timeLeftGridContent.getVisibility());
    assertToggles(fragment.getView().findViewById(R.id.expand_time_left_calendar_view), fragment.detailCard);
    assertToggles(fragment.getView().findViewById(R.id.expand_time_left_detail), fragment.calendarCard);
  }
}
