package com.anchorfree.partner.api;

/**
 * Provides the backend endpoints that a session's client config falls back to.
 */
public class EndpointsProvider {
}
