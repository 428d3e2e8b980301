/*
 * Task form: save reads the title, date and time, parses the date and time as one local time, and
 * either stores the task through check or shows the first problem it found.
 */
package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;

import io.github.lannozo.sanxing.R;

/**
 * The task form: title, due date and time, description and importance.
 */
public class OperateTaskActivityBase extends OperateItemActivityBase {
  TextInputEditText dueTimeContent;
  AppCompatSeekBar taskImportance;

  @Override
  int layout() {
    return R.layout.activity_operate_task;
  }

  @Override
  void save() {
    String title = text(inputTitle);
    String date = text(dueDateContent);
    String time = text(dueTimeContent);
    long due = parse(date + " " + time, DATE + " HH:mm");
    // The checks run in order: title, date, time, then past due. Text that fails to parse gives
    // due 0, which counts as passed.
    check(title.isEmpty() ? titleNotSet : date.isEmpty() ? dateNotSet : time.isEmpty() ? timeNotSet
        : due < System.currentTimeMillis() ? hasPassed : null,
        () -> db.addTask(title, text(descriptionContent), due, taskImportance.getProgress()));
  }

  void taskDueDateOnClickBehavior() {
    pickDate(dueDateContent);
  }

  void taskDueDateOnFocusBehavior(View view, boolean hasFocus) {
    // The focus handlers open the pickers too, so a tap that only focuses the field still brings
    // one up.
    if (hasFocus) pickDate(dueDateContent);
  }

  void taskDueTimeOnClickBehavior() {
    pickTime(dueTimeContent);
  }

  void taskDueTimeOnFocusBehavior(View view, boolean hasFocus) {
    if (hasFocus) pickTime(dueTimeContent);
  }
}
