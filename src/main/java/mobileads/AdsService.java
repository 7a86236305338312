/*
 * Three default methods that accept their argument and return without doing anything, so an empty
 * anonymous implementation is complete.
 */
package mobileads;

import android.os.RemoteException;

/**
 * The mobile ads service the settings manager talks to; the stand-in accepts every call and does
 * nothing.
 */
public interface AdsService {

    default void registerInitListener(InitListener listener) throws RemoteException {
    }

    default void setAdapterCreator(Object adapterCreator) throws RemoteException {
    }

    default void setRequestConfiguration(Object configuration) throws RemoteException {
    }
}
