/*
 * Builds a request Flow whose block depends on the kind fixed at construction. buildFlow binds
 * this factory and the three strings into a RunWithStateContinuation or a StaffOnlyFilter block.
 * It wraps that block in an ApiCallFlow and passes it with DispatcherHolder.dispatcher to j3_2.q.
 */
package app.sync;

import app.remote.ApiService;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

public final class FlowFactory {
    public final int kind;
    public final ApiService repository;

    public FlowFactory(ApiService repository, int kind) {
        this.kind = kind;
        // Only kind is kept for later use; both branches store repository the same way.
        if (kind != 1) {
            if (kind != 2) {
                this.repository = repository;
                return;
            }
            this.repository = repository;
            return;
        }
        this.repository = repository;
    }

    public final Flow buildFlow(String first, String second, String third) {
        // Kind 1 selects RunWithStateContinuation; every other value, 2 included, falls to
        // StaffOnlyFilter.
        switch (kind) {
            case 1:
                {
                    RunWithStateContinuation continuation = new RunWithStateContinuation(this, first, second, third, null);
                    return j3_2.q(new ApiCallFlow(continuation), DispatcherHolder.dispatcher);
                }
            default:
                {
                    StaffOnlyFilter staffFilter = new StaffOnlyFilter(this, first, second, third, null);
                    return j3_2.q(new ApiCallFlow(staffFilter), DispatcherHolder.dispatcher);
                }
        }
    }
}
