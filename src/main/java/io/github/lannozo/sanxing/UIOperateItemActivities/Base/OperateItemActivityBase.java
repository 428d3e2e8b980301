package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

/**
 * The form both item screens share: pickers that write into their fields, the done action, and
 * the check that stores an item or shows why it can't.
 */
public abstract class OperateItemActivityBase extends AppCompatActivity {
  static final String DATE = "yyyy-MM-dd";

  TextInputEditText inputTitle;
  TextInputEditText dueDateContent;
  TextInputEditText descriptionContent;
  String titleNotSet;
  String dateNotSet;
  String timeNotSet;
  String setSnack;
  String hasPassed;
  DatabaseHelper db;
  private Unbinder unbinder;

  abstract int layout();

  /** Validates the fields, then stores the item through check. */
  abstract void save();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(layout());
    unbinder = ButterKnife.bind(this);
    db = new DatabaseHelper(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.operate_item, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    save();
    return true;
  }

  /** Shows message when one is given; else stores the item, shows setSnack and closes the form. */
  void check(String message, Runnable store) {
    if (message == null) {
      store.run();
      message = setSnack;
      finish();
    }
    Snackbar.make(inputTitle, message, Snackbar.LENGTH_SHORT).show();
  }

  static String text(TextInputEditText field) {
    return field.getText().toString().trim();
  }

  /** The time text stands for in pattern, or 0 when it is not such a time. */
  static long parse(String text, String pattern) {
    try {
      return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
    } catch (ParseException e) {
      return 0;
    }
  }

  void pickDate(TextInputEditText field) {
    Calendar now = Calendar.getInstance();
    new DatePickerDialog(this, (view, year, month, day) ->
        field.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)),
        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
  }

  void pickTime(TextInputEditText field) {
    Calendar now = Calendar.getInstance();
    new TimePickerDialog(this, (view, hour, minute) ->
        field.setText(String.format(Locale.US, "%02d:%02d", hour, minute)),
        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
