package model;

/**
 * The result of a login.
 */
public class LoginResult {
}
