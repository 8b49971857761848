// Stand-in for the database library's driver: runs queries on an Android SQLiteDatabase.
package driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import sql.SqlQuery;

public class SqlDriver {
    public final SQLiteDatabase database;

    public SqlDriver(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(SqlQuery query) {
        return database.rawQuery(query.sql, query.args);
    }
}
