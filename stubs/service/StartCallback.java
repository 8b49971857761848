package service;

/**
 * Hears how a VPN start ended.
 */
public interface StartCallback {
}
