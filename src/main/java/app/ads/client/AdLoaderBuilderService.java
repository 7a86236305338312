/*
 * Declares one step, buildLoader, which StubAdLoader implements by returning itself.
 */
package app.ads.client;

import android.os.RemoteException;

/**
 * The ads service's builder of ad loaders for one ad unit.
 */
public interface AdLoaderBuilderService {
    AdLoaderService buildLoader() throws RemoteException;
}
