package io.github.lannozo.sanxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.github.lannozo.sanxing.UICalendarViews.CalendarActivity;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTaskActivityBase;
import io.github.lannozo.sanxing.UIOperateItemActivities.Base.OperateTimeLeftActivityBase;
import io.github.lannozo.sanxing.UIStatistics.StatisticsActivity;
import io.github.lannozo.sanxing.UISupportActivities.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /** Clicks a bound view and lets the debouncing listener re-enable clicks. */
  public static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static String snack(Activity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
  }

  public static String started(Activity activity) {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void startsWithFabsAndAMenuOpeningEachScreen() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertTrue(home.findViewById(R.id.fab_tasks).isShown());
    assertTrue(home.findViewById(R.id.fab_habits).isShown());
    assertTrue(home.findViewById(R.id.fab_time_left).isShown());
    MenuBuilder menu = new MenuBuilder(home);
    home.onCreateOptionsMenu(menu);
    Class<?>[] screens = {CalendarActivity.class, StatisticsActivity.class, AboutActivity.class};
    assertEquals(screens.length, menu.size());
    for (int i = 0; i < screens.length; i++) {
      shadowOf(home).clickMenuItem(menu.getItem(i).getItemId());
      assertEquals(screens[i].getName(), started(home));
    }
  }

  @Test
  public void fabsOpenTheForms() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    click(home.findViewById(R.id.fab_tasks));
    assertEquals(OperateTaskActivityBase.class.getName(), started(home));
    click(home.findViewById(R.id.fab_time_left));
    assertEquals(OperateTimeLeftActivityBase.class.getName(), started(home));
  }

  private static void checkIn(HomeActivity home, String name) {
    click(home.findViewById(R.id.fab_habits));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
    ((EditText) custom.getChildAt(0)).setText(name);
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
  }

  @Test
  public void habitFabRecordsACheckInAndRefusesAnEmptyName() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    DatabaseHelper db = new DatabaseHelper(home);
    checkIn(home, " ");
    assertEquals(home.getString(R.string.snack_title_not_set), snack(home));
    assertEquals(0, db.count("SELECT COUNT(*) FROM habit"));
    long before = System.currentTimeMillis();
    checkIn(home, "Run");
    assertEquals(1, db.count("SELECT COUNT(*) FROM habit WHERE title = 'Run' AND checked >= ?", String.valueOf(before)));
  }

  @Test
  public void tappingAnOpenTaskFinishesIt() {
    DatabaseHelper db = new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
    db.addTask("Old", "", 1, 0);
    db.finishTask(1);
    db.addTask("Open", "", 2, 0);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ListView list = home.findViewById(R.id.home_task_list);
    assertEquals(1, list.getCount());
    list.performItemClick(null, 0, list.getItemIdAtPosition(0));
    assertEquals(0, list.getCount());
    assertEquals(2, db.count("SELECT COUNT(*) FROM task WHERE finished = 1"));
  }

  @Test
  public void everyScreenUnbindsWhenDestroyed() {
    Object[][] screens = {{HomeActivity.class, R.id.fab_tasks}, {OperateTaskActivityBase.class, R.id.task_due_date_content},
        {OperateTimeLeftActivityBase.class, R.id.time_left_due_date_content}, {CalendarActivity.class, R.id.calendar_go_to_today},
        {CalendarActivity.class, R.id.choose_a_time_left_button}, {StatisticsActivity.class, R.id.toggle_summary_button},
        {AboutActivity.class, R.id.feedback_card}};
    for (Object[] screen : screens) {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
      View view = controller.get().findViewById((Integer) screen[1]);
      assertTrue(view.hasOnClickListeners());
      controller.pause().stop().destroy();
      assertFalse(view.hasOnClickListeners());
    }
  }
}
