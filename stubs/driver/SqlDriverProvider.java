// Stand-in for the database library's open helper: opens an Android SQLite database by name.
package driver;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlDriverProvider extends SQLiteOpenHelper {

    /** A null name opens an in-memory database. */
    public SqlDriverProvider(Context context, String name) {
        super(context, name, null, 1);
    }

    public SqlDriver getDriver() {
        return new SqlDriver(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema is made by the callers through the driver.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
