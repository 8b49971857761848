package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class u_2 {

    public final q_2 settings;

    public u_2(q_2 settings) {
        this.settings = settings;
    }
}
