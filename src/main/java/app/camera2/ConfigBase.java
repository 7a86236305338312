/*
 * Base class whose constructor fixes the public value field at 1.
 */
package app.camera2;

public class ConfigBase {
    public final int value;

    public ConfigBase() {
        this.value = 1;
    }
}
