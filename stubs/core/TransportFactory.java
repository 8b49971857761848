package core;

import android.content.Context;

import logging.Logger;

/**
 * Holds the context that transports are made with (by reflection, in the transport handler).
 */
public class TransportFactory {
    public static final Logger LOGGER = new Logger("TransportFactory");

    public final Context context;

    public TransportFactory(Context context) {
        this.context = context;
    }
}
