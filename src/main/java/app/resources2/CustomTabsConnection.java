/*
 * Receives Custom Tabs service callbacks for one of two owners, chosen by the constructor: the
 * application (type 0) or a yc_2 helper held through a WeakReference (type 1). On connect, both
 * paths store the client and warm it up. Type 0 then opens a session on the application. Type 1,
 * when the helper's d field holds an AppDatabase2, makes sure that object's helper has a session,
 * launches its URI in a custom tab, and then unbinds and clears that helper's fields. On
 * disconnect the stored client is dropped, and for type 1 the session as well.
 */
package app.resources2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import app.data.AppDatabase2;

import au.com.dortelio.MyApplication;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.yc_2;

import java.lang.ref.WeakReference;


public final class CustomTabsConnection extends CustomTabsServiceConnection {

    // Type 0 serves the application, type 1 a weakly held tabs helper.
    public final int type;
    /**
     * Holds the MyApplication for type 0 or a WeakReference to the yc_2 helper for type 1. Both
     * callbacks cast it according to type, so the two constructors must keep that pairing.
     */
    public final Object target;

    public CustomTabsConnection(MyApplication myApplication) {
        this.type = 0;
        this.target = myApplication;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        int type = this.type;
        CustomTabsSession session = null;
        Object obj = this.target;
        switch (type) {
            // The session is opened from the client just written to sdkInitializer, and it is
            // stored on the application as cacheStore.
            case 0: {
                tb1.g("componentName", componentName);
                MyApplication myApplication = (MyApplication) obj;
                myApplication.sdkInitializer = client;
                client.warmup(0L);
                CustomTabsClient connectedClient = myApplication.sdkInitializer;
                myApplication.cacheStore = connectedClient != null ? connectedClient.newSession(null) : session;
                return;
            }
            default: {
                // Once the helper is collected, get() returns null and the callback does nothing,
                // so the connection never keeps the helper alive.
                yc_2 helper = (yc_2) ((WeakReference) obj).get();
                if (helper != null) {
                    helper.b = client;
                    client.warmup(0L);
                    AppDatabase2 pendingLaunch = (AppDatabase2) helper.d;
                    // Launch work runs only when the helper's d field holds an AppDatabase2, which
                    // supplies the helper, context and URI used below.
                    if (pendingLaunch != null) {
                        yc_2 owner = (yc_2) pendingLaunch.helper;
                        CustomTabsClient ownerClient = owner.b;
                        // The owner's session follows its client: it is set to null when there is
                        // no client, created only when missing, and otherwise reused.
                        if (ownerClient == null) {
                            owner.a = null;
                        } else if (owner.a == null) {
                            owner.a = ownerClient.newSession(null);
                        }
                        CustomTabsSession ownerSession = owner.a;
                        CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder(ownerSession).build();
                        tabsIntent.intent.setPackage(kn0.i0((Context) pendingLaunch.context));
                        tabsIntent.launchUrl((Context) pendingLaunch.context, (Uri) pendingLaunch.uri);
                        yc_2 launchHelper = (yc_2) pendingLaunch.helper;
                        // The launch context must be an Activity. Any other Context fails this
                        // cast only after the tab has already launched.
                        Context activity = (Activity) (Context) pendingLaunch.context;
                        CustomTabsServiceConnection connection = launchHelper.c;
                        // With c already null, nothing is unbound and the helper's fields are left
                        // as they are.
                        if (connection != null) {
                            activity.unbindService(connection);
                            launchHelper.b = null;
                            launchHelper.a = null;
                            launchHelper.c = null;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            // For the application, only sdkInitializer is cleared; cacheStore keeps whatever
            // session it holds.
            case 0:
                tb1.g("name", componentName);
                ((MyApplication) obj).sdkInitializer = null;
                return;
            default: {
                // A live helper has its b and a fields cleared, while a collected one is ignored,
                // as on connect.
                yc_2 helper = (yc_2) ((WeakReference) obj).get();
                if (helper != null) {
                    helper.b = null;
                    helper.a = null;
                }
                return;
            }
        }
    }

    /**
     * Holding the helper weakly lets it be collected while the service binding is still alive.
     */
    public CustomTabsConnection(yc_2 helper) {
        this.type = 1;
        this.target = new WeakReference<>(helper);
    }
}
