/*
 * Creates Flows for post and notification requests, choosing the request block by the kind fixed
 * at construction. Each method builds the block with this instance and its arguments, wraps it in
 * an ApiCallFlow and passes that with DispatcherHolder.background to j3_2.q; the ApiClient session
 * is the state the blocks reach through this. Kinds 7 and 10 change requestByType and kind 9
 * changes submitPost, while every other kind takes both defaults.
 */
package app.sync;

import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import api.ApiClient;
import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

public final class PostRequests
{
    /**
     * Read by the switches in requestByType and submitPost.
     */
    public final int kind;
    public final ApiClient session;

    /**
     * Each of the fifteen branches stores the same session, so kind only steers the request
     * methods.
     */
    public PostRequests( ApiClient session, int kind )
    {
        this.kind = kind;
        switch ( kind ) {
            case 1:
                this.session = session;
                return;
            case 2:
                this.session = session;
                return;
            case 3:
                this.session = session;
                return;
            case 4:
                this.session = session;
                return;
            case 5:
                this.session = session;
                return;
            case 6:
                this.session = session;
                return;
            case 7:
                this.session = session;
                return;
            case 8:
                this.session = session;
                return;
            case 9:
                this.session = session;
                return;
            case 10:
                this.session = session;
                return;
            case 11:
                this.session = session;
                return;
            case 12:
                this.session = session;
                return;
            case 13:
                this.session = session;
                return;
            case 14:
                this.session = session;
                return;
            default:
                this.session = session;
                return;
        }
    }

    public final Flow requestByType( String roomNames, String staffId, String userId )
    {
        // Kind 7 uses FormBuilderLoader2 and kind 10 ReloadAction; any other kind, 9 included,
        // builds an UnreadCountFlow.
        switch ( this.kind ) {
            case 7:
                FormBuilderLoader2 block = new FormBuilderLoader2(
                        this, roomNames, staffId, userId, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            case 10:
                ReloadAction block2 = new ReloadAction(
                        this, roomNames, staffId, userId, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
            default:
                UnreadCountFlow block3 = new UnreadCountFlow(
                        this, roomNames, staffId, userId, null
                );
                return j3_2.q( new ApiCallFlow( block3 ), DispatcherHolder.background );
        }
    }

    public final Flow submitPost( String userId, String centreId, String key, PostModel post )
    {
        // Kind 9 builds SubmitPost and other kinds PostNotifyCoroutine; both receive the post
        // model first and this second.
        switch ( this.kind ) {
            case 9:
                SubmitPost block2 = new SubmitPost(
                        post, this, userId, centreId, key, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
            default:
                PostNotifyCoroutine block = new PostNotifyCoroutine(
                        post, this, userId, centreId, key, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
        }
    }
}
