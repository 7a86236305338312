/*
 * Holds an ApiService and turns a six-string request into a Flow. fetchStaff builds a
 * BookingCanceller with this repository and its arguments in order, wraps it in an ApiCallFlow and
 * returns j3_2.q of that flow with DispatcherHolder.io.
 */
package app.sync;

import app.remote.ApiService;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

public final class DocumentRepository
{
    public final ApiService source;
    
    /**
     * Every branch stores source the same way and n is dropped, so n has no effect on the
     * repository.
     */
    public DocumentRepository(final ApiService source, final int n) {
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
        }
    }
    
    /**
     * None of the six strings goes through tb1.g before BookingCanceller receives them.
     */
    public final Flow fetchStaff(final String s, final String s2, final String s3, final String s4, final String s5, final String s6) {
        return j3_2.q(new ApiCallFlow(new BookingCanceller(this, s, s2, s3, s4, s5, s6, null)), DispatcherHolder.io);
    }
}
