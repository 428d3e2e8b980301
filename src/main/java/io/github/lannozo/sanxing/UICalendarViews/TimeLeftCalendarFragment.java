/*
 * Lets the user pick a time-left from a list, then shows its title, date span and description and
 * how far through the span the present moment is. showProgress turns start, due and the current
 * time into a percentage, a count of whole units left and a grid size, all in the unit chosen on
 * the seek bar, and feeds them to the bar and grid views. Moving the seek bar reruns it. The
 * buttons switch between bar and grid, or toggle the choice list and the cards.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.lannozo.sanxing.DatabaseHelper;
import io.github.lannozo.sanxing.R;

/**
 * A chosen time-left's progress, as text, a bar and a grid in the seek bar's unit.
 */
public class TimeLeftCalendarFragment extends Fragment {
  private static final long HOUR = 3600000L;
  /** Year, month, week, day and hour, in the seek bar's order. */
  private static final long[] UNITS = {8760 * HOUR, 720 * HOUR, 168 * HOUR, 24 * HOUR, HOUR};

  AppCompatButton chooseButton;
  AppCompatButton barCanvasButton;
  AppCompatButton gridCanvasButton;
  CardView choiceCard;
  CardView calendarCard;
  CardView detailCard;
  ViewGroup fragTimeLeftRootLinearLayout;
  ViewGroup timeLeftCalendarContent;
  ViewGroup timeLeftBarContent;
  ViewGroup timeLeftGridContent;
  ViewGroup timeLeftDetailContent;
  ListView timeLeftListView;
  AppCompatTextView percentageText;
  AppCompatTextView timeLeftTitle;
  AppCompatTextView timeLeftSubheading;
  AppCompatTextView timeLeftDescription;
  AppCompatTextView timeLeftDetail;
  BarCanvasView barCanvas;
  GridCanvasView gridCanvas;
  AppCompatSeekBar seekBar;
  String rightArrow;
  String unitYearString;
  String unitMonthString;
  String unitWeekString;
  String unitDayString;
  String unitHourString;
  private Unbinder unbinder;
  private DatabaseHelper db;
  private long start;
  private long due;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_time_left_calendar, container, false);
    unbinder = ButterKnife.bind(this, view);
    db = new DatabaseHelper(getContext());
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        showProgress();
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
      }
    });
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The extra columns are not shown in the list, but they are read by index when a row is
    // tapped: 1 title, 2 description, 3 start, 4 due.
    timeLeftListView.setAdapter(db.titles(getContext(), "SELECT _id, title, description, start, due FROM time_left ORDER BY due"));
  }

  void listOnItemClickBehavior(AdapterView<?> parent, View view, int position, long id) {
    // The cursor adapter returns its cursor moved to the tapped row.
    Cursor row = (Cursor) parent.getItemAtPosition(position);
    start = row.getLong(3);
    due = row.getLong(4);
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    timeLeftTitle.setText(row.getString(1));
    // format takes the boxed millisecond values as dates.
    timeLeftSubheading.setText(format.format(start) + rightArrow + format.format(due));
    timeLeftDescription.setText(row.getString(2));
    // The list hides once a choice is made; the choose button brings it back.
    choiceCard.setVisibility(View.GONE);
    showProgress();
  }

  /** Shows how much of the chosen span has passed and how much is left, in the seek bar's unit. */
  private void showProgress() {
    // due stays 0 until a row is chosen, so seek bar moves before then draw nothing.
    if (due == 0) return;
    long now = System.currentTimeMillis();
    // The seek bar's progress must stay within 0 to 4, since it indexes both UNITS and names.
    long unit = UNITS[seekBar.getProgress()];
    String[] names = {unitYearString, unitMonthString, unitWeekString, unitDayString, unitHourString};
    // The result is clamped to 0–100, so it reads 0 before the start and 100 after the due. For a
    // 10-day span 4 days in, 4×100/10 gives 40.
    int percentage = (int) Math.max(0, Math.min(100, (now - start) * 100 / (due - start)));
    percentageText.setText(percentage + "%");
    // Integer division floors the count: 6 days left shows 0 in weeks but 6 in days.
    timeLeftDetail.setText(Math.max(0, due - now) / unit + " " + names[seekBar.getProgress()]);
    barCanvas.setPercentage(percentage);
    // Ceiling division gives at least one cell. A 10-day span gives 2 week cells or 10 day cells,
    // and at 40% either 0 or 4 of them are filled.
    int cells = (int) Math.max(1, (due - start + unit - 1) / unit);
    gridCanvas.setCells(cells, cells * percentage / 100);
  }

  void chooseButtonOnClickBehavior() {
    CalendarActivity.toggle(choiceCard);
  }

  void showBarOnClick() {
    timeLeftBarContent.setVisibility(View.VISIBLE);
    timeLeftGridContent.setVisibility(View.GONE);
  }

  void showGridOnClick() {
    timeLeftGridContent.setVisibility(View.VISIBLE);
    timeLeftBarContent.setVisibility(View.GONE);
  }

  void expandCardOnClick() {
    CalendarActivity.toggle(detailCard);
  }

  void expandDetailOnClick() {
    CalendarActivity.toggle(calendarCard);
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
