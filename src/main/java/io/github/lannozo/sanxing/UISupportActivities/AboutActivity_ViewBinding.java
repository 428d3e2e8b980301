/*
 * Binds the about screen with ButterKnife helpers, filling the activity's toolbar, credits card,
 * text, layout, scroll view and image from views under the given root. It routes clicks on the
 * credits and feedback cards to the activity's handlers. unbind nulls the stored fields, removes
 * both click listeners and throws if it is called again.
 */
package io.github.lannozo.sanxing.UISupportActivities;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.lannozo.sanxing.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The feedback card is never stored on the activity, so this reference is the only way to detach
   * its listener.
   */
  private View creditsCardBound;
  private View feedbackCardBound;

  /**
   * Uses the decor view as root, which needs the activity's content view already in place.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.about_toolbar, "field 'toolbar'", Toolbar.class);
    // The credits card is both a field and a click target. Lookup throws if the id is missing, and
    // the cast throws if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.credits_card, "field 'creditsCard' and method 'creditsOnClickBehavior'");
    target.creditsCard = Utils.castView(view, R.id.credits_card, "field 'creditsCard'", CardView.class);
    creditsCardBound = view;
    // The debouncing listener lets one rapid tap through and drops quick repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creditsOnClickBehavior();
      }
    });
    target.longlongText = Utils.findRequiredViewAsType(source, R.id.long_long_text, "field 'longlongText'", AppCompatTextView.class);
    target.aboutRootLayout = Utils.findRequiredViewAsType(source, R.id.about_root_linear_layout, "field 'aboutRootLayout'", ViewGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.about_scroll_view, "field 'scrollView'", ScrollView.class);
    target.aboutImage = Utils.findRequiredViewAsType(source, R.id.about_image, "field 'aboutImage'", ImageView.class);
    // Click-only binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.feedback_card, "method 'feedbackOnClickBehavior'");
    feedbackCardBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackOnClickBehavior();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.creditsCard = null;
    target.longlongText = null;
    target.aboutRootLayout = null;
    target.scrollView = null;
    target.aboutImage = null;

    // Listeners are removed after the fields are nulled, using the kept view references.
    creditsCardBound.setOnClickListener(null);
    creditsCardBound = null;
    feedbackCardBound.setOnClickListener(null);
    feedbackCardBound = null;
  }
}
