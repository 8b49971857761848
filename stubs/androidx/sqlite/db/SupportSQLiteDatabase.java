// Stand-in for AndroidX SQLite's database (androidx.sqlite.db.SupportSQLiteDatabase): runs queries
// and statements on an Android SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A class wrapping SQLiteDatabase, where AndroidX's SupportSQLiteDatabase is an interface.
 */
public class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(SupportSQLiteQuery query) {
        return database.rawQuery(query.sql, query.args);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }
}
