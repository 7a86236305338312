/*
 * Suspend block that copies one CalendarModel into the device calendar through the Calendar
 * content provider. It first checks that the event's start falls in the wanted month. It then
 * queries for an event with the same start, end, title and description, and inserts a new one only
 * when none is found. The ContentResolver comes from the CalendarRepository held by the ApiClient,
 * and failures in the provider calls are caught rather than thrown.
 */
package app.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import au.com.dortelio.domain.model.CalendarModel;

import app.report.dailyinfo.CalendarRepository;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlinx.coroutines.CoroutineScope;

import app.api.ApiClient;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SyncCalendarAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarModel model;
    /**
     * A 0-based Calendar month that the start date must match, or -1 to accept any month.
     */
    public final int month;
    public final ApiClient context;

    public SyncCalendarAction(CalendarModel model, int month, ApiClient context, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.month = month;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int month = this.month;
        ApiClient context = this.context;
        return new SyncCalendarAction(model, month, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh instance's body at once and returns Unit whatever that body yields.
        SyncCalendarAction action = (SyncCalendarAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.O(result);
        Calendar instance = Calendar.getInstance();
        tb1.f("getInstance(...)", instance);
        CalendarModel model = this.model;
        Date date = model.startDate;
        // A null start date is read as epoch time 0, and the month of that instant depends on the
        // default time zone.
        instance.setTimeInMillis(date != null ? date.getTime() : 0L);
        // Field 2 is Calendar.MONTH, counted from 0: a start in March gives 2 and matches a month
        // of 2.
        int currentMonth = instance.get(2);
        int month = this.month;
        // A month of -1 accepts events from any month
        if (currentMonth == month || month == -1) {
            CalendarRepository repository = (CalendarRepository) context.repository;
            repository.getClass();
            if (model != null) {
                String description = model.description;
                String title = model.title;
                eventBlock: {
                    ContentResolver resolver;
                    Uri uri;
                    String[] columns;
                    Exception exception;
                    try {
                        // Any exception while getting the resolver ends the attempt with no query
                        // and no insert.
                        resolver = (ContentResolver) repository.value;
                        uri = Uri.parse("content://com.android.calendar/events");
                        columns = new String[]{"dtstart", "dtend", "title", "description"};
                    } catch (Exception ex) {
                        exception = ex;
                        break eventBlock;
                    }
                    Date start = model.startDate;
                    Long startMillis;
                    if (start != null) {
                        try {
                            startMillis = start.getTime();
                        } catch (Exception ex) {
                            exception = ex;
                            break eventBlock;
                        }
                    } else {
                        startMillis = null;
                    }
                    Date end = model.endDate;
                    try {
                        // Start and end times are joined into the selection text as numbers. Title
                        // and description are bound as arguments through String.valueOf, so a null
                        // title is matched as the text null.
                        Long endMillis = end != null ? Long.valueOf(end.getTime()) : null;
                        // Insert the event only when no identical event exists yet
                        Cursor cursor = resolver.query(uri, columns,
                                "((dtstart = " + startMillis + ") AND (dtend = " + endMillis
                                + ") AND (title = ?) AND (description = ?))",
                                new String[]{String.valueOf(title), String.valueOf(description)}, null);
                        // A matching row means the event already exists, so the cursor is closed
                        // and nothing is inserted.
                        if (cursor != null && cursor.moveToFirst()) {
                            cursor.close();
                        } else {
                            // The query may return null, so the cursor is closed here only when
                            // present, before the insert.
                            if (cursor != null) {
                                cursor.close();
                            }
                            ContentValues values = new ContentValues();
                            values.put("dtstart", start != null ? Long.valueOf(start.getTime()) : null);
                            values.put("dtend", end != null ? Long.valueOf(end.getTime()) : null);
                            values.put("title", title);
                            values.put("description", description);
                            // The Calendar provider requires a time zone on inserted events; the
                            // device default is used.
                            values.put("eventTimezone", TimeZone.getDefault().getID());
                            values.put("calendar_id", Integer.valueOf(1));
                            ((ContentResolver) repository.value).insert(CalendarContract.Events.CONTENT_URI, values);
                        }
                    } catch (Exception ex) {
                        // A failed query or insert is only kept in exception, so the method still
                        // ends with Unit.
                        exception = ex;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
