/*
 * Keeps all app data in one SQLite database whose three tables are created on first open. Task
 * rows end with a finished flag, habit rows are one check-in each (a title and the time it was
 * checked), and time-left rows hold a span from start to due. Writes go through the add and finish
 * methods with bound arguments, and screens read through query, count and titles with their own
 * SQL. Every time column holds epoch milliseconds, so callers compare times as numbers and pass
 * day bounds as string arguments.
 */
package io.github.lannozo.sanxing;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.SimpleCursorAdapter;

/**
 * The app's one store: tasks, habit check-ins and time-lefts. Times are epoch milliseconds.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
  public DatabaseHelper(Context context) {
    super(context, "sanxing.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // finished starts at 0, so a new task is open; finishTask is the only method here that sets it
    // to 1.
    db.execSQL("CREATE TABLE task (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, due INTEGER, importance INTEGER, finished INTEGER DEFAULT 0)");
    db.execSQL("CREATE TABLE habit (_id INTEGER PRIMARY KEY, title TEXT, checked INTEGER)");
    db.execSQL("CREATE TABLE time_left (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, start INTEGER, due INTEGER, importance INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public void addTask(String title, String description, long due, int importance) {
    getWritableDatabase().execSQL("INSERT INTO task (title, description, due, importance) VALUES (?, ?, ?, ?)",
        new Object[] {title, description, due, importance});
  }

  public void finishTask(long id) {
    getWritableDatabase().execSQL("UPDATE task SET finished = 1 WHERE _id = ?", new Object[] {id});
  }

  public void addHabit(String title, long checked) {
    getWritableDatabase().execSQL("INSERT INTO habit (title, checked) VALUES (?, ?)", new Object[] {title, checked});
  }

  public void addTimeLeft(String title, String description, long start, long due, int importance) {
    getWritableDatabase().execSQL("INSERT INTO time_left (title, description, start, due, importance) VALUES (?, ?, ?, ?, ?)",
        new Object[] {title, description, start, due, importance});
  }

  public Cursor query(String sql, String... args) {
    return getReadableDatabase().rawQuery(sql, args);
  }

  public long count(String sql, String... args) {
    // longForQuery reads the first column of the first row, so sql should return a single numeric
    // cell such as a COUNT(*).
    return DatabaseUtils.longForQuery(getReadableDatabase(), sql, args);
  }

  /** A one-line list of the title column of sql's rows, which must include _id. */
  public SimpleCursorAdapter titles(Context context, String sql, String... args) {
    // The adapter takes each row's id from the _id column, and list clicks pass that id on to
    // their handler; flags 0 registers no content observer on the cursor.
    return new SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, query(sql, args),
        new String[] {"title"}, new int[] {android.R.id.text1}, 0);
  }
}
