/*
 * Draws a horizontal progress bar: a light grey track over the whole view, then a blue fill from
 * the left edge whose width is percentage of the view's width.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled from the left by the share of a time-left's span that has passed.
 */
public class BarCanvasView extends View {
  private final Paint paint = new Paint();
  int percentage;

  public BarCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPercentage(int percentage) {
    this.percentage = percentage;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(Color.LTGRAY);
    canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    paint.setColor(Color.BLUE);
    // For a 400 px wide view at 25 the fill ends at 100 px; 100f keeps the division in floats.
    canvas.drawRect(0, 0, getWidth() * percentage / 100f, getHeight(), paint);
  }
}
