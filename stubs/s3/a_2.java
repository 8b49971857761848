package s3;

/**
 * The credentials a VPN start is made with, as the service reads them.
 */
public class a_2 {
}
