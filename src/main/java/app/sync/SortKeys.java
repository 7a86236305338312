/*
 * Supplies three two-argument ordering functions as Function2 instances, one per kind, exposed as
 * the constants REPORT_DATE_ORDER, ATTENDANCE_ORDER and USER_NAME_ORDER. invoke casts both
 * arguments to the model type for its kind and returns an ordering value, so these functions can
 * serve as the selector that SortComparator reads as a Number.
 */
package app.sync;

import au.com.dortelio.domain.model.AttendanceModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class SortKeys extends Lambda implements Function2
{
    public final int kind;

    public static final SortKeys REPORT_DATE_ORDER = new SortKeys( 0 );
    public static final SortKeys ATTENDANCE_ORDER = new SortKeys( 1 );
    public static final SortKeys USER_NAME_ORDER = new SortKeys( 2 );

    public SortKeys( int kind )
    {
        // Arity 2 for Kotlin's Lambda base, matching Function2.
        super( 2 );
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object lhs, Object rhs )
    {
        switch ( this.kind ) {
            case 0:
                // Orders reports by their dateAdded epoch milliseconds and returns the result of
                // tb1.j over the two values.
                ReportModel model1 = ( ReportModel ) lhs;
                ReportModel model2 = ( ReportModel ) rhs;
                tb1.g( "r1", model1 );
                tb1.g( "r2", model2 );
                Date date1 = model1.dateAdded;
                tb1.d( date1 );
                long left1 = date1.getTime();
                Date date2 = model2.dateAdded;
                tb1.d( date2 );
                return tb1.j( left1, date2.getTime() );
            case 1:
                AttendanceModel a1 = ( AttendanceModel ) lhs;
                AttendanceModel a2 = ( AttendanceModel ) rhs;
                int result;
                // Records with a non-empty signInPersonId sort before those with an empty one, so
                // a1 "x" against a2 "" gives -1; when both are empty or both are set, signInTime
                // decides.
                if ( a1.signInPersonId.length() > 0 && a2.signInPersonId.length() == 0 ) {
                    result = -1;
                } else if ( a1.signInPersonId.length() == 0 && a2.signInPersonId.length() > 0 ) {
                    result = 1;
                } else {
                    Date d1 = a1.signInTime;
                    tb1.d( d1 );
                    long left = d1.getTime();
                    Date d2 = a2.signInTime;
                    tb1.d( d2 );
                    result = tb1.j( left, d2.getTime() );
                }
                return result;
            default:
                UserModel u1 = ( UserModel ) lhs;
                UserModel u2 = ( UserModel ) rhs;
                // Compares names case-insensitively, so "anna" comes before "Bob"; a null left
                // model returns 0, and a null right model is compared as an empty name.
                return u1 != null ? u1.name.compareToIgnoreCase( u2 != null ? u2.name : "" ) : 0;
        }
    }
}
