/*
 * Builds Flows whose request type is chosen by kind, which is fixed at construction. Both methods
 * build a request holding this repository and the caller's strings. They wrap it in an ApiCallFlow
 * and pass that flow with DispatcherHolder.io to j3_2.q.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClientHolder;

public final class ChildRepository
{
    /**
     * Read by fetch and fetchChild to pick a request type; the constructor switch stores source
     * the same way in every branch, so kind is the only state that differs between instances.
     */
    public final int kind;
    public final ApiClientHolder source;
    
    public ChildRepository(final ApiClientHolder source, final int kind) {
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
    
    public final Flow fetch(final String s, final String s2, final String s3) {
        // Kind 1 uses JoinFetch and kind 3 (the staff diary) DiaryEntriesLoader; every other kind
        // runs FetchUsersFlow.
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new FetchUsersFlow(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 1: {
                return j3_2.q(new ApiCallFlow(new JoinFetch(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 3: {
                return j3_2.q(new ApiCallFlow(new DiaryEntriesLoader(this, s, s2, s3)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * Only kind 2 routes to ReportListCoroutine, and only that branch passes childId to tb1.g
     * under the label "childId". All other kinds, 1 and 3 included, build
     * FetchTimeSheetsContinuation with no such call. For example, kind 0 with childId "c1" yields
     * FetchTimeSheetsContinuation(this, s, s2, s3, "c1", null).
     */
    public final Flow fetchChild(final String s, final String s2, final String s3, String childId) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new FetchTimeSheetsContinuation(this, s, s2, s3, childId, null)), DispatcherHolder.io);
            }
            case 2: {
                tb1.g("childId", childId);
                return j3_2.q(new ApiCallFlow(new ReportListCoroutine(this, s, s2, s3, childId, null)), DispatcherHolder.io);
            }
        }
    }
}
