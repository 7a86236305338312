/*
 * Wraps one room-state request as a Flow. fetchRoomState passes three strings to tb1.g, builds
 * FetchUserList with this repository and all five arguments, wraps it in an ApiCallFlow and
 * returns j3_2.q of it with DispatcherHolder.io.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClientHolder;

public final class RoomRepository
{
    public final ApiClientHolder source;
    
    /**
     * n is not stored; every branch sets source the same way.
     */
    public RoomRepository(final ApiClientHolder source, final int n) {
        switch (n) {
            default: {
                this.source = source;
                return;
            }
            case 1: {
                this.source = source;
                return;
            }
            case 2: {
                this.source = source;
                return;
            }
            case 3: {
                this.source = source;
                return;
            }
            case 4: {
                this.source = source;
                return;
            }
            case 5: {
                this.source = source;
                return;
            }
        }
    }
    
    /**
     * s4 and b are handed to FetchUserList without any tb1.g call.
     */
    public final Flow fetchRoomState(final String s, final String s2, String s3, final String s4, final boolean b) {
        tb1.g("centreId", s);
        tb1.g("uid", s2);
        tb1.g("token", s3);
        return j3_2.q(new ApiCallFlow(new FetchUserList(this, s, s2, s3, s4, b, null)), DispatcherHolder.io);
    }
}
