// Stand-in for Room's database (androidx.room.RoomDatabase): guards query access and holds the
// open helper.
package androidx.room;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete with a public constructor, where Room's RoomDatabase is abstract and set up through its
 * builder.
 */
public class RoomDatabase {
    public final SupportSQLiteOpenHelper mOpenHelper;
    public final boolean mAllowMainThreadQueries;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper, boolean allowMainThreadQueries) {
        this.mOpenHelper = openHelper;
        this.mAllowMainThreadQueries = allowMainThreadQueries;
    }

    /** Queries may block, so they are refused on the main thread unless allowed. */
    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** No suspending transactions run here; a database without an open helper is refused. */
    public void assertNotSuspendingTransaction() {
        if (mOpenHelper == null) {
            throw new IllegalStateException("Database is not open");
        }
    }
}
