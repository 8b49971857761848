package database.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class CursorCopier {
	// Runs the query; when asked, copies the rows into memory if the cursor window cannot hold them all.
	public static Cursor query(final RoomDatabase db, final SupportSQLiteQuery query, final boolean maybeCopy) {
		db.assertNotMainThread();
		db.assertNotSuspendingTransaction();
		final Cursor cursor = db.mOpenHelper.getWritableDatabase().query(query);
		// Without the copy flag, or for a cursor without a window, the database cursor is returned
		// unchanged.
		if (!maybeCopy || !(cursor instanceof AbstractWindowedCursor)) {
			return cursor;
		}
		final AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor)cursor;
		final int count = abstractWindowedCursor.getCount();
		int windowRows;
		// If no window is filled yet, all rows are assumed to fit, so only the API level decides.
		if (abstractWindowedCursor.hasWindow()) {
			windowRows = abstractWindowedCursor.getWindow().getNumRows();
		}
		else {
			windowRows = count;
		}
		// Below API 23 the result is always copied. Otherwise it is copied only when the window
		// holds fewer rows than the full count, for example 500 of 2000.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || windowRows < count) {
			final MatrixCursor matrixCursor;
			try {
				matrixCursor = new MatrixCursor(abstractWindowedCursor.getColumnNames(), abstractWindowedCursor.getCount());
				while (abstractWindowedCursor.moveToNext()) {
					final Object[] row = new Object[abstractWindowedCursor.getColumnCount()];
					for (int i = 0; i < abstractWindowedCursor.getColumnCount(); ++i) {
						// A type other than the five Cursor.FIELD_TYPE_* values aborts the copy.
						switch (abstractWindowedCursor.getType(i)) {
							case Cursor.FIELD_TYPE_NULL: {
								row[i] = null;
								break;
							}
							case Cursor.FIELD_TYPE_BLOB: {
								row[i] = abstractWindowedCursor.getBlob(i);
								break;
							}
							case Cursor.FIELD_TYPE_STRING: {
								row[i] = abstractWindowedCursor.getString(i);
								break;
							}
							case Cursor.FIELD_TYPE_FLOAT: {
								row[i] = abstractWindowedCursor.getDouble(i);
								break;
							}
							case Cursor.FIELD_TYPE_INTEGER: {
								row[i] = abstractWindowedCursor.getLong(i);
								break;
							}
							default: {
								throw new IllegalStateException();
							}
						}
					}
					matrixCursor.addRow(row);
				}
			}
			finally {
				// The source cursor is closed even when copying fails, so the caller only ever
				// holds the copy.
				abstractWindowedCursor.close();
			}
			return matrixCursor;
		}
		return cursor;
	}
}
