/*
 * Builds a Flow for a three-string request chosen by kind. fetch wraps UserLoader for kind 1, or
 * InfoLoader otherwise, in an ApiCallFlow and passes it with DispatcherHolder.io to j3_2.q.
 */
package app.sync;

import app.remote.ApiService;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

public final class SyncRepository
{
    public final int kind;
    public final ApiService source;
    
    public SyncRepository(final ApiService source, final int kind) {
        this.kind = kind;
        switch (kind) {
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
        }
    }
    
    /**
     * Kind 2 has its own constructor branch but no case here, so it falls to InfoLoader like kind
     * 0.
     */
    public final Flow fetch(final String s, final String s2, final String s3) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new InfoLoader(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 1: {
                return j3_2.q(new ApiCallFlow(new UserLoader(this, s, s2, s3, null)), DispatcherHolder.io);
            }
        }
    }
}
