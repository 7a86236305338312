/*
 * Creates Flows for user, room and child requests over an ApiClient session, choosing each request
 * block by the kind fixed at construction. Every method builds its block with this instance and
 * its string arguments, wraps it in an ApiCallFlow and passes that with
 * DispatcherHolder.background to j3_2.q. Kinds 7 and 8 change loadUsers, kind 2 loadRooms and kind
 * 0 loadChildren, and every other kind takes the default block in each. fetchByToken is static,
 * takes the instance explicitly and builds its block regardless of kind.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import api.ApiClient;
import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

public final class UserRequests
{
    /**
     * Read by the switches in loadUsers, loadRooms and loadChildren, but not by fetchByToken.
     */
    public final int kind;
    public final ApiClient session;

    /**
     * Fifteen branches, each storing the same session; kind is kept only for the request switches.
     */
    public UserRequests( ApiClient session, int kind )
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

    /**
     * Kind 7 builds EvacuationListRequest, kind 8 HazardListCoroutine and any other kind
     * FetchCentreUser, all with identical arguments.
     */
    public final Flow loadUsers( String appLanguageDisplay, String userId, String appName )
    {
        switch ( this.kind ) {
            case 7:
                EvacuationListRequest block = new EvacuationListRequest(
                        this, appLanguageDisplay, userId, appName, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            case 8:
                HazardListCoroutine block2 = new HazardListCoroutine(
                        this, appLanguageDisplay, userId, appName, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
            default:
                FetchCentreUser block3 = new FetchCentreUser(
                        this, appLanguageDisplay, userId, appName, null
                );
                return j3_2.q( new ApiCallFlow( block3 ), DispatcherHolder.background );
        }
    }

    public final Flow loadRooms( String userId, String permissionToken, String url, String mediaUrl )
    {
        // Kind 2 builds DeleteCardContinuation; every other kind builds MedicationListCoroutine
        // from the same four strings.
        switch ( this.kind ) {
            case 2:
                DeleteCardContinuation block = new DeleteCardContinuation(
                        this, userId, permissionToken, url, mediaUrl, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                MedicationListCoroutine block2 = new MedicationListCoroutine(
                        this, userId, permissionToken, url, mediaUrl, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }

    public final Flow loadChildren( String id, String userId, String startOfWeek, String permissionToken, String userRole )
    {
        // Only kind 0 runs tb1.g on permissionToken and userRole before building
        // AttendanceCoroutine; other kinds go straight to FetchChildDetailCoroutine.
        switch ( this.kind ) {
            case 0:
                tb1.g( "token", permissionToken );
                tb1.g( "childId", userRole );
                AttendanceCoroutine block = new AttendanceCoroutine(
                        this, id, userId, startOfWeek, permissionToken, userRole, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                FetchChildDetailCoroutine block2 = new FetchChildDetailCoroutine(
                        this, id, userId, startOfWeek, permissionToken, userRole, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }

    /**
     * A null repo fails at repo.getClass() with a NullPointerException; otherwise ConfigLoader
     * always receives true as its third argument.
     */
    public static Flow fetchByToken( UserRequests repo, String permissionToken ) {
        repo.getClass();
        ConfigLoader block = new ConfigLoader( repo, permissionToken, true, null );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }
}
