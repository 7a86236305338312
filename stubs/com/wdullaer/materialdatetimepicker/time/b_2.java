package com.wdullaer.materialdatetimepicker.time;

import androidx.fragment.app.FragmentManager;

/**
 * Stands for materialdatetimepicker's TimePickerDialog with its fields under R8 names (b_2), as
 * the code fills them in place of newInstance(): {@code G1} the listener, {@code Z1} the initial
 * time, {@code a2} 24-hour mode, {@code b2} the title, {@code c2}/{@code d2} dark theme and whether
 * it was set, {@code e2} vibrate, {@code g2} dismiss on pause, {@code h2}/{@code i2} seconds and
 * minutes, {@code j2}/{@code m2} the OK and cancel texts, {@code p2} the version. The library keeps
 * these private, so {@code E0} (show) hands them to its public setters first. {@code w2},
 * {@code T1} and {@code V0()} are set or called without the call site telling what they are; they
 * change nothing here.
 */
public class b_2 extends TimePickerDialog {
    public OnTimeSetListener G1;
    public Timepoint Z1;
    public boolean a2;
    public boolean w2;
    public String b2;
    public boolean c2;
    public boolean d2;
    public boolean e2 = true;
    public boolean g2;
    public boolean h2;
    public boolean i2 = true;
    public int j2;
    public int m2;
    public Version p2;
    public Object T1;

    public void V0() {
    }

    /** show(manager, tag), after handing the fields to the dialog. */
    public void E0(FragmentManager manager, String tag) {
        Timepoint time = Z1 != null ? Z1 : new Timepoint(0, 0, 0);
        initialize(G1, time.getHour(), time.getMinute(), time.getSecond(), a2);
        setTitle(b2);
        if (d2) {
            setThemeDark(c2);
        }
        vibrate(e2);
        dismissOnPause(g2);
        enableSeconds(h2);
        enableMinutes(i2);
        if (j2 != 0) {
            setOkText(j2);
        }
        if (m2 != 0) {
            setCancelText(m2);
        }
        if (p2 != null) {
            setVersion(p2);
        }
        show(manager, tag);
    }
}
