/*
 * Holds request builders and helpers for daily data. The instance methods pick a request block by
 * the kind given at construction, wrap it in an ApiCallFlow and hand it with
 * DispatcherHolder.background to j3_2.q, while the static helpers build list rows.
 * requestDailyRecord is a static entry that takes the instance explicitly plus a bit mask of
 * defaulted arguments. buildHomePopups turns roster entries into popup models whose start and end
 * instants sit on a given day, then sorts them, and newLeaveUser makes the header row for staff on
 * leave.
 */
package app.sync;

import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;
import app.resources2.StringResources;
import app.compose.runtime.ReportComparator;
import collections.CollectionUtilKt;
import api.ApiClientHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DataRequests
{
    /**
     * Chooses the branch in requestByKind (5) and requestByGroup (2); other values take the
     * default branches.
     */
    public final int kind;
    public final ApiClientHolder repository;

    /**
     * All branches store the same repository; kind is kept only for the later switches.
     */
    public DataRequests( ApiClientHolder repository, int kind )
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
            case 7:
                this.repository = repository;
                return;
            case 8:
                this.repository = repository;
                return;
            case 9:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }

    /**
     * Returns a header row flagged as leave, labelled by the leave_staffs string resource rather
     * than by a name.
     */
    public static UserModel newLeaveUser()
    {
        UserModel model = new UserModel();
        model.nameRes = StringResources.leave_staffs;
        model.isHeader = true;
        model.isLeave = true;
        return model;
    }

    /**
     * Static form that takes the instance as repo; a null repo fails at repo.getClass() with a
     * NullPointerException before any block is built.
     */
    public static Flow requestDailyRecord(
            DataRequests repo, String centreId, String date, String roomFilter,
            boolean isToday, boolean includeAbsence, String hideSignInFilter, String showSignOutFilter,
            String showLunchFilter, boolean filterAboriginal, int mask )
    {
        // bits of mask select the default values of the last two arguments
        if ( ( mask & 0x80 ) != 0 ) {
            // Bit 0x80 replaces whatever showLunchFilter the caller passed with "-".
            showLunchFilter = "-";
        }
        // Bit 0x100 forces the aboriginal filter to false; for example mask 0x180 applies both
        // defaults, while mask 0 keeps both passed values.
        boolean aboriginalFilter = ( mask & 0x100 ) != 0 ? false : filterAboriginal;
        repo.getClass();
        tb1.g( "date", hideSignInFilter );
        // isToday and includeAbsence go last and in the reverse of the parameter order, so keep
        // this call aligned with the block's constructor when editing.
        AttendanceReportBuilder block = new AttendanceReportBuilder(
                repo, centreId, date, roomFilter, hideSignInFilter, showSignOutFilter, showLunchFilter,
                aboriginalFilter, includeAbsence, isToday, null
        );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }

    /**
     * Returns null, not an empty list, for a null rosterList; otherwise it yields one
     * HomePopupModel per roster, in list order before sorting.
     */
    public static ArrayList buildHomePopups( List rosterList, Date baseDate ) {
        if ( rosterList == null ) {
            return null;
        }
        ArrayList<HomePopupModel> popupList = new ArrayList<>();
        java.util.Iterator iterator = rosterList.iterator();
        while ( iterator.hasNext() ) {
            RosterModel roster = ( RosterModel ) iterator.next();
            Date shiftDate;
            Date startDate;
            try {
                // Both formats are built per roster with Locale.US so digits stay ASCII whatever
                // the device locale; formatting and parsing use the default time zone.
                SimpleDateFormat displayFormat = new SimpleDateFormat( "yyyy-MM-dd", Locale.US );
                tb1.d( baseDate );
                String dateStr = displayFormat.format( baseDate );
                // The roster times are appended to baseDate's day, so a roster.start of "07:30"
                // becomes that day at 07:30 in the yyyy-MM-dd HH:mm pattern parsed below.
                String start = dateStr + " " + roster.start;
                String end = dateStr + " " + roster.end;
                SimpleDateFormat apiFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm", Locale.US );
                Date parsedDate = apiFormat.parse( start );
                tb1.d( parsedDate );
                long dateTime = parsedDate.getTime();
                Date parsedEnd = apiFormat.parse( end );
                tb1.d( parsedEnd );
                long dateTime2 = parsedEnd.getTime();
                // shiftDate receives the start instant and startDate the end instant.
                shiftDate = new Date(dateTime);
                startDate = new Date(dateTime2);
            } catch ( ParseException ignored ) {
                tb1.d( baseDate );
                long time = baseDate.getTime();
                shiftDate = new Date(time);
                long time2 = baseDate.getTime();
                startDate = new Date(time2);
            }
            HomePopupModel model = new HomePopupModel();
            String rosterId = roster.id;
            String staffId = roster.staffId;
            String roomId = roster.roomId;
            String staffName = roster.staff;
            String roomName = roster.room;
            String shift = roster.shift;
            String shiftStart = roster.start;
            String shiftEnd = roster.end;
            String qualifications = roster.qualifications;
            // Copies the roster fields into a fresh model together with the two computed instants;
            // the two null arguments and the trailing 192 are passed as they stand.
            popupList.add( HomePopupModel.copy( model, rosterId, staffId, roomId, staffName, roomName, roster.lunch, null, null, shift, shiftStart, shiftEnd, qualifications,
                roster.isAsthma, roster.isFirstAid, roster.isAnaphylaxis, shiftDate, startDate, 192 ) );
        }
        // Sorting is skipped for lists of zero or one entry, where order cannot change.
        if ( popupList.size() > 1 ) {
            CollectionUtilKt.sortWith( popupList, new ReportComparator( 5 ) );
        }
        return popupList;
    }

    public final Flow requestByKind( String centreId, String startDate, String endDate )
    {
        // Kind 5 fetches through FetchDiaryEntries; any other kind uses FetchReportEntries with
        // the same three arguments.
        switch ( this.kind ) {
            case 5:
                FetchDiaryEntries block = new FetchDiaryEntries(
                        this, centreId, startDate, endDate, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                FetchReportEntries block2 = new FetchReportEntries(
                        this, centreId, startDate, endDate, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }

    public final Flow requestByGroup( String centreId, String startDate, String endDate, String groupId )
    {
        // Kind 2 builds a NappyChangeJob; every other kind builds a FetchMediaContinuation from
        // the same arguments.
        switch ( this.kind ) {
            case 2:
                NappyChangeJob block = new NappyChangeJob(
                        this, centreId, startDate, endDate, groupId, null
                );
                return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
            default:
                FetchMediaContinuation block2 = new FetchMediaContinuation(
                        this, centreId, startDate, endDate, groupId, null
                );
                return j3_2.q( new ApiCallFlow( block2 ), DispatcherHolder.background );
        }
    }

    /**
     * Takes no kind branch and always wraps an UpdateCheckInOutSuspend block carrying the time
     * sheet model.
     */
    public final Flow submitTimeSheet( String docId, String centreId, String staffId, String action, TimeSheetModel timeSheet )
    {
        tb1.g( "timeSheet", timeSheet );
        UpdateCheckInOutSuspend block = new UpdateCheckInOutSuspend(
                this, docId, centreId, staffId, action, timeSheet, null
        );
        return j3_2.q( new ApiCallFlow( block ), DispatcherHolder.background );
    }
}
