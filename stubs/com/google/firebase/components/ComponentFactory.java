// Stand-in for Firebase's component factory (com.google.firebase.components.ComponentFactory): here
// one that always gives the value it was made with.
package com.google.firebase.components;

/**
 * A class holding one value here; Firebase's ComponentFactory is an interface whose create takes a
 * ComponentContainer.
 */
public final class ComponentFactory {
    public final Object value;

    public ComponentFactory(Object value) {
        this.value = value;
    }

    public Object create() {
        return value;
    }
}
