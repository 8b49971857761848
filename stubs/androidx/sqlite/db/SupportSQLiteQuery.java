// Stand-in for AndroidX SQLite's query (androidx.sqlite.db.SupportSQLiteQuery): the SQL text and the
// values bound to its '?' parameters.
package androidx.sqlite.db;

/**
 * AndroidX's SupportSQLiteQuery is an interface, not this class.
 */
public class SupportSQLiteQuery {
    public final String sql;
    public final String[] args;

    public SupportSQLiteQuery(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
