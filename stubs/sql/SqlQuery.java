package sql;

/**
 * A query for driver.SqlDriver: the SQL text and the values bound to its '?' parameters.
 */
public class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
