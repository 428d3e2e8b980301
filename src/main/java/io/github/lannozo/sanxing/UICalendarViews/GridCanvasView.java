/*
 * Draws cells squares row by row on a grid with ceil(sqrt(cells)) columns, coloring the first
 * filled of them blue and the rest light grey.
 */
package io.github.lannozo.sanxing.UICalendarViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A square grid of one cell per unit of a time-left's span, the passed ones filled.
 */
public class GridCanvasView extends View {
  private final Paint paint = new Paint();
  int cells;
  int filled;

  public GridCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCells(int cells, int filled) {
    this.cells = cells;
    this.filled = filled;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int columns = (int) Math.ceil(Math.sqrt(cells));
    float size = (float) Math.min(getWidth(), getHeight()) / columns;
    for (int i = 0; i < cells; i++) {
      paint.setColor(i < filled ? Color.BLUE : Color.LTGRAY);
      float left = i % columns * size;
      float top = i / columns * size;
      // For 10 cells there are 4 columns, and cell 9 sits at column 1 of row 2. Each square covers
      // 90% of its slot to leave a gap.
      canvas.drawRect(left, top, left + size * 0.9f, top + size * 0.9f, paint);
    }
  }
}
