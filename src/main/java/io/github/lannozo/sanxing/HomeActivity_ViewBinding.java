/*
 * Connects the three floating buttons of HomeActivity's layout to the activity's click handlers
 * through ButterKnife. The constructor finds each view by id and attaches a debouncing listener
 * that calls the matching target method. The views are kept in fields only so that unbind can
 * detach those listeners, and unbind may run once.
 */
package io.github.lannozo.sanxing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View fabTasksView;

  private View fabHabitsView;

  private View fabTimeLeftView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window; the
   * content must already be set or every lookup throws.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is absent, so a layout
    // without the button fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.fab_tasks, "method 'fabTasksOnClickBehavior'");
    fabTasksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabTasksOnClickBehavior();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_habits, "method 'fabHabitsOnClickBehavior'");
    fabHabitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabHabitsOnClickBehavior();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_time_left, "method 'fabTimeLeftOnClickBehavior'");
    fabTimeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabTimeLeftOnClickBehavior();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw; dropping the listeners removes the
    // anonymous classes that capture target.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fabTasksView.setOnClickListener(null);
    fabTasksView = null;
    fabHabitsView.setOnClickListener(null);
    fabHabitsView = null;
    fabTimeLeftView.setOnClickListener(null);
    fabTimeLeftView = null;
  }
}
