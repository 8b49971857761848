// Stand-in for the database library's database object: guards access and hands out the driver.
package db;

import android.os.Looper;

import driver.SqlDriverProvider;

public class DatabaseSession {
    public final SqlDriverProvider driverProvider;
    public final boolean allowMainThread;

    public DatabaseSession(SqlDriverProvider driverProvider, boolean allowMainThread) {
        this.driverProvider = driverProvider;
        this.allowMainThread = allowMainThread;
    }

    /** Queries may block, so they are refused on the main thread unless allowed. */
    public void verifyThread() {
        if (!allowMainThread && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void verifyState() {
        if (driverProvider == null) {
            throw new IllegalStateException("Database is not open");
        }
    }
}
