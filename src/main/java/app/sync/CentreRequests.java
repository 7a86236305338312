/*
 * Builds Flows for centre-level requests: each public method creates a request block holding this
 * instance and its string arguments, wraps it in an ApiCallFlow and passes that with
 * DispatcherHolder.background to j3_2.q. The kind fixed at construction picks which block
 * loadStaff and saveRoom create, so one class serves several request types depending on how it was
 * built. The repository field is the shared state the blocks reach through the this reference.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;
import api.ApiClientHolder;

public final class CentreRequests
{
    /**
     * Selects the branch in loadStaff (1) and saveRoom (0); any other value takes their default
     * branches.
     */
    public final int kind;
    public final ApiClientHolder repository;

    /**
     * Every case assigns the same repository, so kind changes no field here and only matters later
     * in the request methods.
     */
    public CentreRequests( ApiClientHolder repository, int kind )
    {
        this.kind = kind;
        switch ( kind ) {
            case 1:
                this.repository = repository;
                return;
            case 2:
                this.repository = repository;
                return;
            case 3:
                this.repository = repository;
                return;
            case 4:
                this.repository = repository;
                return;
            case 5:
                this.repository = repository;
                return;
            case 6:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }

    /**
     * Takes no kind branch and always creates a LoadUserList block from the three strings.
     */
    public final Flow loadCentre( String userId, String displayName, String centreName )
    {
        tb1.g( "centreId", userId );
        tb1.g( "uid", displayName );
        tb1.g( "token", centreName );
        LoadUserList block = new LoadUserList(
                this, userId, displayName, centreName, null
        );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }

    public final Flow loadStaff( String centreName, String roomId, String roomName, String upn )
    {
        // Kind 1 loads through TimeSheetLoader; every other kind, including 0, uses
        // ReportListLoader with the same arguments.
        switch ( this.kind ) {
            case 1:
                TimeSheetLoader block = new TimeSheetLoader(
                        this, centreName, roomId, roomName, upn, null);
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                ReportListLoader block2 = new ReportListLoader(
                        this, centreName, roomId, roomName, upn, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }

    public final Flow saveRoom( String roomId, String staffName, String centreId, String roomName,
                                String staffId, String room, String centreName )
    {
        // Kind 0 builds an AddBidRequest with no tb1.g calls; other kinds run tb1.g on three
        // arguments first and then build a CheckInFlow from the same seven strings.
        switch ( this.kind ) {
            case 0:
                AddBidRequest block = new AddBidRequest(
                        this, roomId, staffName, centreId, roomName, staffId,
                        room, centreName, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                tb1.g( "staffName", roomName );
                tb1.g( "roomId", staffId );
                tb1.g( "roomName", room );
                CheckInFlow block2 = new CheckInFlow(
                        this, roomId, staffName, centreId, roomName, staffId,
                        room, centreName, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }
}
