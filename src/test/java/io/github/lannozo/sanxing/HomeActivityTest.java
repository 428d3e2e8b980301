/*
 * Robolectric tests drive the home screen, the about screen and the teardown of every screen, and
 * they supply the static helpers db, click and snack that the other test classes import. Each test
 * builds an activity through its full setup and then acts on its views or menu items. It then
 * checks the next started intent, a snackbar text, a view's state or a row count read through
 * DatabaseHelper. Because click and snack idle the main looper, posted work has run before an
 * assertion reads the result.
 */
package io.github.lannozo.sanxing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.github.lannozo.sanxing.UICalendarViews.CalendarActivity;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTaskActivityBase;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTimeLeftActivityBase;
import io.github.lannozo.sanxing.UIStatistics.StatisticsActivity;
import io.github.lannozo.sanxing.UISupportActivities.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /**
   * Each call wraps the Robolectric application in a new DatabaseHelper, so tests can seed rows
   * before an activity starts and count rows after it acts.
   */
  public static DatabaseHelper db() {
    return new DatabaseHelper(RuntimeEnvironment.getApplication());
  }

  /** Clicks a bound view and lets the debouncing listener re-enable clicks. */
  public static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static String snack(Activity activity) {
    // Idling first lets a snackbar posted by the last action appear before its text view is looked
    // up by the design library's snackbar_text id.
    shadowOf(Looper.getMainLooper()).idle();
    return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
  }

  private static Intent started(Activity activity) {
    // Robolectric removes the intent it returns from its queue, so consecutive calls yield the
    // activities in the order they were started.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static HomeActivity home() {
    // setup() runs the whole launch sequence through resume, so views are laid out and bound
    // before a test touches them.
    return Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  @Test
  public void startsWithFabsAndAMenuOpeningEachScreen() {
    HomeActivity home = home();
    assertTrue(home.findViewById(R.id.fab_tasks).isShown() && home.findViewById(R.id.fab_habits).isShown()
        && home.findViewById(R.id.fab_time_left).isShown());
    // The menu is inflated into a standalone MenuBuilder because the test has no toolbar to read
    // it from. The screens array must follow the menu's item order.
    MenuBuilder menu = new MenuBuilder(home);
    home.onCreateOptionsMenu(menu);
    Class<?>[] screens = {CalendarActivity.class, StatisticsActivity.class, AboutActivity.class};
    assertEquals(3, menu.size());
    for (int i = 0; i < 3; i++) {
      shadowOf(home).clickMenuItem(menu.getItem(i).getItemId());
      assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
    }
  }

  @Test
  public void fabsOpenTheForms() {
    HomeActivity home = home();
    click(home.findViewById(R.id.fab_tasks));
    assertEquals(OperateTaskActivityBase.class.getName(), started(home).getComponent().getClassName());
    click(home.findViewById(R.id.fab_time_left));
    assertEquals(OperateTimeLeftActivityBase.class.getName(), started(home).getComponent().getClassName());
  }

  @Test
  public void habitFabRecordsACheckInAndRefusesAnEmptyName() {
    HomeActivity home = home();
    // The blank name comes first: once trimmed it is empty, so it must show the title snack and
    // store nothing. "Run" must then store exactly one check-in.
    for (String name : new String[] {" ", "Run"}) {
      click(home.findViewById(R.id.fab_habits));
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(name);
      click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
      if (name.equals(" ")) assertEquals(home.getString(R.string.snack_title_not_set), snack(home));
      // The time filter only counts check-ins from roughly the last ten seconds. Worked through: "
      // " expects 0 rows and "Run" expects 1.
      assertEquals(name.trim().length() > 0 ? 1 : 0, db().count("SELECT COUNT(*) FROM habit WHERE title = 'Run' AND checked > ?",
          String.valueOf(System.currentTimeMillis() - 9999)));
    }
  }

  @Test
  public void tappingAnOpenTaskFinishesIt() {
    // "Old" is the first row, so it is finished as id 1 and leaves "Open" as the only task in the
    // list.
    db().addTask("Old", "", 1, 0);
    db().finishTask(1);
    db().addTask("Open", "", 2, 0);
    ListView list = home().findViewById(R.id.home_task_list);
    assertEquals(1, list.getCount());
    // After the tap the open task disappears from the list, and both rows now count as finished.
    list.performItemClick(null, 0, list.getItemIdAtPosition(0));
    assertEquals(0, list.getCount());
    assertEquals(2, db().count("SELECT COUNT(*) FROM task WHERE finished = 1"));
  }

  @Test
  public void aboutTogglesCreditsAndStartsAFeedbackEmail() {
    Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    View credits = about.findViewById(R.id.long_long_text);
    // The first click shows the credits and the second hides them again.
    click(about.findViewById(R.id.credits_card));
    assertEquals(View.VISIBLE, credits.getVisibility());
    click(about.findViewById(R.id.credits_card));
    assertEquals(View.GONE, credits.getVisibility());
    click(about.findViewById(R.id.feedback_card));
    Intent intent = started(about);
    // Action, data and subject are joined with spaces so that one assertion covers all three; the
    // mailto URI carries no address.
    assertEquals(Intent.ACTION_SENDTO + " mailto: " + about.getString(R.string.feedback_subject),
        intent.getAction() + " " + intent.getDataString() + " " + intent.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void everyScreenUnbindsWhenDestroyed() {
    // Each pair is an activity and one view on it that gets a click listener. CalendarActivity
    // appears twice so two of its views are checked.
    Object[][] screens = {{HomeActivity.class, R.id.fab_tasks}, {OperateTaskActivityBase.class, R.id.task_due_date_content},
        {OperateTimeLeftActivityBase.class, R.id.time_left_due_date_content}, {CalendarActivity.class, R.id.calendar_go_to_today},
        {CalendarActivity.class, R.id.choose_a_time_left_button}, {StatisticsActivity.class, R.id.toggle_summary_button},
        {AboutActivity.class, R.id.feedback_card}};
    for (Object[] screen : screens) {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
      View view = controller.get().findViewById((Integer) screen[1]);
      assertTrue(view.hasOnClickListeners());
      // Only after the full pause, stop and destroy sequence must the listener be gone, which
      // shows the screen clears its bindings when it is destroyed.
      controller.pause().stop().destroy();
      assertFalse(view.hasOnClickListeners());
    }
  }
}
