/*
 * Runs a one-time injection step for one of seventeen activity types, chosen by an integer index
 * stored at construction. The constructor pairs a BaseActivity with its index, and inject(), the
 * InjectListener callback, switches on that index. Each branch casts the activity to the matching
 * Hilt_ base class and, on the first call only, sets that instance's injected flag and casts its
 * generatedComponent() to the matching injector type. The index and activity must agree, because
 * each branch casts without checking. Indices 0 to 15 have explicit cases and every other value
 * falls to the wait-list branch.
 */
package app.inject;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.splash.Hilt_SplashActivity;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.altavio.Hilt_AltaVioActivity;
import au.com.dortelio.ui.altavio.AltaVioActivity;
import au.com.dortelio.ui.staffcommunications.diary.Hilt_StaffDiaryActivity;
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.Hilt_AddStaffDiaryActivity;
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;
import au.com.dortelio.ui.velnovex.add.Hilt_AddWelreVanActivity;
import au.com.dortelio.ui.velnovex.details.Hilt_WelreVanDetailsActivity;
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;
import au.com.dortelio.ui.velnovex.list.Hilt_WelreVanActivity;
import au.com.dortelio.ui.velnovex.list.WelreVanActivity;
import au.com.dortelio.ui.staffnews.Hilt_StaffNewsActivity;
import au.com.dortelio.ui.staffnews.StaffNewsActivity;
import au.com.dortelio.ui.staffprofile.Hilt_StaffProfileActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivity;
import au.com.dortelio.ui.stafftimesheets.Hilt_StaffTimeSheetsActivity;
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsActivity;
import au.com.dortelio.ui.sunscreendetail.Hilt_SunscreenDetailActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.privitix.Hilt_PriviTixActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;
import au.com.dortelio.ui.torrinia.Hilt_TorriNiaActivity;
import au.com.dortelio.ui.torrinia.TorriNiaActivity;
import au.com.dortelio.ui.temperaturedetails.Hilt_TemperatureDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;
import au.com.dortelio.ui.updateprogram.Hilt_UpdateProgramActivity;
import au.com.dortelio.ui.updateprogram.UpdateProgramActivity;
import au.com.dortelio.ui.upload.Hilt_UploadActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.waitlist.Hilt_WaitListActivity;
import au.com.dortelio.ui.waitlist.WaitListActivity;

import listener.InjectListener;

import altavio.AltaVioActivityInjector;
import staffdiary.StaffDiaryActivityInjector;
import staffdiaryadd.AddStaffDiaryActivityInjector;
import staffmeetingadd.AddWelreVanActivityInjector;
import staffmeetingdetails.WelreVanDetailsActivityInjector;
import staffmeetinglist.WelreVanActivityInjector;
import staffnews.StaffNewsActivityInjector;
import staffprofile.StaffProfileActivityInjector;
import stafftimesheets.StaffTimeSheetsActivityInjector;
import sunscreendetail.SunscreenDetailActivityInjector;
import privitix.PriviTixActivityInjector;
import torrinia.TorriNiaActivityInjector;
import temperaturedetails.TemperatureDetailActivityInjector;
import updateprogram.UpdateProgramActivityInjector;
import upload.UploadActivityInjector;
import waitlist.WaitListActivityInjector;

public final class ActivityInjector implements InjectListener {
    /**
     * Selects the switch branch in inject(): 0 to 15 map to specific activities, and anything
     * else, including negative values, selects the wait-list branch.
     */
    public final int index;
    /**
     * Its runtime class must match the branch chosen by index, because that branch downcasts it
     * without an instanceof check.
     */
    public final BaseActivity activity;

