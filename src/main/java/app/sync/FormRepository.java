/*
 * Turns caller strings into Flows: each method builds a request holding this repository plus its
 * arguments and wraps it in an ApiCallFlow, and most then pass that flow with DispatcherHolder.io
 * to j3_2.q. fetchForm for kind 3, submitForm for kind 0 and streamForm return the ApiCallFlow
 * directly instead. kind chooses the request type in fetchForm, fetchChildForm and submitForm, and
 * several branches first pass one argument to tb1.g under a label.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClient;

public final class FormRepository
{
    public final int kind;
    public final ApiClient source;
    
    /**
     * All thirteen branches store source identically; kind is read again only by the method
     * switches.
     */
    public FormRepository(final ApiClient source, final int kind) {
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
            case 6: {
                this.source = source;
                return;
            }
            case 7: {
                this.source = source;
                return;
            }
            case 8: {
                this.source = source;
                return;
            }
            case 9: {
                this.source = source;
                return;
            }
            case 10: {
                this.source = source;
                return;
            }
            case 11: {
                this.source = source;
                return;
            }
            case 12: {
                this.source = source;
                return;
            }
        }
    }
    
    public final Flow fetchFormList(final String s, final String s2, final String s3, final boolean b) {
        return j3_2.q(new ApiCallFlow(new LoadRoomsCoroutine(this, s, s2, s3, b, null)), DispatcherHolder.io);
    }
    
    /**
     * Kind 3 is the one branch here that skips j3_2.q; because ApiCallFlow is returned as a Flow,
     * callers see no type difference.
     */
    public final Flow fetchForm(final String s, final String s2, final String s3) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new UserFetcher(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 3: {
                return new ApiCallFlow(new LoadEventsPdfCoroutine(this, s, s2, s3, null));
            }
            case 1: {
                return j3_2.q(new ApiCallFlow(new LoadUsers(this, s, s2, s3, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * s4 is passed to tb1.g as "status" by default but as "childId" for kind 2, so the meaning of
     * this parameter depends on kind.
     */
    public final Flow fetchChildForm(final String s, final String s2, final String s3, String s4) {
        switch (kind) {
            default: {
                tb1.g("status", s4);
                return j3_2.q(new ApiCallFlow(new FetchInjuriesRequest(this, s, s2, s3, s4, null)), DispatcherHolder.io);
            }
            case 2: {
                tb1.g("childId", s4);
                return j3_2.q(new ApiCallFlow(new LoadDevelopmentalSummaries(this, s, s2, s3, s4, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * Only kind 0 takes the first branch, and it hands AddItemJob s2 before s, the reverse of the
     * default order. It passes s4 and s5 to tb1.g as "boardId" and "listName", while the default
     * passes only s4, as "username". For ("a","b","c","d","e"), kind 0 builds
     * AddItemJob(this,"b","a","c","d","e",null).
     */
    public final Flow submitForm(String s, final String s2, final String s3, String s4, String s5) {
        switch (kind) {
            case 0: {
                tb1.g("boardId", s4);
                tb1.g("listName", s5);
                return new ApiCallFlow(new AddItemJob(this, s2, s, s3, s4, s5, null));
            }
            default: {
                tb1.g("username", s4);
                return j3_2.q(new ApiCallFlow(new LikeEntityContinuation(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * kind has no effect here; the ApiCallFlow type is kept in the signature.
     */
    public final ApiCallFlow streamForm(final String s, final String s2, final String s3, final String s4, final boolean b) {
        return new ApiCallFlow(new AddCommentTask(this, s, s2, s3, s4, b, null));
    }
}
