/*
 * Application entry point that sets up shared state in two stages. attachBaseContext runs first:
 * it opens the package-named preferences, publishes them to ViewUtils and UserSession, and wraps
 * the base context with the saved language. onCreate then stores the analytics instance and passes
 * the context and the one_signal_id resource to the OneSignal classes. It starts mobile ads unless
 * the manager is already initializing or initialized, and finally binds the Custom Tabs service
 * for this package.
 */
package au.com.dortelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.StrictMode;

import app.resources2.CustomTabsConnection;
import app.resources2.StringResources;
import adsconfig.ApiHolder;
import app.ui.util.ViewUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.zi_2;
import com.google.android.gms.internal.ads.zo_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.a4_2;
import com.onesignal.y3_2;

import session.UserSession;

import booking.CancelBookingResult;

import mobileads.AdsService;
import mobileads.InitListener;
import mobileads.InitRunnable;
import mobileads.ListRepository;
import mobileads.MobileAdsManager;

public class MyApplication extends Hilt_MyApplication {

    public CustomTabsSession cacheStore;

    public CustomTabsClient sdkInitializer;

    @Override
    public final void onCreate() {
        // Runs the base class's one-time component lookup before any of the setup below.
        super.onCreate();

        FirebaseAnalytics googleAnalytics = FirebaseAnalytics.getInstance(this);
        tb1.f("getInstance(...)", googleAnalytics);
        this.firebaseAnalytics = googleAnalytics;

        kn0.N();

        a4_2.f = a4_2.g = y3_2.NONE;
        a4_2.C(this);
        a4_2.Q(getString(StringResources.one_signal_id));
        CancelBookingResult.init(this);

        // Installs a VM policy built with no checks enabled, replacing any VM policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        // Labelled block: break adsInit skips all ads setup and goes straight to the Custom Tabs
        // binding.
        adsInit:
        {
            // isInitializing is checked and set under the same lock, so only one caller gets past
            // this point. A later or racing caller sees the flag already set and leaves.
            synchronized (adsManager.lock) {
                if (adsManager.isInitializing || adsManager.isInitialized) {
                    break adsInit;
                }
                adsManager.isInitializing = true;
            }
            synchronized (adsManager.settingsLock) {
                // A failed remote client call is only logged. The code after this try, including
                // the thread choice below, still runs.
                try {
                    adsManager.createClient(this);
                    ((AdsService) adsManager.client).registerInitListener(new InitListener(adsManager));
                    ((AdsService) adsManager.client).setAdapterCreator(new zi_2());

                    ApiHolder holder = (ApiHolder) adsManager.requestConfiguration;
                    // A request configuration is sent only when at least one tag differs from -1;
                    // when both are -1 the call is skipped.
                    if (holder.primaryTag != -1 || holder.secondaryTag != -1) {
                        try {
                            ((AdsService) adsManager.client).setRequestConfiguration(new zzff(holder));
                        } catch (RemoteException e) {
                            gp_2.e("Unable to set request configuration parcel.", (Throwable) e);
                        }
                    }
                } catch (RemoteException e) {
                    gp_2.h("MobileAdsSettingManager initialization failed", (Throwable) e);
                }

                oc_2.a(this);
                // If nd_2.a and the N8 flag both read true, an InitRunnable built with 0 runs on
                // zo_2.a. Otherwise, if nd_2.b and N8 are true, one built with 1 runs on zo_2.b.
                // In every other case adsManager.initialize runs synchronously on the thread
                // calling onCreate.
                if (((Boolean) nd_2.a.l()).booleanValue() && ((Boolean) ListRepository.instance.flags.getValue(oc_2.N8)).booleanValue()) {
                    gp_2.b("Initializing on bg thread");
                    zo_2.a.execute((Runnable) new InitRunnable(adsManager, this, 0));
                } else if (((Boolean) nd_2.b.l()).booleanValue() &&
                        ((Boolean) ListRepository.instance.flags.getValue(oc_2.N8)).booleanValue()) {
                    zo_2.b.execute((Runnable) new InitRunnable(adsManager, this, 1));
                } else {
                    gp_2.b("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }

        // Binds to the Custom Tabs service of this app's own package; the boolean result of the
        // bind is not used.
        CustomTabsConnection customTabsConnection = new CustomTabsConnection(this);
        String packageName = getPackageName();
        CustomTabsClient.bindCustomTabsService(this, packageName, customTabsConnection);
    }



    /**
     * Runs before onCreate, so the preferences and language set here are in place before any later
     * code reads them.
     */
    @Override
    public final void attachBaseContext(Context base) {

        tb1.g("base", base);

        String packageName = base.getPackageName();
        tb1.f("getPackageName(...)", packageName);
        // Preferences are opened in private mode (0) only while the static field is empty. After
        // that every caller shares the same instance through static fields.
        if (ViewUtils.prefs == null) {
            ViewUtils.prefs = base.getSharedPreferences(packageName, 0);
        }
        SharedPreferences prefs = ViewUtils.prefs;
        tb1.d(prefs);
        UserSession.preferences = prefs;
        ViewUtils.prefsEditor = prefs.edit();

        SharedPreferences sharedPreferences = ViewUtils.prefs;
        String language = null;
        if (sharedPreferences != null)
            language = sharedPreferences.getString("pref_setting_language", "");
        // A missing language becomes an empty string. The wrapped context must be the one passed
        // to super, or the language would not apply to the application.
        base = UserSession.applyLanguage(base, language != null ? language : "");

        super.attachBaseContext(base);

    }

    /**
     * Set in onCreate from FirebaseAnalytics.getInstance; null before that.
     */
    public FirebaseAnalytics firebaseAnalytics;

}
