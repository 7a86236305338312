/*
 * Declares the steps of a native ad load: add the listener, set the options, build, then load with
 * a packed request. Every step may throw RemoteException.
 */
package app.ads.client;

import android.os.RemoteException;

/**
 * The ads service's native ad loader: it takes the listener and options, then builds the loader
 * that loads the requests.
 */
public interface AdLoaderService {
    void addNativeAdListener(Object listener) throws RemoteException;

    void setNativeAdOptions(Object options) throws RemoteException;

    AdLoaderService build() throws RemoteException;

    void loadAd(Object requestParcel) throws RemoteException;
}
