/*
 * Function object that picks one string field from a TimeSheetModel according to kind: 0 gives
 * leaveType, 1 gives rosterIn, and any other value gives staffName. The three shared instances
 * cover those cases. c casts its argument and delegates to selectField.
 */
package app.ui.util;

import au.com.dortelio.domain.model.TimeSheetModel;

import com.google.android.gms.internal.ads.tb1;

import up.c_2;

import vp.j_2;

public final class TimeSheetField extends j_2<String> implements c_2<TimeSheetModel, String> {

    public static final TimeSheetField FIRST_FIELD = new TimeSheetField(0);
    public static final TimeSheetField SECOND_FIELD = new TimeSheetField(1);
    public static final TimeSheetField THIRD_FIELD = new TimeSheetField(2);
    public final int kind;

    public TimeSheetField(int i) {
        super(1);
        this.kind = i;
    }

    public final String selectField(TimeSheetModel timeSheetModel) {
        switch (this.kind) {
            case 0:
                tb1.g("it", timeSheetModel);
                return timeSheetModel.leaveType;
            case 1:
                tb1.g("it", timeSheetModel);
                return timeSheetModel.rosterIn;
            // default covers kind 2 and any out-of-range value, so a new kind needs its own case
            // or it will return staffName.
            default:
                tb1.g("it", timeSheetModel);
                return timeSheetModel.staffName;
        }
    }

    @Override
    public final Object c(Object obj) {
        // A non-TimeSheetModel argument throws ClassCastException at this cast. Every branch below
        // makes the same call.
        TimeSheetModel timeSheetModel = (TimeSheetModel) obj;
        switch (this.kind) {
            case 0:
                return selectField(timeSheetModel);
            case 1:
                return selectField(timeSheetModel);
            default:
                return selectField(timeSheetModel);
        }
    }
}
