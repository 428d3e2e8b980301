package io.github.lannozo.sanxing.UIStatistics;

import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
  private static String counts(StatisticsActivity activity) {
    return activity.totalDescriptionView.getText() + "|" + activity.taskCountView.getText() + "|"
        + activity.habitCountView.getText() + "|" + activity.timeLeftCountView.getText();
  }

  @Test
  public void togglesBetweenAllAndFinishedTotalsAndListsAchievements() {
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    long now = System.currentTimeMillis();
    db.addTask("Report", "", now, 1);
    db.addTask("Call", "", now, 1);
    db.finishTask(2);
    db.addHabit("Run", now);
    db.addHabit("Run", now + 1);
    db.addHabit("Read", now);
    db.addTimeLeft("Past", "", now - 9, now - 1, 1);
    db.addTimeLeft("Year", "", now, now + 99999, 1);
    StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
    String current = activity.currentTotalString + "|Tasks 2|Habits 2|Time left 2";
    assertEquals(current, counts(activity));
    click(activity.findViewById(R.id.toggle_summary_button));
    assertEquals(activity.finishedTotalString + "|Tasks 1|Habits 3|Time left 1", counts(activity));
    click(activity.findViewById(R.id.toggle_summary_button));
    assertEquals(current, counts(activity));
    assertEquals(1, activity.achievementListView.getCount());
    assertEquals(View.VISIBLE, activity.achievementCard.getVisibility());
    assertEquals(View.GONE, activity.placeHolder.getVisibility());
  }

  @Test
  public void showsThePlaceHolderWithoutAchievements() {
    new DatabaseHelper(RuntimeEnvironment.getApplication()).addTask("Report", "", 1, 1);
    StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
    assertEquals(View.GONE, activity.achievementCard.getVisibility());
    assertEquals(View.VISIBLE, activity.placeHolder.getVisibility());
  }
}
