package app.calvotor.details;

import au.com.dortelio.domain.model.ReportModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Orders reports by child name, ignoring case.
 */
public final class ReportNameComparator extends Lambda implements Function2 {

    public static final ReportNameComparator INSTANCE =
            new ReportNameComparator(2);

    public ReportNameComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ReportModel modal1 = (ReportModel) o1;
        ReportModel modal2 = (ReportModel) o2;

        int result = 0;

        // A null report or null name on the left counts as empty too, so the order is the
        // same whichever side the null is on.
        String name = "";
        if (modal1 != null && modal1.child != null) {
            name = modal1.child;
        }
        // A missing right-hand name counts as empty, so "Ann" against null gives a
        // positive result and nulls sort first.
        String otherName = "";
        if (modal2 != null) {
            String candidate = modal2.child;
            if (candidate != null) {
                otherName = candidate;
            }
        }
        result = name.compareToIgnoreCase(otherName);

        return Integer.valueOf(result);
    }
}
