/*
 * Opens the details activity's attendance dialog for a staff list when a view is clicked. Kind 0
 * uses the attendance title and any other kind uses the apologies title, and the list reference
 * passed at construction is handed to the dialog on every click.
 */
package welrevan;

import android.view.View;

import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;

import java.util.ArrayList;

public final class StaffListClickListener implements View.OnClickListener
{
    public final int kind;
    public final WelreVanDetailsActivity activity;
    /**
     * A raw ArrayList, so the element type is not checked here; the dialog receives it unchanged.
     */
    public final ArrayList staffs;

    public StaffListClickListener( final WelreVanDetailsActivity activity,
                                   final ArrayList staffs,
                                   final int kind )
    {
        super();
        this.kind = kind;
        this.activity = activity;
        this.staffs = staffs;
    }

    @Override
    public void onClick( final View view )
    {
        switch( kind )
        {
            case 0:
            {
                final WelreVanDetailsActivity this$0 = activity;
                final int n = WelreVanDetailsActivity.resultCanceled;
                tb1.g( "this$0", this$0 );
                tb1.g( "$staffs", staffs );
                this$0.showAttendanceDialog( StringResources.title_attendance, staffs );
                break;
            }
            // Any kind other than 0 lands here, so an unexpected code still shows the apologies
            // dialog.
            default:
            {
                final WelreVanDetailsActivity this$2 = activity;
                final int n2 = WelreVanDetailsActivity.resultCanceled;
                tb1.g( "this$0", this$2 );
                tb1.g( "$staffs", staffs );
                this$2.showAttendanceDialog( StringResources.apologies, staffs );
            }
        }
    }
}
