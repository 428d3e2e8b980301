/*
 * Launcher screen. On each resume it reloads the unfinished tasks, soonest due first, into a list
 * where a tap marks that task finished and reloads the list so the task drops out. The
 * floating-button handlers open the task and time-left forms, or a dialog that records a habit
 * check-in at once. The options menu opens the calendar, statistics or about screen.
 */
package io.github.lannozo.sanxing;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.UICalendarViews.CalendarActivity;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTaskActivityBase;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTimeLeftActivityBase;
import io.github.lannozo.sanxing.UIStatistics.StatisticsActivity;
import io.github.lannozo.sanxing.UISupportActivities.AboutActivity;

/**
 * The launcher: lists the open tasks (a tap finishes one) and starts the other screens.
 */
public class HomeActivity extends AppCompatActivity {
  private Unbinder unbinder;
  private DatabaseHelper db;
  private ListView taskList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    unbinder = ButterKnife.bind(this);
    db = new DatabaseHelper(this);
    taskList = findViewById(R.id.home_task_list);
    // id is the tapped row's _id, because the adapter from titles reads it from that column.
    taskList.setOnItemClickListener((parent, view, position, id) -> {
      db.finishTask(id);
      showOpenTasks();
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here shows tasks added in the task form once the user comes back.
    showOpenTasks();
  }

  private void showOpenTasks() {
    taskList.setAdapter(db.titles(this, "SELECT _id, title FROM task WHERE finished = 0 ORDER BY due"));
  }

  void fabTasksOnClickBehavior() {
    startActivity(new Intent(this, OperateTaskActivityBase.class));
  }

  void fabHabitsOnClickBehavior() {
    final EditText input = new EditText(this);
    new AlertDialog.Builder(this)
        .setTitle(R.string.habit_name)
        .setView(input)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String title = input.getText().toString().trim();
          // A blank or whitespace-only name is refused with a snackbar, and nothing is stored.
          if (title.isEmpty()) {
            Snackbar.make(taskList, R.string.snack_title_not_set, Snackbar.LENGTH_SHORT).show();
          } else {
            // Each OK adds a new row, so entering the same title twice records two check-ins of
            // one habit.
            db.addHabit(title, System.currentTimeMillis());
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  void fabTimeLeftOnClickBehavior() {
    startActivity(new Intent(this, OperateTimeLeftActivityBase.class));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.home, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Any item that is neither calendar nor statistics opens the about screen.
    startActivity(new Intent(this, id == R.id.menu_calendar ? CalendarActivity.class
        : id == R.id.menu_statistics ? StatisticsActivity.class : AboutActivity.class));
    return true;
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
