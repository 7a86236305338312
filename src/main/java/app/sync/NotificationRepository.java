/*
 * Turns caller strings into Flows by building a request object that holds this repository and the
 * arguments and wrapping it in an ApiCallFlow. Every method except fetchSchedule for kind 6 then
 * passes that flow with DispatcherHolder.io to j3_2.q. kind selects the request type in
 * fetchSchedule, fetchEvent and fetchNotifications, and the other methods ignore it. Many branches
 * first pass one or more arguments to tb1.g under a label.
 */
package app.sync;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import com.google.gson.JsonArray;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClient;

public final class NotificationRepository
{
    public final int kind;
    public final ApiClient source;
    
    /**
     * All fifteen branches store source identically; only the kind field differs between
     * instances.
     */
    public NotificationRepository(final ApiClient source, final int kind) {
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
    
    /** The board list's boards, fetched on the io dispatcher. */
    public final Flow getBoards(final String s, final String s2, final String s3, final String s4) {
        // No argument goes to tb1.g here. fetchEvent with kind 3 reuses LoadBoardsCoroutine after
        // passing its fourth string as "status".
        return j3_2.q(new ApiCallFlow(new LoadBoardsCoroutine(this, s, s2, s3, s4, null)), DispatcherHolder.io);
    }

    /**
     * Kind 6 returns the ApiCallFlow of FetchChildTags without j3_2.q, while kind 4 and the
     * default are wrapped.
     */
    public final Flow fetchSchedule(final String s, final String s2, final String s3) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new SettingListLoader(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 6: {
                return new ApiCallFlow(new FetchChildTags(this, s, s2, s3, null));
            }
            case 4: {
                return j3_2.q(new ApiCallFlow(new FetchQipEntity(this, s, s2, s3, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * The fourth argument's label depends on kind: "programId" for 11, "eventId" for 7 and
     * "status" for 3, with no tb1.g call for the default UserListContinuation. For example, kind 3
     * with "open" builds LoadBoardsCoroutine(this, s, s2, s3, "open", null).
     */
    public final Flow fetchEvent(final String s, final String s2, final String s3, String eventId) {
        switch (kind) {
            default: {
                return j3_2.q(new ApiCallFlow(new UserListContinuation(this, s, s2, s3, eventId, null)), DispatcherHolder.io);
            }
            case 11: {
                tb1.g("programId", eventId);
                return j3_2.q(new ApiCallFlow(new ProgramLoader(this, s, s2, s3, eventId, null)), DispatcherHolder.io);
            }
            case 7: {
                tb1.g("eventId", eventId);
                return j3_2.q(new ApiCallFlow(new FetchCalendarCoroutine(this, s, s2, s3, eventId, null)), DispatcherHolder.io);
            }
            case 3: {
                tb1.g("status", eventId);
                return j3_2.q(new ApiCallFlow(new LoadBoardsCoroutine(this, s, s2, s3, eventId, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * n and n2 lead the signature but are passed after s4 in both request constructors, followed
     * by b. s4 goes to tb1.g as "notificationType" by default and as "filter" for kind 9.
     */
    public final Flow fetchNotifications(final int n, final int n2, final String s, final String s2, final String s3, final String s4, final boolean b) {
        switch (kind) {
            default: {
                tb1.g("notificationType", s4);
                return j3_2.q(new ApiCallFlow(new LoadNotificationsCoroutine(this, s, s2, s3, s4, n, n2, b, null)), DispatcherHolder.io);
            }
            case 9: {
                tb1.g("filter", s4);
                return j3_2.q(new ApiCallFlow(new MedicationListCoroutine2(this, s, s2, s3, s4, n, n2, b, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * Only the first three strings go to tb1.g, labelled "centreId", "uid" and "tkn"; s4 and s5
     * pass straight to LoadChildDetailCoroutine.
     */
    public final Flow fetchCentreToken(final String s, final String s2, final String s3, final String s4, final String s5) {
        tb1.g("centreId", s);
        tb1.g("uid", s2);
        tb1.g("tkn", s3);
        return j3_2.q(new ApiCallFlow(new LoadChildDetailCoroutine(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
    }
    
    /**
     * The argument order changes on the way in: b leads, and s7 comes after jsonArray, giving (b,
     * this, s, s2, s3, s4, s5, s6, jsonArray, s7, null). Only s4 goes to tb1.g, as "docId".
     */
    public final Flow uploadDocument(final boolean b, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final JsonArray jsonArray) {
        tb1.g("docId", s4);
        return j3_2.q(new ApiCallFlow(new AcknowledgeContinuation(b, this, s, s2, s3, s4, s5, s6, jsonArray, s7, null)), DispatcherHolder.io);
    }
    
    /**
     * b moves to the front for CheckUnsignedInjuryCoroutine. s5 and s6 go to tb1.g as "childId"
     * and "child", while s through s4 do not.
     */
    public final Flow sendChildAction(final String s, String s2, final String s3, final String s4, String s5, final String s6, final boolean b) {
        tb1.g("childId", s5);
        tb1.g("child", s6);
        return j3_2.q(new ApiCallFlow(new CheckUnsignedInjuryCoroutine(b, this, s, s2, s3, s4, s5, s6, null)), DispatcherHolder.io);
    }
}
