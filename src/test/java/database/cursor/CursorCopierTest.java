/*
 * Checks CursorCopier.query against an in-memory SQLite table under Robolectric. A result that
 * fits in one cursor window comes back as the windowed cursor itself. A result too large for one
 * window also stays windowed unless copying is asked for; then it comes back as a MatrixCursor
 * holding every row, with its types, values and column names. setUp gives each test a fresh table
 * t, and tearDown closes the helper so the next test starts empty.
 */
package database.cursor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

/** When CursorCopier copies a query's rows into memory. */
@RunWith(RobolectricTestRunner.class)
public class CursorCopierTest {

    SupportSQLiteOpenHelper helper;
    RoomDatabase db;
    SupportSQLiteDatabase database;

    @Before
    public void setUp() {
        helper = new SupportSQLiteOpenHelper(RuntimeEnvironment.getApplication(), null);
        // true allows main-thread queries, which matters because Robolectric runs the test on the
        // main looper's thread.
        db = new RoomDatabase(helper, true);
        database = helper.getWritableDatabase();
        // One column for each storage class, plus a note column that insert always leaves NULL, so
        // every copied type can be checked.
        database.execSQL("CREATE TABLE t (id INTEGER, score REAL, name TEXT, data BLOB, note TEXT)");
    }

    @After
    public void tearDown() {
        helper.close();
    }

    void insert(int id, byte[] data) {
        // A row's values follow from its id alone: for id 13, score is 13.5 and name is "n13".
        database.execSQL("INSERT INTO t VALUES (?, ?, ?, ?, NULL)",
                new Object[]{id, id + 0.5, "n" + id, data});
    }

    @Test
    public void aResultTheWindowHoldsIsNotCopied() {
        insert(1, new byte[]{1});
        insert(2, new byte[]{2});
        // Two tiny rows fit one window, so even with copying asked for, the windowed cursor is
        // returned as is.
        Cursor fitting = CursorCopier.query(db, new SupportSQLiteQuery("SELECT * FROM t WHERE id > ?", "0"), true);
        assertTrue(fitting instanceof AbstractWindowedCursor);
        assertEquals(2, fitting.getCount());
        fitting.close();
    }

    @Test
    public void rowsBeyondTheWindowAreCopiedWhenAsked() {
        // About 4 MB of rows, more than one cursor window holds.
        int rows = 14;
        for (int i = 0; i < rows; i++) {
            byte[] data = new byte[300 * 1024];
            // The first byte tags each blob with its row, so the last row's blob can be told
            // apart.
            data[0] = (byte) i;
            insert(i, data);
        }
        Cursor source = database.query(new SupportSQLiteQuery("SELECT * FROM t ORDER BY id"));
        // getCount runs first because it fills the window; getWindow may be null before that. This
        // confirms the rows overflow one window; otherwise the copy checks below would prove
        // nothing.
        int windowRows = ((AbstractWindowedCursor) source).getCount() > 0
                ? ((AbstractWindowedCursor) source).getWindow().getNumRows() : 0;
        source.close();
        assertTrue("window holds " + windowRows, windowRows < rows);

        // With false, nothing is copied even though the rows overflow the window.
        Cursor uncopied = CursorCopier.query(db, new SupportSQLiteQuery("SELECT * FROM t ORDER BY id"), false);
        assertTrue(uncopied instanceof AbstractWindowedCursor);
        uncopied.close();

        Cursor copy = CursorCopier.query(db, new SupportSQLiteQuery("SELECT * FROM t ORDER BY id"), true);
        assertTrue(copy instanceof MatrixCursor);
        assertEquals(rows, copy.getCount());
        // The last row, at position 13, lies past the first window, so its values show the copy
        // read beyond it.
        assertTrue(copy.moveToPosition(rows - 1));
        assertEquals(Cursor.FIELD_TYPE_INTEGER, copy.getType(0));
        assertEquals(rows - 1, copy.getLong(0));
        // Row 13's score is 13 + 0.5 = 13.5, which is rows - 0.5; the value is exact, so the delta
        // is 0.
        assertEquals(rows - 0.5, copy.getDouble(1), 0);
        assertEquals("n" + (rows - 1), copy.getString(2));
        assertEquals(rows - 1, copy.getBlob(3)[0]);
        assertEquals(300 * 1024, copy.getBlob(3).length);
        // The NULL note keeps its null type and reads back as null, not as an empty string.
        assertEquals(Cursor.FIELD_TYPE_NULL, copy.getType(4));
        assertNull(copy.getString(4));
        assertArrayEquals(new String[]{"id", "score", "name", "data", "note"}, copy.getColumnNames());
        copy.close();
    }
}
