/*
 * A Robolectric test seeds one task, three habit check-ins over two names and two time-left spans,
 * then opens the statistics screen. It reads the summary texts, the achievement count and the
 * visibility of the placeholder and achievement card. Pressing the toggle twice switches to
 * finished totals and back. After the task is finished, a newly built screen must list one
 * achievement in place of the placeholder.
 */
package io.github.lannozo.sanxing.UIStatistics;

import static io.github.lannozo.sanxing.HomeActivityTest.db;
import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
  private static String shown(StatisticsActivity activity) {
    // The two trailing booleans are placeholder visible, then achievement card visible.
    return activity.totalDescriptionView.getText() + "|" + activity.taskCountView.getText() + "|" + activity.habitCountView.getText()
        + "|" + activity.timeLeftCountView.getText() + "|" + activity.achievementListView.getCount() + "|"
        + (activity.placeHolder.getVisibility() == View.VISIBLE) + (activity.achievementCard.getVisibility() == View.VISIBLE);
  }

  @Test
  public void togglesBetweenAllAndFinishedTotalsAndListsAchievements() {
    long now = System.currentTimeMillis();
    db().addTask("Report", "", now, 1);
    db().addHabit("Run", now);
    db().addHabit("Run", now);
    db().addHabit("Read", now);
    // "Past" has already ended, while "Year" runs into the future.
    db().addTimeLeft("Past", "", now - 9, now - 1, 1);
    db().addTimeLeft("Year", "", now, now + 99999, 1);
    StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
    // The current totals count the two distinct habit names and both spans.
    String current = activity.currentTotalString + "|Tasks 1|Habits 2|Time left 2|0|truefalse";
    assertEquals(current, shown(activity));
    click(activity.findViewById(io.github.lannozo.sanxing.R.id.toggle_summary_button));
    // The finished totals count each of the three check-ins, only the ended span, and no tasks
    // yet.
    assertEquals(activity.finishedTotalString + "|Tasks 0|Habits 3|Time left 1|0|truefalse", shown(activity));
    click(activity.findViewById(io.github.lannozo.sanxing.R.id.toggle_summary_button));
    assertEquals(current, shown(activity));
    db().finishTask(1);
    // A new activity is built so the finished task is read. Tasks stays at 1, and one achievement
    // replaces the placeholder.
    activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
    assertEquals(activity.currentTotalString + "|Tasks 1|Habits 2|Time left 2|1|falsetrue", shown(activity));
  }
}
