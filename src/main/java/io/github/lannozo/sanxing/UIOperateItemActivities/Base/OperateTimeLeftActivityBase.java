/*
 * Time-left form: save parses the start and due dates as local midnights, then either stores the
 * span through check or shows why it can't.
 */
package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import io.github.lannozo.sanxing.R;

/**
 * The time-left form: title, start and due dates, description and importance.
 */
public class OperateTimeLeftActivityBase extends OperateItemActivityBase {
  Toolbar toolbar;
  TextInputEditText startDateContent;
  AppCompatSeekBar timeLeftImportance;
  String startBeforeDue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, which has already inflated layout() and run the binding.
    setSupportActionBar(toolbar);
  }

  @Override
  int layout() {
    return R.layout.activity_operate_time_left;
  }

  @Override
  void save() {
    String title = text(inputTitle);
    String from = text(startDateContent);
    String to = text(dueDateContent);
    long start = parse(from, DATE);
    long due = parse(to, DATE);
    // The checks run in order: title, both dates, start strictly before due, then due not before
    // now. A due date of today counts as passed once its midnight is behind, and an unparsable
    // date gives 0.
    check(title.isEmpty() ? titleNotSet : from.isEmpty() || to.isEmpty() ? dateNotSet
        : start >= due ? startBeforeDue : due < System.currentTimeMillis() ? hasPassed : null,
        () -> db.addTimeLeft(title, text(descriptionContent), start, due, timeLeftImportance.getProgress()));
  }

  void timeLeftStartDateOnClickBehavior() {
    pickDate(startDateContent);
  }

  void timeLeftFromDateOnFocusBehavior(View view, boolean hasFocus) {
    // Opening the picker on focus as well as on click covers the tap that only focuses the field.
    if (hasFocus) pickDate(startDateContent);
  }

  void timeLeftDueDateOnClickBehavior() {
    pickDate(dueDateContent);
  }

  void timeLeftDueDateOnFocusBehavior(View view, boolean hasFocus) {
    if (hasFocus) pickDate(dueDateContent);
  }
}
