/*
 * Binds the time-left editing screen's toolbar, title, start-date and due-date inputs,
 * description, importance seek bar and message strings, layered over the parent binding with
 * ButterKnife helpers. The constructor runs the parent binding first and then fills the activity's
 * fields from views found under the given root. It wires click and focus listeners on the two date
 * inputs to the activity's handlers. unbind nulls these fields, detaches the listeners through
 * kept references and then calls the parent's unbind. A second unbind throws.
 */
package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class OperateTimeLeftActivityBase_ViewBinding extends OperateItemActivityBase_ViewBinding {
  private OperateTimeLeftActivityBase target;

  /**
   * These hold the two date views so their listeners can be removed in unbind independently of the
   * activity's fields.
   */
  private View startDateContentBound;
  private View dueDateContentBound;

  /**
   * Looks views up under the window's decor view, which works only once the activity's content
   * view has been set.
   */
  public OperateTimeLeftActivityBase_ViewBinding(OperateTimeLeftActivityBase target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperateTimeLeftActivityBase_ViewBinding(final OperateTimeLeftActivityBase target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every required lookup throws if its id is missing, and the typed variants also throw on a
    // class mismatch, so a layout change surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.create_new_item_toolbar, "field 'toolbar'", Toolbar.class);
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", TextInputEditText.class);
    // The start-date input is stored as a field and also hosts the click and focus listeners. Its
    // click handler and focus handler use the names given here.
    view = Utils.findRequiredView(source, R.id.time_left_from_date_content, "field 'startDateContent', method 'timeLeftStartDateOnClickBehavior', and method 'timeLeftFromDateOnFocusBehavior'");
    target.startDateContent = Utils.castView(view, R.id.time_left_from_date_content, "field 'startDateContent'", TextInputEditText.class);
    startDateContentBound = view;
    // The debouncing listener suppresses clicks that follow too quickly, so one tap reaches
    // timeLeftStartDateOnClickBehavior once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeLeftStartDateOnClickBehavior();
      }
    });
    // Forwards the view and its new focus state, true on gaining focus and false on losing it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.timeLeftFromDateOnFocusBehavior(p0, p1);
      }
    });
    // The due date uses its own id, separate from the task screen's due-date id, but follows the
    // same field-plus-listeners pattern.
    view = Utils.findRequiredView(source, R.id.time_left_due_date_content, "field 'dueDateContent', method 'timeLeftDueDateOnClickBehavior', and method 'timeLeftDueDateOnFocusBehavior'");
    target.dueDateContent = Utils.castView(view, R.id.time_left_due_date_content, "field 'dueDateContent'", TextInputEditText.class);
    dueDateContentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeLeftDueDateOnClickBehavior();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.timeLeftDueDateOnFocusBehavior(p0, p1);
      }
    });
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.time_left_description_content, "field 'descriptionContent'", TextInputEditText.class);
    target.timeLeftImportance = Utils.findRequiredViewAsType(source, R.id.time_left_importance_seek_bar, "field 'timeLeftImportance'", AppCompatSeekBar.class);

    // Resource strings are resolved once here against the root view's context and stay on the
    // activity after unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleNotSet = res.getString(R.string.snack_title_not_set);
    target.dateNotSet = res.getString(R.string.snack_date_not_set);
    target.timeNotSet = res.getString(R.string.snack_time_not_set);
    target.setSnack = res.getString(R.string.snack_op_set);
    target.hasPassed = res.getString(R.string.snack_time_passed);
    // Unlike the task binding, this one also loads a message for the start-before-due case.
    target.startBeforeDue = res.getString(R.string.snack_start_before_due);
  }

  @Override
  public void unbind() {
    OperateTimeLeftActivityBase target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputTitle = null;
    target.startDateContent = null;
    target.dueDateContent = null;
    target.descriptionContent = null;
    target.timeLeftImportance = null;

    startDateContentBound.setOnClickListener(null);
    startDateContentBound.setOnFocusChangeListener(null);
    startDateContentBound = null;
    dueDateContentBound.setOnClickListener(null);
    dueDateContentBound.setOnFocusChangeListener(null);
    dueDateContentBound = null;

    // The parent's unbind runs after this level is cleared.
    super.unbind();
  }
}
