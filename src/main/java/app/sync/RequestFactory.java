/*
 * Builds Flows for document, image and evaluation uploads that carry a list of image URLs. The
 * kind stored at construction picks the request block in buildUserRequest (0) and buildRoomRequest
 * (1), and the block receives this, which gives it the session, the FormService client and the
 * state flow read from the client when the instance was made. Most branches wrap the block in an
 * ApiCallFlow and pass it with DispatcherHolder.background to j3_2.q, but the default branch of
 * buildUserRequest returns the ApiCallFlow directly. Both constructors store the same three fields
 * and differ only in parameter order.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import api.ApiClient;
import app.media.FormService;

import java.util.ArrayList;

public final class RequestFactory
{
    /**
     * Tested against 0 in buildUserRequest and 1 in buildRoomRequest; other values take the
     * default branches.
     */
    public final int kind;
    public final ApiClient session;
    public final FormService client;
    public final MutableStateFlow scope;

    public RequestFactory( ApiClient session, FormService client, int kind )
    {
        this.kind = kind;
        // Taken from the client before the switch, so a null client fails here with a
        // NullPointerException.
        MutableStateFlow scope = client.getStateFlow();
        // All branches assign identical values; kind matters only in the request methods.
        switch ( kind ) {
            case 9:
                this.session = session;
                this.client = client;
                this.scope = scope;
                return;
            case 10:
                this.session = session;
                this.client = client;
                this.scope = scope;
                return;
            case 11:
                this.session = session;
                this.client = client;
                this.scope = scope;
                return;
            default:
                this.session = session;
                this.client = client;
                this.scope = scope;
                return;
        }
    }

    /**
     * Stores the same three fields with the parameters swapped; the listed kinds differ from the
     * other constructor's, but any kind is accepted through default.
     */
    public RequestFactory( FormService client, ApiClient session, int kind )
    {
        this.kind = kind;
        MutableStateFlow scope = client.getStateFlow();
        switch ( kind ) {
            case 2:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            case 5:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            case 6:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            case 7:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            case 8:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            case 12:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
            default:
                this.client = client;
                this.session = session;
                this.scope = scope;
                return;
        }
    }

    public final Flow buildUserRequest( String childId, String staffId, String userId, String latitude, String longitude,
                                        String centreId, String documentType, String remark,
                                        String userName, String alias, ArrayList imageUrls )
    {
        // Kind 0 builds a ChildDocumentUploadFlow and any other kind a SwapShopItemPoster; each
        // branch first runs tb1.g on three of its arguments.
        switch ( this.kind )
        {
            case 0:
                tb1.g( "userId", userId );
                tb1.g( "childId", centreId );
                tb1.g( "centreAlias", alias );
                // The block takes alias right after this, then the remaining arguments in
                // parameter order, with imageUrls near the end.
                ChildDocumentUploadFlow block = new ChildDocumentUploadFlow(
                        this, alias, childId, staffId, userId,
                        latitude, longitude, centreId, documentType, remark, userName, imageUrls, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                tb1.g( "userName", userId );
                tb1.g( "alias", centreId );
                tb1.g( "description", alias );
                // Here centreId moves to the front and alias to the end, so the two blocks read
                // the same parameters in different positions.
                SwapShopItemPoster block2 = new SwapShopItemPoster(
                        this, centreId, childId, staffId, userId,
                        latitude, longitude, documentType, remark, userName, alias, imageUrls, null
                );
                // Unlike every other branch in this class, the ApiCallFlow is returned without
                // j3_2.q or DispatcherHolder.background.
                return new ApiCallFlow( block2 );
        }
    }

    public final Flow buildRoomRequest( String roomName, String staffId, String centreId, String userId,
                                        String documentType, String remark, String userName, String alias,
                                        ArrayList imageUrls )
    {
        // Kind 1 builds SubmitEvaluationJob and any other kind VaccinationUploadFlow; both take
        // imageUrls first and this second.
        switch ( this.kind ) {
            case 1:
                tb1.g( "centreAlias", userId );
                SubmitEvaluationJob block = new SubmitEvaluationJob(
                        imageUrls, this, userId, roomName, staffId, centreId, documentType,
                        remark, userName, alias, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                tb1.g( "centreName", userId );
                tb1.g( "centreAlias", documentType );
                tb1.g( "childId", remark );
                // This constructor reads documentType and remark before roomName and moves userId
                // after centreId, so its order differs from the method signature.
                VaccinationUploadFlow block2 = new VaccinationUploadFlow(
                        imageUrls, this, documentType, remark, roomName, staffId,
                        centreId, userId, userName, alias, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }
}
