package mobileads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zi_2;

/**
 * The mobile ads service the settings manager talks to; the stand-in accepts every call and does
 * nothing.
 */
public interface AdsService {

    default void registerInitListener(InitListener listener) throws RemoteException {
    }

    default void setAdapterCreator(zi_2 adapterCreator) throws RemoteException {
    }

    default void setRequestConfiguration(zzff configuration) throws RemoteException {
    }
}
