/*
 * Shows three counts whose meaning a button switches, plus the finished tasks as a list of
 * achievements. The current view counts all tasks, distinct habit titles and all time-lefts. The
 * finished view counts finished tasks, every habit check-in row and time-lefts whose due has
 * already passed.
 */
package io.github.lannozo.sanxing.UIStatistics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

/**
 * Counts of tasks, habits and time-lefts, in all or finished, and the finished tasks as
 * achievements.
 */
public class StatisticsActivity extends AppCompatActivity {
  Toolbar toolbar;
  ViewGroup rootLinearLayout;
  ViewGroup totalRelativeLayout;
  ViewGroup totalGrid;
  ViewGroup placeHolder;
  ViewGroup achievementCard;
  AppCompatTextView totalDescriptionView;
  AppCompatTextView taskCountView;
  AppCompatTextView habitCountView;
  AppCompatTextView timeLeftCountView;
  ListView achievementListView;
  String currentTotalString;
  String finishedTotalString;
  private Unbinder unbinder;
  private DatabaseHelper db;
  private boolean showFinished;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_statistics);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    db = new DatabaseHelper(this);
    showCounts();
    // The achievements list is loaded once here, so the placeholder shows in place of the card
    // only when no task is finished.
    achievementListView.setAdapter(db.titles(this, "SELECT _id, title FROM task WHERE finished = 1 ORDER BY due"));
    boolean none = achievementListView.getAdapter().isEmpty();
    placeHolder.setVisibility(none ? View.VISIBLE : View.GONE);
    achievementCard.setVisibility(none ? View.GONE : View.VISIBLE);
  }

  private void showCounts() {
    // The first three entries of item_types label the task, habit and time-left counts, in that
    // order.
    String[] names = getResources().getStringArray(R.array.item_types);
    // now is passed as a string argument and compared with due as epoch milliseconds.
    String now = String.valueOf(System.currentTimeMillis());
    totalDescriptionView.setText(showFinished ? finishedTotalString : currentTotalString);
    taskCountView.setText(names[0] + " " + db.count(showFinished ? "SELECT COUNT(*) FROM task WHERE finished = 1" : "SELECT COUNT(*) FROM task"));
    habitCountView.setText(names[1] + " " + db.count(showFinished ? "SELECT COUNT(*) FROM habit" : "SELECT COUNT(DISTINCT title) FROM habit"));
    timeLeftCountView.setText(names[2] + " " + (showFinished ? db.count("SELECT COUNT(*) FROM time_left WHERE due < ?", now) : db.count("SELECT COUNT(*) FROM time_left")));
  }

  void toggleSummaryButtonOnClickBehavior() {
    // Each tap flips between the two views and recounts from the database.
    showFinished = !showFinished;
    showCounts();
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
