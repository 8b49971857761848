package service;

/**
 * Settings the VPN service is started with.
 */
public class ServiceConfig {
}
