package com.anchorfree.vpnsdk.vpnservice;

import java.util.ArrayList;
import java.util.List;

/** The errors collected during a start. */
public class VpnErrors {

    public static final logging.Logger LOGGER = new logging.Logger("VpnErrors");

    public final List<Exception> list = new ArrayList<>();
}
