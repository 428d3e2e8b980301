/*
 * Robolectric tests cover the calendar screen: its spinner, plus the task, habit and time-left
 * calendar fragments it hosts. Each test seeds rows through db() and starts CalendarActivity, then
 * takes one fragment by its container id. It clicks days, buttons or list items and compares the
 * detail texts, event counts and view visibility with values worked out from the seeded times.
 * TODAY and DAY place the seeded items relative to today's date.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static io.github.lannozo.sanxing.HomeActivityTest.db;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
  /**
   * Milliseconds in one day.
   */
  private static final long DAY = 86400000L;
  /**
   * The first field of CalendarActivity.day is parsed as epoch milliseconds, and the tests treat
   * it as the start of today.
   */
  private static final long TODAY = Long.parseLong(CalendarActivity.day(new Date())[0]);

  private static <T extends Fragment> T start(int id) {
    // The cast is unchecked: the caller picks the fragment type that matches the container id.
    return (T) Robolectric.buildActivity(CalendarActivity.class).setup().get().getSupportFragmentManager().findFragmentById(id);
  }

  /** Clicks button twice: shown hides, then shows again. */
  private static void assertToggles(Fragment fragment, int button, View shown) {
    // The shown view must be visible beforehand. Since it ends up visible again, several calls can
    // be chained.
    click(fragment.getView().findViewById(button));
    assertEquals(View.GONE, shown.getVisibility());
    click(fragment.getView().findViewById(button));
    assertEquals(View.VISIBLE, shown.getVisibility());
  }

  @Test
  public void spinnerShowsOneCalendarAtATime() {
    CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
    // The array order has to match the spinner positions 0, 1 and 2.
    View[] frags = {activity.taskCalendarFrag, activity.habitCalendarFrag, activity.timeLeftCalendarFrag};
    for (int chosen = 0; chosen < 3; chosen++) {
      activity.spinner.setSelection(chosen);
      // Idling lets the spinner's selection listener run before the visibility check.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      for (int i = 0; i < 3; i++) assertEquals(i == chosen ? View.VISIBLE : View.GONE, frags[i].getVisibility());
    }
  }

  @Test
  public void taskCalendarShowsADaysTasksAndFollowsTheMonth() {
    long now = System.currentTimeMillis();
    // "Done" sits at the start of today and is finished. "Late" falls halfway between then and
    // now, so it is already past. "Open" falls halfway between now and tomorrow. For example, at
    // 18:00 they sit at 00:00, 09:00 and 21:00.
    db().addTask("Done", "", TODAY, 1);
    db().finishTask(1);
    db().addTask("Late", "", (TODAY + now) / 2, 1);
    db().addTask("Open", "", (now + TODAY + DAY) / 2, 1);
    TaskCalendarFragment fragment = start(R.id.task_calendar_fragment);
    // All three tasks count as events on today.
    assertEquals(3, fragment.taskCalendarView.getEvents(TODAY).size());
    // Tomorrow has no tasks, so the detail text is empty.
    fragment.onDayClick(new Date(TODAY + DAY));
    assertEquals("", fragment.taskDetailText.getText().toString());
    click(fragment.getView().findViewById(R.id.calendar_go_to_today));
    // Each line is the task's time, its title and a status word: the finish word for the finished
    // task, the timeout word for the past open one, and nothing for the future one.
    assertEquals(String.format("%s Done %s\n%s Late %s\n%s Open", time(TODAY), fragment.finish, time((TODAY + now) / 2),
        fragment.timeout, time((now + TODAY + DAY) / 2)), fragment.taskDetailText.getText().toString());
    // After scrolling to the next month, the header must show that month's first day in yyyy-MM
    // form.
    fragment.taskCalendarView.scrollRight();
    assertEquals(new SimpleDateFormat("yyyy-MM", Locale.US).format(fragment.taskCalendarView.getFirstDayOfCurrentMonth()),
        fragment.taskCalendarYearMonth.getText().toString());
    // The year-month header hides the calendar view, while each expand button hides the opposite
    // card.
    assertToggles(fragment, R.id.task_calendar_year_month, fragment.taskCalendarView);
    assertToggles(fragment, R.id.expand_task_calendar_view, fragment.taskDetailCard);
    assertToggles(fragment, R.id.expand_task_detail_view, fragment.taskCalendarCard);
  }

  private static String time(long time) {
    // Times are formatted as HH:mm in the default time zone so they match the detail lines.
    return new SimpleDateFormat("HH:mm", Locale.US).format(time);
  }

  @Test
  public void habitCalendarShowsEachHabitCheckedOnADay() {
    // Three days ago, Run is checked twice and Read once; Swim falls on the next day.
    long day = TODAY - 3 * DAY;
    db().addHabit("Run", day + 1);
    db().addHabit("Read", day + 2);
    db().addHabit("Run", day + 3);
    db().addHabit("Swim", day + DAY);
    HabitCalendarFragment fragment = start(R.id.habit_calendar_fragment);
    // Each check-in is its own event, so the repeated Run counts twice and the total is 3.
    assertEquals(3, fragment.habitCalendarView.getEvents(day).size());
    fragment.onDayClick(new Date(day));
    // The detail gives one line per habit name, with Read before Run even though Run was checked
    // first.
    assertEquals("Read checked\nRun checked", fragment.habitDetailText.getText().toString());
    click(fragment.getView().findViewById(R.id.calendar_go_to_today));
    // Today has no check-ins, so going to today clears the text.
    assertEquals("", fragment.habitDetailText.getText().toString());
    assertToggles(fragment, R.id.habit_calendar_year_month, fragment.habitCalendarView);
    assertToggles(fragment, R.id.expand_habit_calendar_view, fragment.habitDetailCard);
    assertToggles(fragment, R.id.expand_habit_detail_view, fragment.habitCalendarCard);
  }

  /**
   * A negative position re-reads the current selection without clicking. The final field is the
   * choice card's visibility, and 8 is View.GONE.
   */
  private static String shown(TimeLeftCalendarFragment fragment, int position) {
    ListView list = fragment.timeLeftListView;
    if (position >= 0) list.performItemClick(null, position, list.getItemIdAtPosition(position));
    return fragment.timeLeftTitle.getText() + "|" + fragment.timeLeftDescription.getText() + "|" + fragment.percentageText.getText()
        + "|" + fragment.barCanvas.percentage + "|" + fragment.timeLeftDetail.getText() + "|" + fragment.gridCanvas.filled + "/"
        + fragment.gridCanvas.cells + "|" + fragment.choiceCard.getVisibility();
  }

  @Test
  public void timeLeftCalendarShowsTheChosenSpanInTheSeekBarsUnit() {
    long now = System.currentTimeMillis();
    db().addTimeLeft("Over", "gone", now - 3 * DAY, now - DAY, 1);
    // "Term" runs 21 days, centred on now, so half of it has passed. "Over" has already ended and
    // "Trip" has not started yet.
    db().addTimeLeft("Term", "school", now - 21 * DAY / 2, now + 21 * DAY / 2, 1);
    db().addTimeLeft("Trip", "later", now + DAY, now + 3 * DAY, 1);
    TimeLeftCalendarFragment fragment = start(R.id.time_left_calendar_fragment);
    // At progress 3 the unit is days: 21 cells with 10 filled and "10 days", from 10.5 days
    // elapsed. At progress 2 the unit is weeks: 3 cells, 1 filled and "1 weeks".
    fragment.seekBar.setProgress(3);
    // List positions 0, 1 and 2 hold Over, Trip and Term respectively.
    assertEquals("Term|school|50%|50|10 days|10/21|8", shown(fragment, 2));
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    assertEquals(format.format(now - 21 * DAY / 2) + " → " + format.format(now + 21 * DAY / 2), fragment.timeLeftSubheading.getText());
    fragment.seekBar.setProgress(2);
    // Changing the unit redraws the span that is already selected, without a new click.
    assertEquals("Term|school|50%|50|1 weeks|1/3|8", shown(fragment, -1));
    // A two-day span still takes one cell in weeks: an unstarted span fills none of it, and an
    // ended span fills it.
    assertEquals("Trip|later|0%|0|0 weeks|0/1|8", shown(fragment, 1));
    assertEquals("Over|gone|100%|100|0 weeks|1/1|8", shown(fragment, 0));
    assertToggles(fragment, R.id.expand_time_left_calendar_view, fragment.detailCard);
    assertToggles(fragment, R.id.expand_time_left_detail, fragment.calendarCard);
    // The choice card starts hidden, and the choose button shows it.
    click(fragment.chooseButton);
    assertEquals(View.VISIBLE, fragment.choiceCard.getVisibility());
    click(fragment.gridCanvasButton);
    assertEquals(View.GONE, fragment.timeLeftBarContent.getVisibility());
    assertEquals(View.VISIBLE, fragment.timeLeftGridContent.getVisibility());
    click(fragment.barCanvasButton);
    assertEquals(View.VISIBLE, fragment.timeLeftBarContent.getVisibility());
    assertEquals(View.GONE, fragment.timeLeftGridContent.getVisibility());
  }
}
