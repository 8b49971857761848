// Stand-in for Firebase's component (com.google.firebase.components.Component) and its builder: the
// interface it provides, its type (0 a value, 1 one of a set) and the factory making it.
package com.google.firebase.components;

public final class Component<T> {
    public final Class<T> providedInterface;
    public final int type;
    public final ComponentFactory factory;

    Component(Class<T> providedInterface, int type, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedInterface) {
        return new Builder<>(providedInterface);
    }

    public static final class Builder<T> {
        public final Class<T> providedInterface;
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory");
            }
            return new Component<>(providedInterface, type, factory);
        }
    }
}
