/*
 * About screen: a credits card whose text a tap shows or hides, and a feedback action that opens
 * an email composer.
 */
package io.github.lannozo.sanxing.UISupportActivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.R;

/**
 * About the app: the credits and a way to send feedback.
 */
public class AboutActivity extends AppCompatActivity {
  Toolbar toolbar;
  CardView creditsCard;
  AppCompatTextView longlongText;
  ViewGroup aboutRootLayout;
  ScrollView scrollView;
  ImageView aboutImage;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    unbinder = ButterKnife.bind(this);
    // setSupportActionBar needs the bound toolbar, so it runs after binding.
    setSupportActionBar(toolbar);
  }

  void creditsOnClickBehavior() {
    // GONE and INVISIBLE both count as hidden, so either one makes the text visible.
    longlongText.setVisibility(longlongText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void feedbackOnClickBehavior() {
    // ACTION_SENDTO with a bare mailto: URI leaves only email apps to handle it, with the subject
    // filled in and the recipient left to the user.
    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject)));
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
