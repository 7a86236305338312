/*
 * Matches day availability entries against one fixed model by booking room and attendance date.
 * The test is offered both as matches and as the one-argument c used through c_2, and both kinds
 * run the same comparison.
 */
package app.norrotia;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;

import com.google.android.gms.internal.ads.tb1;

import up.c_2;

import vp.j_2;

public final class SameBookingPredicate extends j_2 implements c_2 {
    public final DayAvailabilityModel model;
    public final int kind;

    public SameBookingPredicate(int n, DayAvailabilityModel daModel) {
        super(1);
        this.kind = n;
        this.model = daModel;
    }

    // True when the entry is booked for the same room and attendance date as this model.
    public final Boolean matches(DayAvailabilityModel it) {
        switch (this.kind) {
            default: {
                tb1.g("it", it);
                NorroTiaModel cm = it.norroTia;
                // A missing norroTia on either side is read as a null room id and date rather than
                // throwing, so days without a booking can still be compared.
                String  rm = (cm != null) ? cm.roomId : null;
                NorroTiaModel cm2  = (model.norroTia);
                // The date is checked only after the room ids pass tb1.a, so both checks must pass
                // for the result to be true.
                if (tb1.a(rm, (cm2 != null) ? cm2.roomId : null)) {
                    NorroTiaModel cm3 = it.norroTia;
                    String  dm = (cm3 != null) ? cm3.attendanceDate : null;
                    NorroTiaModel cm4  = (model.norroTia);
                    if (tb1.a(dm, (cm4 != null) ? cm4.attendanceDate : null))
                        return true;
                }
                return false;
            }
            case 0: {
                tb1.g("it", it);
                NorroTiaModel cm = it.norroTia;
                String rm = (cm != null) ? cm.roomId : null;
                NorroTiaModel cm2 = (model.norroTia);
                if (tb1.a(rm, (cm2 != null) ? cm2.roomId : null)) {
                    NorroTiaModel cm3 = it.norroTia;
                    String dm = (cm3 != null) ? cm3.attendanceDate : null;
                    NorroTiaModel cm4 = (model.norroTia);
                    if (tb1.a(dm, (cm4 != null) ? cm4.attendanceDate : null))
                            return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Object c(Object o) {
        switch (this.kind) {
            default: {
                return matches((DayAvailabilityModel) o);
            }
            case 0: {
                return matches((DayAvailabilityModel) o);
            }
        }
    }
}
