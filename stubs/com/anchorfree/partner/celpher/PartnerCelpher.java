package com.anchorfree.partner.celpher;

import android.content.Context;

/** The partner backend's request signer. */
public class PartnerCelpher {

    public final Context context;

    public PartnerCelpher(Context context) {
        this.context = context;
    }
}
