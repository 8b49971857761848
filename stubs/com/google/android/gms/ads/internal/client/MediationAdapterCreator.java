// Stand-in for the mobile-ads SDK: the mediation adapter creator (the stand-in has no adapters).
package com.google.android.gms.ads.internal.client;

public class MediationAdapterCreator {
}
