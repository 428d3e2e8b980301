package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static io.github.lannozo.sanxing.HomeActivityTest.snack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.database.Cursor;
import android.support.design.widget.TextInputEditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class OperateFormsTest {
  /** A day's midnight, days from today. */
  private static Calendar day(int days) {
    Calendar day = Calendar.getInstance();
    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE) + days, 0, 0, 0);
    day.set(Calendar.MILLISECOND, 0);
    return day;
  }

  private static void pickDate(Calendar date) {
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
    dialog.onClick(dialog, DatePickerDialog.BUTTON_POSITIVE);
  }

  private static void fill(OperateTaskActivityBase form, String title, Calendar date, boolean time) {
    form.inputTitle.setText(title);
    if (date != null) {
      click(form.dueDateContent);
      pickDate(date);
    }
    if (time) {
      form.dueTimeContent.requestFocus();
      TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
      dialog.updateTime(10, 30);
      dialog.onClick(dialog, TimePickerDialog.BUTTON_POSITIVE);
    }
  }

  private static void fill(OperateTimeLeftActivityBase form, String title, Calendar start, Calendar due) {
    form.inputTitle.setText(title);
    if (start != null) {
      form.startDateContent.requestFocus();
      pickDate(start);
    }
    if (due != null) {
      click(form.dueDateContent);
      pickDate(due);
    }
  }

  private static String save(OperateItemActivityBase form) {
    shadowOf(form).clickMenuItem(R.id.done);
    return snack(form);
  }

  @Test
  public void taskFormStoresTheTask() {
    OperateTaskActivityBase form = Robolectric.buildActivity(OperateTaskActivityBase.class).setup().get();
    Calendar due = day(1);
    fill(form, "Report", due, true);
    form.descriptionContent.setText("Q4");
    form.taskImportance.setProgress(7);
    assertEquals(form.setSnack, save(form));
    assertTrue(form.isFinishing());
    Cursor row = new DatabaseHelper(form).query("SELECT title, description, due, importance, finished FROM task");
    assertTrue(row.moveToFirst());
    assertEquals("Report", row.getString(0));
    assertEquals("Q4", row.getString(1));
    assertEquals(due.getTimeInMillis() + (10 * 60 + 30) * 60000L, row.getLong(2));
    assertEquals(7, row.getInt(3));
    assertEquals(0, row.getInt(4));
  }

  @Test
  public void taskFormRefusesEachMissingOrPastValue() {
    String[] expected = new String[4];
    String[] shown = new String[4];
    for (int i = 0; i < 4; i++) {
      OperateTaskActivityBase form = Robolectric.buildActivity(OperateTaskActivityBase.class).setup().get();
      fill(form, i == 0 ? "" : "Report", i == 1 ? null : day(i == 3 ? -1 : 1), i != 2);
      expected[i] = new String[] {form.titleNotSet, form.dateNotSet, form.timeNotSet, form.hasPassed}[i];
      shown[i] = save(form);
      assertFalse(form.isFinishing());
    }
    org.junit.Assert.assertArrayEquals(expected, shown);
    assertEquals(0, new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).count("SELECT COUNT(*) FROM task"));
  }

  @Test
  public void timeLeftFormStoresTheTimeLeft() {
    OperateTimeLeftActivityBase form = Robolectric.buildActivity(OperateTimeLeftActivityBase.class).setup().get();
    fill(form, "Term", day(-3), day(30));
    form.descriptionContent.setText("Spring");
    form.timeLeftImportance.setProgress(4);
    assertEquals(form.setSnack, save(form));
    assertTrue(form.isFinishing());
    Cursor row = new DatabaseHelper(form).query("SELECT title, description, start, due, importance FROM time_left");
    assertTrue(row.moveToFirst());
    assertEquals("Term", row.getString(0));
    assertEquals("Spring", row.getString(1));
    assertEquals(day(-3).getTimeInMillis(), row.getLong(2));
    assertEquals(day(30).getTimeInMillis(), row.getLong(3));
    assertEquals(4, row.getInt(4));
  }

  @Test
  public void timeLeftFormRefusesEachMissingOrWrongDate() {
    Calendar[][] dates = {{day(-3), day(30)}, {day(-3), null}, {day(30), day(30)}, {day(-3), day(-1)}};
    for (int i = 0; i < dates.length; i++) {
      OperateTimeLeftActivityBase form = Robolectric.buildActivity(OperateTimeLeftActivityBase.class).setup().get();
      fill(form, i == 0 ? "" : "Term", dates[i][0], dates[i][1]);
      assertEquals(new String[] {form.titleNotSet, form.dateNotSet, form.startBeforeDue, form.hasPassed}[i], save(form));
      assertFalse(form.isFinishing());
    }
    assertEquals(0, new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).count("SELECT COUNT(*) FROM time_left"));
  }
}
