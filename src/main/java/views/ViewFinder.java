/*
 * Static helpers: a layout lookup by id, date and age formatting, relative time, lenient number
 * parsing, number formatting, and Java access to ViewClicks' flows. Many methods are aliases that
 * only delegate to findChildViewById, formatDate, calculateAge, timeAgo or parseNumber, so a
 * change there reaches every alias.
 */
package views;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

/**
 * Finds the views of an inflated layout for the bindings, and formats the dates and numbers
 * the screens show.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view with id below rootView's children, or null (as ViewBindings does). */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on each child also checks the child itself and its descendants.
            // Children are tried in order, and rootView itself is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findViewNullable(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findRequiredView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** date in pattern, in the device's locale. */
    public static String formatDate(Date date, String pattern) {
        // Makes a new SimpleDateFormat on each call, in the default time zone; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /** The age of someone born on birthDate, such as "2 years 3 months"; empty without a date. */
    public static String calculateAge(Date birthDate) {
        if (birthDate == null) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar now = Calendar.getInstance();
        // Example: someone born 2020-05-20 on 2022-08-10 gives 24 + 3 = 27 months. The 10th comes
        // before the 20th, so 26 remain, shown as "2 years 2 months".
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A future birth date gives negative months; this raises them to 0, shown as "0 months".
        months = Math.max(months, 0);
        int years = months / 12;
        return years > 0 ? years + " years " + (months % 12) + " months" : months + " months";
    }

    public static String format(Date birthDate) {
        return calculateAge(birthDate);
    }

    public static String formatAge(Date birthDate) {
        return calculateAge(birthDate);
    }

    /** How long ago date was, such as "5 minutes ago". */
    public static String timeAgo(Date date, Context context) {
        // Minutes are the finest unit shown. The platform builds the text in the device locale,
        // and a future date reads as a time to come.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String formatTimeAgo(Date date, Context context) {
        return timeAgo(date, context);
    }

    /** The number in text, or 0 when it is empty or not a number. */
    public static double parseNumber(String text) {
        if (text == null) {
            return 0.0;
        }
        try {
            // trim drops spaces around the number. parseDouble also accepts forms such as "1e3"
            // (1000) and "NaN", and rejects "1,5", which then yields 0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static double parseDouble(String text) {
        return parseNumber(text);
    }

    public static double toDouble(String text) {
        return parseNumber(text);
    }

    public static int toInt(String text) {
        // The cast truncates toward zero: "2.9" gives 2 and "-2.9" gives -2. NaN gives 0, and
        // values beyond the int range clamp to its limits.
        return (int) parseNumber(text);
    }

    /** amount without trailing zeros, e.g. 120.50 as "120.5". */
    public static String formatNumber(double amount) {
        // Keeps at most two decimals, rounded half-even: 3.0 gives "3" and 0.125 gives "0.12". The
        // decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(amount);
    }

    /** A flow that emits each click on view. */
    public static Flow clicks(View view) {
        // Returns the raw Flow type, so Java callers get no element type.
        return ViewClicksKt.clickFlow(view);
    }

    /** Lets through the first click of each half second, dropping double taps. */
    public static Flow throttled(Flow source) {
        return ViewClicksKt.throttledFlow(source);
    }
}
