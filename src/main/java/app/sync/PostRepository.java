/*
 * Turns caller strings and a PostModel into Flows. Each method builds a request holding this
 * repository and its arguments, wraps it in an ApiCallFlow and passes it with DispatcherHolder.io
 * to j3_2.q. kind picks the request type in all three methods. In createPost and fetchPost it also
 * changes which label an argument gets and the order the arguments are passed in.
 */
package app.sync;

import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClient;

public final class PostRepository
{
    public final int kind;
    public final ApiClient source;
    
    /**
     * All fifteen branches store source the same way; kind alone distinguishes instances.
     */
    public PostRepository(final ApiClient source, final int kind) {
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
            case 13: {
                this.source = source;
                return;
            }
            case 14: {
                this.source = source;
                return;
            }
        }
    }
    
    /**
     * The third argument goes to tb1.g as "userName" for kind 11 and as "token" otherwise,
     * whatever its name. Kind 11 passes url before s2 to PinPost, while the default passes s, s2,
     * url to LikePostTask. For ("a","b","c",m), kind 11 builds PinPost(this,"a","c","b",m,null)
     * and kind 0 builds LikePostTask(this,"a","b","c",m,null).
     */
    public final Flow createPost(final String s, final String s2, final String url, final PostModel postModel) {
        switch (kind) {
            case 11: {
                tb1.g("userName", url);
                return j3_2.q(new ApiCallFlow(new PinPost(this, s, url, s2, postModel, null)), DispatcherHolder.io);
            }
            default: {
                tb1.g("token", url);
                return j3_2.q(new ApiCallFlow(new LikePostTask(this, s, s2, url, postModel, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * childId goes to tb1.g under a per-kind label: "excursionId" for 7, "docId" for 6 and
     * "childId" for 4, with none for the default FetchInjuriesJob. Kind 6 also moves it to second
     * place, so SettingLoader gets (this, s, childId, s2, s3).
     */
    public final Flow fetchPost(final String s, final String s2, final String s3, String childId) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new FetchInjuriesJob(this, s, s2, s3, childId, null)), DispatcherHolder.io);
            }
            case 7: {
                tb1.g("excursionId", childId);
                return j3_2.q(new ApiCallFlow(new LoadDiaryEntry(this, s, s2, s3, childId, null)), DispatcherHolder.io);
            }
            case 6: {
                tb1.g("docId", childId);
                return j3_2.q(new ApiCallFlow(new SettingLoader(this, s, childId, s2, s3, null)), DispatcherHolder.io);
            }
            case 4: {
                tb1.g("childId", childId);
                return j3_2.q(new ApiCallFlow(new CentreInfoLoader(this, s, s2, s3, childId, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * No argument goes to tb1.g here. Kind 1 uses GetChecklist and every other kind uses
     * DeletePostCommentCoroutine, both with the five strings in the same order.
     */
    public final Flow fetchPostAttachments(final String s, String s2, String s3, final String s4, final String s5) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new DeletePostCommentCoroutine(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
            }
            case 1: {
                return j3_2.q(new ApiCallFlow(new GetChecklist(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
            }
        }
    }
}
