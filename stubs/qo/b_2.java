package qo;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for Hilt's GeneratedComponentManager under its R8 name (b_2): g() is generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {

    Object g();

    @Override
    default Object generatedComponent() {
        return g();
    }
}
