package io.github.lannozo.sanxing.UISupportActivities;

import static io.github.lannozo.sanxing.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.github.lannozo.sanxing.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
  @Test
  public void creditsToggleAndFeedbackStartsAnEmail() {
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertEquals(View.GONE, activity.longlongText.getVisibility());
    click(activity.creditsCard);
    assertEquals(View.VISIBLE, activity.longlongText.getVisibility());
    click(activity.creditsCard);
    assertEquals(View.GONE, activity.longlongText.getVisibility());
    click(activity.findViewById(R.id.feedback_card));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, intent.getAction());
    assertEquals("mailto:", intent.getDataString());
    assertEquals(activity.getString(R.string.feedback_subject), intent.getStringExtra(Intent.EXTRA_SUBJECT));
  }
}
