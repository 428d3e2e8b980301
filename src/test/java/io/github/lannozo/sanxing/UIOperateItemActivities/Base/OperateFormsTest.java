/*
 * Robolectric tests fill in and save the task form and the time-left form. The task and timeLeft
 * helpers set the title, answer the date and time pickers, set the description and importance, and
 * then press the done menu item. Each helper returns the snackbar text joined with whether the
 * form is closing, and shown() builds the same string so the two can be compared. Stored rows are
 * then counted to confirm that a save wrote exactly the entered values, or that a refusal wrote
 * nothing.
 */
package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import static io.github.lannozo.sanxing.HomeActivityTest.db;
import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static io.github.lannozo.sanxing.HomeActivityTest.snack;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class OperateFormsTest {
  /** Midnight, days from today. */
  private static Calendar day(int days) {
    Calendar day = Calendar.getInstance();
    // Calendar rolls an out-of-range day into the next or previous month, so negative and large
    // offsets still give a valid date.
    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE) + days, 0, 0, 0);
    // Milliseconds are cleared so the result equals the stored value exactly.
    day.set(Calendar.MILLISECOND, 0);
    return day;
  }

  /** Answers the date picker that the last click or focus opened. */
  private static void pick(Calendar date) {
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
    // Pressing the positive button through onClick delivers the picked date to the form's
    // listener.
    dialog.onClick(dialog, DatePickerDialog.BUTTON_POSITIVE);
  }

  /** Fills the task form (title, due date by click, 10:30 by focus) and saves it. */
  private static String task(String title, Calendar date, boolean time) {
    OperateTaskActivityBase form = Robolectric.buildActivity(OperateTaskActivityBase.class).setup().get();
    form.inputTitle.setText(title);
    if (date != null) {
      // The due date is opened by a click, and the time below by focus, so both ways of opening a
      // picker are exercised.
      click(form.dueDateContent);
      pick(date);
    }
    if (time) {
      form.dueTimeContent.requestFocus();
      TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
      // 10:30 equals 630 minutes after midnight, which is the offset the stored due is checked
      // against.
      dialog.updateTime(10, 30);
      dialog.onClick(dialog, TimePickerDialog.BUTTON_POSITIVE);
    }
    form.descriptionContent.setText("Q4");
    form.taskImportance.setProgress(7);
    shadowOf(form).clickMenuItem(R.id.done);
    // The snack is read first; a successful save gives, for example, the set message followed by
    // "true".
    return snack(form) + form.isFinishing();
  }

  /** Fills the time-left form (start by focus, due by click) and saves it. */
  private static String timeLeft(String title, Calendar start, Calendar due) {
    OperateTimeLeftActivityBase form = Robolectric.buildActivity(OperateTimeLeftActivityBase.class).setup().get();
    form.inputTitle.setText(title);
    if (start != null) {
      // The start date is opened by focus and the due date by a click.
      form.startDateContent.requestFocus();
      pick(start);
    }
    if (due != null) {
      click(form.dueDateContent);
      pick(due);
    }
    form.descriptionContent.setText("Spring");
    form.timeLeftImportance.setProgress(4);
    shadowOf(form).clickMenuItem(R.id.done);
    return snack(form) + form.isFinishing();
  }

  /** The message a save shows, and whether the form closes. */
  private static String shown(int message, boolean closes) {
    return org.robolectric.RuntimeEnvironment.getApplication().getString(message) + closes;
  }

  @Test
  public void taskFormStoresTheTask() {
    assertEquals(shown(R.string.snack_op_set, true), task("Report", day(1), true));
    // The expected due is tomorrow at midnight plus 630 minutes, which is 10:30 tomorrow.
    assertEquals(1, db().count("SELECT COUNT(*) FROM task WHERE title = 'Report' AND description = 'Q4' AND due = ? AND importance = 7"
        + " AND finished = 0", String.valueOf(day(1).getTimeInMillis() + 630 * 60000L)));
  }

  @Test
  public void taskFormRefusesEachMissingOrPastValue() {
    // Each call leaves out or breaks exactly one value. Yesterday at 10:30 counts as passed, and
    // every refused form stays open.
    assertEquals(shown(R.string.snack_title_not_set, false), task("", day(1), true));
    assertEquals(shown(R.string.snack_date_not_set, false), task("Report", null, true));
    assertEquals(shown(R.string.snack_time_not_set, false), task("Report", day(1), false));
    assertEquals(shown(R.string.snack_time_passed, false), task("Report", day(-1), true));
    // None of the four refused saves stored a row.
    assertEquals(0, db().count("SELECT COUNT(*) FROM task"));
  }

  @Test
  public void timeLeftFormStoresTheTimeLeft() {
    assertEquals(shown(R.string.snack_op_set, true), timeLeft("Term", day(-3), day(30)));
    assertEquals(1, db().count("SELECT COUNT(*) FROM time_left WHERE title = 'Term' AND description = 'Spring' AND start = ? AND due = ?"
        + " AND importance = 4", String.valueOf(day(-3).getTimeInMillis()), String.valueOf(day(30).getTimeInMillis())));
  }

  @Test
  public void timeLeftFormRefusesEachMissingOrWrongDate() {
    assertEquals(shown(R.string.snack_title_not_set, false), timeLeft("", day(-3), day(30)));
    assertEquals(shown(R.string.snack_date_not_set, false), timeLeft("Term", day(-3), null));
    // When start equals due it is refused, so start must fall strictly before due.
    assertEquals(shown(R.string.snack_start_before_due, false), timeLeft("Term", day(30), day(30)));
    // A due date of yesterday is refused as passed, even though the start comes before it.
    assertEquals(shown(R.string.snack_time_passed, false), timeLeft("Term", day(-3), day(-1)));
    assertEquals(0, db().count("SELECT COUNT(*) FROM time_left"));
  }
}
