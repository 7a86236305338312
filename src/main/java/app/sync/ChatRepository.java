/*
 * Exposes one room-join call as a Flow. joinRoom passes four strings to tb1.g under labels, then
 * builds a FetchReportsContinuation holding this repository and all five arguments. It wraps that
 * in an ApiCallFlow and returns what j3_2.q gives for the flow and DispatcherHolder.io.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClientHolder;

public final class ChatRepository
{
    public final ApiClientHolder source;
    
    /**
     * Each branch only stores source, and n is not kept anywhere, so every value of n builds the
     * same repository.
     */
    public ChatRepository(final ApiClientHolder source, final int n) {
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
        }
    }
    
    public final Flow joinRoom(final String s, final String s2, String s3, final String s4, final boolean b) {
        tb1.g("centreId", s);
        tb1.g("uid", s2);
        tb1.g("token", s3);
        tb1.g("roomId", s4);
        return j3_2.q(new ApiCallFlow(new FetchReportsContinuation(this, s, s2, s3, s4, b, null)), DispatcherHolder.io);
    }
}
