/*
 * Turns caller strings into Flows for kind-selected requests, and formats a ReportEntity's
 * attendance as text. Most methods build a request holding this repository and the arguments, wrap
 * it in an ApiCallFlow and pass it with DispatcherHolder.io to j3_2.q. getVisitors instead gives
 * its request the ApiClient itself and uses DispatcherHolder.background. kind matters only in
 * fetchProduct, fetchByDate and fetchByYearMonth.
 */
package app.sync;

import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.tb1;

import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import dispatch.DispatcherHolder;

import kotlinx.coroutines.flow.Flow;

import flow.ApiCallFlow;

import api.ApiClient;

import data.SignOutListCoroutine;

public final class ReportRepository
{
    public final int kind;
    public final ApiClient source;
    
    /**
     * All seventeen branches store source identically; only the kind field differs between
     * instances.
     */
    public ReportRepository(final ApiClient source, final int kind) {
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
            case 15: {
                this.source = source;
                return;
            }
            case 16: {
                this.source = source;
                return;
            }
        }
    }
    
    /** The centre's visitors as user models, for the visitor sign-in list. */
    public final Flow getVisitors(final String centreId, final String token, final String userId) {
        return j3_2.q(new ApiCallFlow(new SignOutListCoroutine(source, centreId, token, userId, null)), DispatcherHolder.background);
    }

    /**
     * Takes two strings, passes neither to tb1.g, and ignores kind.
     */
    public final Flow fetchTimeline(final String s, final String s2) {
        return j3_2.q(new ApiCallFlow(new InfoLoader2(this, s, s2, null)), DispatcherHolder.io);
    }
    
    /**
     * s3 goes to tb1.g as "productId" for kind 11 and as "token" for every other kind; s and s2
     * are passed on untouched.
     */
    public final Flow fetchProduct(final String s, final String s2, final String s3) {
        switch (kind) {
            default: {
                tb1.g("token", s3);
                return j3_2.q(new ApiCallFlow(new FetchUserEntries(this, s, s2, s3, null)), DispatcherHolder.io);
            }
            case 11: {
                tb1.g("productId", s3);
                return j3_2.q(new ApiCallFlow(new MarketFetchContinuation(this, s, s2, s3, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * date is labelled "reportId" by default, "formId" for kind 9 and "date" for kind 5. Kind 6
     * makes no tb1.g call before ChildGoalsLoader, so the parameter's meaning depends on kind.
     */
    public final Flow fetchByDate(final String s, final String s2, final String s3, String date) {
        switch (kind) {
            default: {
                tb1.g("reportId", date);
                return j3_2.q(new ApiCallFlow(new GetInjuryDetail(this, s, s2, s3, date, null)), DispatcherHolder.io);
            }
            case 9: {
                tb1.g("formId", date);
                return j3_2.q(new ApiCallFlow(new FormBuilderLoader(this, s, s2, s3, date, null)), DispatcherHolder.io);
            }
            case 6: {
                return j3_2.q(new ApiCallFlow(new ChildGoalsLoader(this, s, s2, s3, date, null)), DispatcherHolder.io);
            }
            case 5: {
                tb1.g("date", date);
                return j3_2.q(new ApiCallFlow(new FetchChecklists(this, s, s2, s3, date, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * The default branch labels s and s2 "year" and "month", while kind 3 labels the same two
     * "centreId" and "uid". s3 through s5 skip tb1.g in both branches.
     */
    public final Flow fetchByYearMonth(final String s, final String s2, final String s3, final String s4, final String s5) {
        switch (kind) {
            default: {
                tb1.g("year", s);
                tb1.g("month", s2);
                return j3_2.q(new ApiCallFlow(new CalendarFetchContinuation(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
            }
            case 3: {
                tb1.g("centreId", s);
                tb1.g("uid", s2);
                return j3_2.q(new ApiCallFlow(new ReportDayLoader(this, s, s2, s3, s4, s5, null)), DispatcherHolder.io);
            }
        }
    }
    
    /**
     * The result starts from String.valueOf(isAttending()), which for a boolean is "true" or
     * "false". When isNorroTia() holds, that text and " Casual" go to StringUtils.append and its
     * result is returned instead. For example, not attending with isNorroTia true returns
     * StringUtils.append("false", " Casual").
     */
    public final String formatAttendance(final ReportEntity reportEntity) {
        final String value = String.valueOf(reportEntity.isAttending());
        String s;
        if (reportEntity.isNorroTia()) {
            s = StringUtils.append(value, " Casual");
        }
        else {
            s = value;
        }
        return s;
    }
}
