/*
 * Binds the task-editing screen's views, listeners and message strings on top of the parent
 * binding, using ButterKnife helpers. The constructor lets the parent binding run first. It then
 * looks up each required view under the given root and stores it in the activity's fields. The
 * due-date and due-time inputs also get click and focus listeners that forward to the activity's
 * handler methods. unbind reverses this, nulling the view fields and detaching those listeners
 * before handing off to the parent's unbind, and it can run only once per binding.
 */
package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class OperateTaskActivityBase_ViewBinding extends OperateItemActivityBase_ViewBinding {
  private OperateTaskActivityBase target;

  /**
   * Views that carry listeners are kept here so unbind can still detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View dueDateContentBound;
  private View dueTimeContentBound;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public OperateTaskActivityBase_ViewBinding(OperateTaskActivityBase target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperateTaskActivityBase_ViewBinding(final OperateTaskActivityBase target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", TextInputEditText.class);
    // This view is both a field and a listener host. findRequiredView throws with this description
    // if the id is absent from the root, and castView throws if the view is not a
    // TextInputEditText.
    view = Utils.findRequiredView(source, R.id.task_due_date_content, "field 'dueDateContent', method 'taskDueDateOnClickBehavior', and method 'taskDueDateOnFocusBehavior'");
    target.dueDateContent = Utils.castView(view, R.id.task_due_date_content, "field 'dueDateContent'", TextInputEditText.class);
    dueDateContentBound = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-arms, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskDueDateOnClickBehavior();
      }
    });
    // p1 is true when the field gains focus and false when it loses it, and both cases are
    // forwarded unchanged.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.taskDueDateOnFocusBehavior(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_due_time_content, "field 'dueTimeContent', method 'taskDueTimeOnClickBehavior', and method 'taskDueTimeOnFocusBehavior'");
    target.dueTimeContent = Utils.castView(view, R.id.task_due_time_content, "field 'dueTimeContent'", TextInputEditText.class);
    dueTimeContentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskDueTimeOnClickBehavior();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.taskDueTimeOnFocusBehavior(p0, p1);
      }
    });
    // Description and importance are plain fields with no listeners, so unbind only nulls them.
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.task_description_content, "field 'descriptionContent'", TextInputEditText.class);
    target.taskImportance = Utils.findRequiredViewAsType(source, R.id.task_importance_seek_bar, "field 'taskImportance'", AppCompatSeekBar.class);

    // The strings are read once from the root view's resources, so they follow the configuration
    // current at bind time, and unbind leaves them set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleNotSet = res.getString(R.string.snack_title_not_set);
    target.dateNotSet = res.getString(R.string.snack_date_not_set);
    target.timeNotSet = res.getString(R.string.snack_time_not_set);
    target.setSnack = res.getString(R.string.snack_op_set);
    target.hasPassed = res.getString(R.string.snack_time_passed);
  }

  @Override
  public void unbind() {
    OperateTaskActivityBase target = this.target;
    // Because target is cleared on the first call, a second call finds null here and throws
    // instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTitle = null;
    target.dueDateContent = null;
    target.dueTimeContent = null;
    target.descriptionContent = null;
    target.taskImportance = null;

    // Listeners are removed through the kept references, since the activity's fields were already
    // nulled above.
    dueDateContentBound.setOnClickListener(null);
    dueDateContentBound.setOnFocusChangeListener(null);
    dueDateContentBound = null;
    dueTimeContentBound.setOnClickListener(null);
    dueTimeContentBound.setOnFocusChangeListener(null);
    dueTimeContentBound = null;

    // Parent cleanup runs last, the reverse of construction, where the parent binding ran first.
    super.unbind();
  }
}
