// Stand-in for AndroidX SQLite's open helper (androidx.sqlite.db.SupportSQLiteOpenHelper): opens an
// Android SQLite database by name.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    /** A null name opens an in-memory database. */
    public SupportSQLiteOpenHelper(Context context, String name) {
        // The version is fixed at 1 and create and upgrade do nothing, where the real helper hands
        // both to its callback.
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The schema is made by the callers through the database.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }
}
