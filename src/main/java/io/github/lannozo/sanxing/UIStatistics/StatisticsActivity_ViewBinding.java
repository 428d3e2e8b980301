/*
 * Binds the statistics screen with ButterKnife helpers. It fills the activity's toolbar, layout
 * containers, count text views and achievement list with views found under the given root. It
 * wires the summary toggle button's clicks to the activity and loads two description strings. It
 * implements Unbinder directly with no parent binding, so unbind alone nulls every view field and
 * detaches the one listener. Calling unbind a second time throws.
 */
package io.github.lannozo.sanxing.UIStatistics;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  /**
   * The toggle button has no field on the activity, so this is the only reference through which
   * its listener can later be removed.
   */
  private View toggleSummaryButtonBound;

  /**
   * Binds against the window's decor view, so the content view must be set before this runs.
   */
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // containers are requested only as ViewGroup, so any layout class satisfies them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.statistics_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.statistics_root_linear_layout, "field 'rootLinearLayout'", ViewGroup.class);
    target.totalRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statistics_total_relative_layout, "field 'totalRelativeLayout'", ViewGroup.class);
    target.totalGrid = Utils.findRequiredViewAsType(source, R.id.total_grid, "field 'totalGrid'", ViewGroup.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.statistics_place_holder, "field 'placeHolder'", ViewGroup.class);
    target.achievementCard = Utils.findRequiredViewAsType(source, R.id.achievement_card, "field 'achievementCard'", ViewGroup.class);
    target.totalDescriptionView = Utils.findRequiredViewAsType(source, R.id.total_description, "field 'totalDescriptionView'", AppCompatTextView.class);
    target.taskCountView = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCountView'", AppCompatTextView.class);
    target.habitCountView = Utils.findRequiredViewAsType(source, R.id.habit_count, "field 'habitCountView'", AppCompatTextView.class);
    target.timeLeftCountView = Utils.findRequiredViewAsType(source, R.id.time_left_count, "field 'timeLeftCountView'", AppCompatTextView.class);
    target.achievementListView = Utils.findRequiredViewAsType(source, R.id.achievement_list, "field 'achievementListView'", ListView.class);
    // The description names only a method because this view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.toggle_summary_button, "method 'toggleSummaryButtonOnClickBehavior'");
    toggleSummaryButtonBound = view;
    // Clicks are debounced, so rapid repeated taps on the toggle reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSummaryButtonOnClickBehavior();
      }
    });

    // The two strings are read once at bind time from the root view's resources and are not
    // cleared by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.currentTotalString = res.getString(R.string.statistics_total_description);
    target.finishedTotalString = res.getString(R.string.statistics_finished_description);
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // The first unbind clears target, so a repeat call fails here rather than nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootLinearLayout = null;
    target.totalRelativeLayout = null;
    target.totalGrid = null;
    target.placeHolder = null;
    target.achievementCard = null;
    target.totalDescriptionView = null;
    target.taskCountView = null;
    target.habitCountView = null;
    target.timeLeftCountView = null;
    target.achievementListView = null;

    // Only the click listener was attached, so only it is removed, after the view fields are
    // cleared.
    toggleSummaryButtonBound.setOnClickListener(null);
    toggleSummaryButtonBound = null;
  }
}
