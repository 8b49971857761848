package com.anchorfree.vpnsdk.vpnservice.credentials;

/**
 * The credentials a VPN start is made with, as the service reads them.
 */
public class VpnStartCredentials {
}
