package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class z_2 {

    public final q_2 settings;

    public z_2(q_2 settings) {
        this.settings = settings;
    }
}
