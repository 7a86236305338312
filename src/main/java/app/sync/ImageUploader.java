/*
 * Builds upload Flows that carry bitmaps: uploadPhoto and saveImage each create a request block
 * holding this instance, the bitmap and its string arguments, wrap it in an ApiCallFlow and pass
 * it with DispatcherHolder.background to j3_2.q. The ApiClient session and FormService client
 * stored by either constructor are the state those blocks reach through this. No kind is kept, so
 * both methods behave the same for every instance.
 */
package app.sync;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import api.ApiClient;
import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;
import app.media.FormService;

public final class ImageUploader
{
    public final ApiClient session;
    public final FormService client;

    /**
     * The kind only chooses among branches that store the same two fields, and it is not retained.
     */
    public ImageUploader( ApiClient session, FormService client, int kind )
    {
        switch ( kind ) {
            case 1:
                this.session = session;
                this.client = client;
                return;
            case 2:
                this.session = session;
                this.client = client;
                return;
            case 5:
                this.session = session;
                this.client = client;
                return;
            case 6:
                this.session = session;
                this.client = client;
                return;
            case 8:
                this.session = session;
                this.client = client;
                return;
            default:
                this.session = session;
                this.client = client;
                return;
        }
    }

    /**
     * Stores the same fields as the other constructor with the parameter order swapped, so callers
     * can use either order; kind is again discarded.
     */
    public ImageUploader( FormService client, ApiClient session, int kind )
    {
        switch ( kind ) {
            case 4:
                this.client = client;
                this.session = session;
                return;
            case 7:
                this.client = client;
                this.session = session;
                return;
            case 9:
                this.client = client;
                this.session = session;
                return;
            default:
                this.client = client;
                this.session = session;
                return;
        }
    }

    /**
     * Runs tb1.g on three arguments before building the AttendanceUpdate block, whose constructor
     * takes the bitmap and childId ahead of the remaining strings.
     */
    public final Flow uploadPhoto( String documentType, String apiKey, String signInParent, String signInParentId,
                                   Bitmap imageBitmap, String attendanceDate, String centreId, String childId,
                                   String childIdCapitalized )
    {
        tb1.g( "attendanceDate", attendanceDate );
        tb1.g( "alias", childId );
        tb1.g( "id", childIdCapitalized );
        AttendanceUpdate block = new AttendanceUpdate(
                this, imageBitmap, childId, documentType, apiKey, signInParent,
                signInParentId, attendanceDate, centreId, childIdCapitalized, null
        );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }

    /**
     * SignInUpload takes childId, time and checkedOut before this, so its argument order differs
     * from this method's parameters; keep them aligned when editing.
     */
    public final Flow saveImage( boolean checkedOut, String bookingType, String childId, String time, String optionalBookingType,
                                 String signatureType, Bitmap bitmap )
    {
        tb1.g( "alias", signatureType );
        SignInUpload block = new SignInUpload(
                childId, time, checkedOut, this, bookingType, optionalBookingType, bitmap, signatureType, null
        );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }
}
