package com.anchorfree.vpnsdk.vpnservice;

import java.util.ArrayList;
import java.util.List;

/** The errors collected during a start. */
public class i_2 {

    public static final logging.Logger f = new logging.Logger("VpnErrors");

    public final List<Exception> b = new ArrayList<>();
}
