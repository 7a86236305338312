package com.onesignal;

/** Stands for OneSignal's OSDeviceState: the device's push user id, none while push does not run. */
public class OSDeviceState {

    public String getUserId() {
        return null;
    }
}
