package reporting;

/**
 * Details of an ended connection, for its report.
 */
public class ConnectionDetails {
}
