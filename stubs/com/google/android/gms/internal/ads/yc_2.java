package com.google.android.gms.internal.ads;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * Stands for Play services ads' R8-renamed Custom Tabs helper: the session ({@code a}), the
 * connected client ({@code b}), the service connection ({@code c}) and the launch waiting for the
 * connection ({@code d}, the app's pending-launch holder), which CustomTabsConnection reads and
 * clears.
 */
public final class yc_2 {
    public CustomTabsSession a;
    public CustomTabsClient b;
    public CustomTabsServiceConnection c;
    public Object d;
}
