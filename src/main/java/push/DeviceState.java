/*
 * userId is null until assigned, and nothing in this class sets it.
 */
package push;

/**
 * The push service's state of this device: the push user id it was given, if any.
 */
public class DeviceState {
    public String userId;
}