    /**
     * Each activity instance is handled at most once, because the injected flag lives on the
     * activity and not on this listener; a second ActivityInjector built for the same activity
     * also does nothing.
     */
    @Override
    public final void inject() {
        int index = this.index;
        BaseActivity baseActivity = this.activity;
        // The case labels are out of numeric order and default sits in the middle. Java switch
        // matching does not depend on label order, so index 14, for example, still reaches the
        // update-program branch at the end.
        switch (index) {
            case 15:
                // Index 15: this cast throws ClassCastException if the activity is not a
                // Hilt_UploadActivity.
                Hilt_UploadActivity activity =
                        (Hilt_UploadActivity) baseActivity;
                // The flag is set before generatedComponent() is called. If that call or a later
                // cast throws, the flag stays true and a later inject() skips this activity
                // instead of retrying.
                if (activity.injected == false) {
                    activity.injected = true;
                    // The component is cast to the screen-specific injector type, and a component
                    // of any other type throws ClassCastException.
                    UploadActivityInjector injector =
                            (UploadActivityInjector) activity.generatedComponent();
                    // This downcast requires the instance to be the concrete UploadActivity, not
                    // just any Hilt_UploadActivity.
                    UploadActivity uploadActivity = (UploadActivity) activity;
                    // getClass() throws NullPointerException when generatedComponent() returned
                    // null, because casting null succeeds silently and the failure would otherwise
                    // not show here.
                    injector.getClass();
                }
                // Without this break, control would fall into the case 13 branch and cast the same
                // activity to an unrelated type.
                break;
            case 13:
                // Index 13 expects a TemperatureDetailActivity and follows the same order as the
                // upload branch: the flag is set before the component is fetched.
                Hilt_TemperatureDetailActivity activity2 =
                        (Hilt_TemperatureDetailActivity) baseActivity;
                if (activity2.injected == false) {
                    activity2.injected = true;
                    TemperatureDetailActivityInjector injector2 =
                            (TemperatureDetailActivityInjector) activity2.generatedComponent();
                    TemperatureDetailActivity temperatureDetailActivity = (TemperatureDetailActivity) activity2;
                    injector2.getClass();
                }
                break;
            case 9:
                // Index 9 expects a StaffTimeSheetsActivity; passing it with any other index fails
                // at that branch's first cast.
                Hilt_StaffTimeSheetsActivity activity3 =
                        (Hilt_StaffTimeSheetsActivity) baseActivity;
                if (activity3.injected == false) {
                    activity3.injected = true;
                    StaffTimeSheetsActivityInjector injector3 =
                            (StaffTimeSheetsActivityInjector) activity3.generatedComponent();
                    StaffTimeSheetsActivity staffTimeSheetsActivity = (StaffTimeSheetsActivity) activity3;
                    injector3.getClass();
                }
                break;
            case 6:
                // Index 6 is the WelreVan list screen; indices 4 and 5 handle the add and details
                // screens of the same group.
                Hilt_WelreVanActivity activity4 =
                        (Hilt_WelreVanActivity) baseActivity;
                if (activity4.injected == false) {
                    activity4.injected = true;
                    WelreVanActivityInjector injector4 =
                            (WelreVanActivityInjector) activity4.generatedComponent();
                    WelreVanActivity welreVanActivity = (WelreVanActivity) activity4;
                    injector4.getClass();
                }
                break;
            case 0:
                // Index 0 expects SplashActivity. SplashActivityInjector is written unqualified
                // and unimported, so it resolves from this package.
                Hilt_SplashActivity activity5 =
                        (Hilt_SplashActivity) baseActivity;
                if (activity5.injected == false) {
                    activity5.injected = true;
                    SplashActivityInjector injector5 =
                            (SplashActivityInjector) activity5.generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) activity5;
                    injector5.getClass();
                }
                break;
            default:
                // Default catches every index outside 0 to 15, for example 16 or -1, and treats
                // the activity as a WaitListActivity. An unexpected index therefore fails at this
                // cast rather than being ignored.
                Hilt_WaitListActivity activity6 =
                        (Hilt_WaitListActivity) baseActivity;
                if (activity6.injected == false) {
                    activity6.injected = true;
                    WaitListActivityInjector injector6 =
                            (WaitListActivityInjector) activity6.generatedComponent();
                    WaitListActivity waitListActivity = (WaitListActivity) activity6;
                    injector6.getClass();
                }
                break;
            case 12:
                // Index 12 expects a TorriNiaActivity.
                Hilt_TorriNiaActivity activity7 =
                        (Hilt_TorriNiaActivity) baseActivity;
                if (activity7.injected == false) {
                    activity7.injected = true;
                    TorriNiaActivityInjector injector7 =
                            (TorriNiaActivityInjector) activity7.generatedComponent();
                    TorriNiaActivity torriNiaActivity = (TorriNiaActivity) activity7;
                    injector7.getClass();
                }
                break;
            case 11:
                // Index 11 expects a PriviTixActivity; the same once-per-instance guard applies.
                Hilt_PriviTixActivity activity8 =
                        (Hilt_PriviTixActivity) baseActivity;
                if (activity8.injected == false) {
                    activity8.injected = true;
                    PriviTixActivityInjector injector8 =
                            (PriviTixActivityInjector) activity8.generatedComponent();
                    PriviTixActivity priviTixActivity = (PriviTixActivity) activity8;
                    injector8.getClass();
                }
                break;
            case 10:
                // Index 10 expects a SunscreenDetailActivity.
                Hilt_SunscreenDetailActivity activity9 =
                        (Hilt_SunscreenDetailActivity) baseActivity;
                if (activity9.injected == false) {
                    activity9.injected = true;
                    SunscreenDetailActivityInjector injector9 =
                            (SunscreenDetailActivityInjector) activity9.generatedComponent();
                    SunscreenDetailActivity sunscreenDetailActivity = (SunscreenDetailActivity) activity9;
                    injector9.getClass();
                }
                break;
            case 8:
                // Index 8 expects a StaffProfileActivity, and index 7 below expects a
                // StaffNewsActivity.
                Hilt_StaffProfileActivity activity10 =
                        (Hilt_StaffProfileActivity) baseActivity;
                if (activity10.injected == false) {
                    activity10.injected = true;
                    StaffProfileActivityInjector injector10 =
                            (StaffProfileActivityInjector) activity10.generatedComponent();
                    StaffProfileActivity staffProfileActivity = (StaffProfileActivity) activity10;
                    injector10.getClass();
                }
                break;
            case 7:
                Hilt_StaffNewsActivity activity11 =
                        (Hilt_StaffNewsActivity) baseActivity;
                if (activity11.injected == false) {
                    activity11.injected = true;
                    StaffNewsActivityInjector injector11 =
                            (StaffNewsActivityInjector) activity11.generatedComponent();
                    StaffNewsActivity staffNewsActivity = (StaffNewsActivity) activity11;
                    injector11.getClass();
                }
                break;
            case 5:
                // Index 5 expects the WelreVan details screen.
                Hilt_WelreVanDetailsActivity activity12 =
                        (Hilt_WelreVanDetailsActivity) baseActivity;
                if (activity12.injected == false) {
                    activity12.injected = true;
                    WelreVanDetailsActivityInjector injector12 =
                            (WelreVanDetailsActivityInjector) activity12.generatedComponent();
                    WelreVanDetailsActivity welreVanDetailsActivity = (WelreVanDetailsActivity) activity12;
                    injector12.getClass();
                }
                break;
            case 4:
                // Index 4 expects AddWelreVanActivity, with its injector type taken from the
                // staffmeetingadd package.
                Hilt_AddWelreVanActivity activity13 =
                        (Hilt_AddWelreVanActivity) baseActivity;
                if (activity13.injected == false) {
                    activity13.injected = true;
                    AddWelreVanActivityInjector injector13 =
                            (AddWelreVanActivityInjector) activity13.generatedComponent();
                    AddWelreVanActivity addWelreVanActivity = (AddWelreVanActivity) activity13;
                    injector13.getClass();
                }
                break;
            case 3:
                // Index 3 expects AddStaffDiaryActivity, and index 2 below expects the diary list,
                // StaffDiaryActivity.
                Hilt_AddStaffDiaryActivity activity14 =
                        (Hilt_AddStaffDiaryActivity) baseActivity;
                if (activity14.injected == false) {
                    activity14.injected = true;
                    AddStaffDiaryActivityInjector injector14 =
                            (AddStaffDiaryActivityInjector) activity14.generatedComponent();
                    AddStaffDiaryActivity addStaffDiaryActivity = (AddStaffDiaryActivity) activity14;
                    injector14.getClass();
                }
                break;
            case 2:
                Hilt_StaffDiaryActivity activity15 =
                        (Hilt_StaffDiaryActivity) baseActivity;
                if (activity15.injected == false) {
                    activity15.injected = true;
                    StaffDiaryActivityInjector injector15 =
                            (StaffDiaryActivityInjector) activity15.generatedComponent();
                    StaffDiaryActivity staffDiaryActivity = (StaffDiaryActivity) activity15;
                    injector15.getClass();
                }
                break;
            case 1:
                // Index 1 expects AltaVioActivity.
                Hilt_AltaVioActivity activity16 =
                        (Hilt_AltaVioActivity) baseActivity;
                if (activity16.injected == false) {
                    activity16.injected = true;
                    AltaVioActivityInjector injector16 =
                            (AltaVioActivityInjector) activity16.generatedComponent();
                    AltaVioActivity altaVioActivity = (AltaVioActivity) activity16;
                    injector16.getClass();
                }
                break;
            case 14:
                // Index 14 expects UpdateProgramActivity.
                Hilt_UpdateProgramActivity activity17 =
                        (Hilt_UpdateProgramActivity) baseActivity;
                if (activity17.injected == false) {
                    activity17.injected = true;
                    UpdateProgramActivityInjector injector17 =
                            (UpdateProgramActivityInjector) activity17.generatedComponent();
                    UpdateProgramActivity updateProgramActivity = (UpdateProgramActivity) activity17;
                    injector17.getClass();
                }
                break;

        }
    }

    /**
     * Takes the activity before the index, the reverse of the field order. Neither value is
     * checked here, so a mismatch only shows when inject() runs.
     */
    public ActivityInjector(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
