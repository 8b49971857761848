package com.anchorfree.vpnsdk.vpnservice;

import java.util.ArrayList;
import java.util.List;

/** The errors collected during a start. */
public class VpnErrors {

    public static final p3.h_2 LOGGER = new p3.h_2("VpnErrors");

    public final List<Exception> list = new ArrayList<>();
}
