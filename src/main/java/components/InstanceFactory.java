/*
 * create ignores the container and returns the stored object, so every lookup shares that one
 * object and it depends on no other component.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory that hands out one ready-made instance.
 */
public final class InstanceFactory<T> implements ComponentFactory<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T create(ComponentContainer container) {
        return instance;
    }
}
