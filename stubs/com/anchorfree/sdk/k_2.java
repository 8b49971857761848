package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class k_2 {

    public final q_2 settings;

    public k_2(q_2 settings) {
        this.settings = settings;
    }
}
