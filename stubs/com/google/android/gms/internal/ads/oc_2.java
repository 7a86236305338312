package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stands for Play services ads' R8-renamed flag table (zzbep): the flags the code reads, and
 * {@code a(context)}, which loads them. Ads do not run here, so loading does nothing.
 */
public final class oc_2 {
    /** Custom Tabs: launch with the user's opt-out extra. */
    public static final kc_2 K3 = new kc_2("gads:custom_tabs:user_opt_out", Boolean.FALSE);
    /** Custom Tabs: launch through the default browser helper. */
    public static final kc_2 J3 = new kc_2("gads:custom_tabs:default_helper", Boolean.FALSE);
    /** Initialize the ads SDK on a background thread. */
    public static final kc_2 N8 = new kc_2("gads:init:background", Boolean.FALSE);
    /** Load ads on a background thread. */
    public static final kc_2 O8 = new kc_2("gads:load:background", Boolean.FALSE);

    private oc_2() {
    }

    public static void a(Context context) {
    }
}
