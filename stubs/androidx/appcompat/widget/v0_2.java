package androidx.appcompat.widget;

/**
 * Stands for an AppCompat widget callback interface under its R8 name (v0_2) that the merged
 * app.report.dailyinfo.CalendarRepository implements; which of its methods it serves cannot be told
 * from the code, so it declares none.
 */
public interface v0_2 {
}
