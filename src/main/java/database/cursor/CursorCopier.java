package database.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class CursorCopier {
	// Runs the query; when asked, copies the rows into memory if the cursor window cannot hold them all.
	public static Cursor query(final RoomDatabase db, final SupportSQLiteQuery query, final boolean doIt) {
		db.assertNotMainThread();
		db.assertNotSuspendingTransaction();
		final Cursor query2 = db.mOpenHelper.getWritableDatabase().query(query);
		// Without the copy flag, or for a cursor without a window, the database cursor is returned
		// unchanged.
		if (!doIt || !(query2 instanceof AbstractWindowedCursor)) {
			return query2;
		}
		final AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor)query2;
		final int count = abstractWindowedCursor.getCount();
		int n;
		// If no window is filled yet, all rows are assumed to fit, so only the API level decides.
		if (abstractWindowedCursor.hasWindow()) {
			n = abstractWindowedCursor.getWindow().getNumRows();
		}
		else {
			n = count;
		}
		// Below API 23 the result is always copied. Otherwise it is copied only when the window
		// holds fewer rows than the full count, for example 500 of 2000.
		if (Build.VERSION.SDK_INT < 23 || n < count) {
			final MatrixCursor matrixCursor;
			try {
				matrixCursor = new MatrixCursor(abstractWindowedCursor.getColumnNames(), abstractWindowedCursor.getCount());
				while (abstractWindowedCursor.moveToNext()) {
					final Object[] row = new Object[abstractWindowedCursor.getColumnCount()];
					for (int i = 0; i < abstractWindowedCursor.getColumnCount(); ++i) {
						// Codes follow Cursor.FIELD_TYPE_*: 0 null, 1 integer, 2 float, 3 string,
						// 4 blob. Any other value aborts the copy.
						switch (abstractWindowedCursor.getType(i)) {
							case 0: {
								row[i] = null;
								break;
							}
							case 4: {
								row[i] = abstractWindowedCursor.getBlob(i);
								break;
							}
							case 3: {
								row[i] = abstractWindowedCursor.getString(i);
								break;
							}
							case 2: {
								row[i] = abstractWindowedCursor.getDouble(i);
								break;
							}
							case 1: {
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
		return query2;
	}
}
