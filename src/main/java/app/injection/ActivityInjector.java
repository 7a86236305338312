/*
 * Routes one injection request to one of thirty activity types, chosen by an integer index fixed
 * at construction. inject() switches on that index and casts the held BaseActivity to the matching
 * Hilt_ activity type. Only if that activity's injected flag is still false does it set the flag
 * and cast the activity's generatedComponent() to the component type paired with that index.
 * Indices 0 through 28 each have their own branch, and every other value, negative or larger,
 * lands in the default branch for Hilt_CalvoTorDetailsActivity. The flag lives on the activity,
 * not here, so two injectors built for the same activity share it.
 */
package app.injection;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.messageboard.add.Hilt_AddMessageActivity;
import au.com.dortelio.ui.messageboard.list.Hilt_MessageListActivity;
import au.com.dortelio.ui.myweeklytimesheets.Hilt_MyWeeklyTimeSheetsActivity;
import au.com.dortelio.ui.nappydetails.Hilt_NappyDetailActivity;
import au.com.dortelio.ui.newsletter.Hilt_NewsletterActivity;
import au.com.dortelio.ui.quasadex.Hilt_QuasaDexActivity;
import au.com.dortelio.ui.nottagged.Hilt_NotTaggedActivity;
import au.com.dortelio.ui.parentdetails.Hilt_ParentDetailsActivity;
import au.com.dortelio.ui.parentincidentreports.Hilt_MelraRioReportsActivity;
import au.com.dortelio.ui.parentsignchildrenin.Hilt_MibeNoChildrenInActivity;
import au.com.dortelio.ui.parenttagchild.Hilt_ParentTagChildrenActivity;
import au.com.dortelio.ui.postdetails.Hilt_PostDetailActivity;
import au.com.dortelio.ui.postfeedback.add.Hilt_AddPostFeedbackActivity;
import au.com.dortelio.ui.preview.Hilt_PreviewActivity;
import au.com.dortelio.ui.privatenotes.add.Hilt_AddPrivateNoteActivity;
import au.com.dortelio.ui.privatenotes.list.Hilt_PrivateNoteActivity;
import au.com.dortelio.ui.programdetails.Hilt_ProgramDetailActivity;
import au.com.dortelio.ui.publicmode.Hilt_PublicModeActivity;
import au.com.dortelio.ui.pushnoti.Hilt_PushNotificationActivity;
import au.com.dortelio.ui.qip.Hilt_QIPActivity;
import au.com.dortelio.ui.reenrolments.Hilt_WelteRexActivity;
import au.com.dortelio.ui.reflections.addreflection.Hilt_ReflectionActivity;
import au.com.dortelio.ui.reflections.staffreflections.Hilt_StaffReflectionsActivity;
import au.com.dortelio.ui.relatedposts.Hilt_RelatedPostsActivity;
import au.com.dortelio.ui.report.listing.Hilt_ReportListingActivity;
import au.com.dortelio.ui.report.reports.Hilt_ReportActivity;
import au.com.dortelio.ui.resetpassword.Hilt_ResetPasswordActivity;
import au.com.dortelio.ui.roster.Hilt_RosterActivity;
import au.com.dortelio.ui.schoolingonline.Hilt_SchoolingOnlineActivity;
import au.com.dortelio.ui.sleepcheckdetails.Hilt_CalvoTorDetailsActivity;

import app.listing.ReportListingComponent;
import app.mibeno.MibeNoComponent;
import app.messageboard.MessageListComponent;
import app.observer.MyWeeklyTimeSheetsComponent;
import app.report.adapter.NappyDetailComponent;
import app.menu.NewsletterComponent;
import app.quasadex.QuasaDexComponent;
import app.nottagged.flow.NotTaggedComponent;
import app.parentdetails.collect.ParentDetailsComponent;
import app.melrario.flow.MelraRioReportsComponent;
import app.tagging.ParentTagChildrenComponent;
import app.postdetail.PostDetailComponent;
import app.feedback2.AddPostFeedbackComponent;
import app.library.download.PreviewComponent;
import app.ui.privatenotes.AddPrivateNoteComponent;
import app.viewholder.PrivateNoteComponent;
import app.programdetail.ProgramDetailComponent;
import app.publicmode.PublicModeComponent;
import app.push.PushComponent;
import app.qip.QIPComponent;
import app.welterex.WelteRexComponent;
import app.reflections.ReflectionComponent;
import app.reflections2.StaffReflectionsComponent;
import app.relatedpost.RelatedPostsComponent;
import app.report.collect.ReportComponent;
import app.resetpassword.ResetPasswordComponent;
import app.roster.RosterComponent;
import app.schooling.SchoolingOnlineComponent;
import app.calvotor.details.CalvoTorDetailsComponent;

import callback.Injectable;

/**
 * Implements Injectable so callers can trigger injection through inject() without knowing which
 * concrete activity type they hold. Both fields are final, so an instance stays bound to one
 * activity and one switch branch for its whole life.
 */
public final class ActivityInjector implements Injectable {
    /**
     * Selects the switch branch in inject(). Values 0 to 28 map to specific activity types, and
     * any other int, such as -1 or 29, goes to the default branch.
     */
    public final int activityIndex;
    /**
     * Held as the common base type, and each branch downcasts it, so its runtime class must be the
     * Hilt_ type that activityIndex names.
     */
    public final BaseActivity activity;

    /**
     * Stores both arguments as given with no checks, so a null activity or a wrong index shows up
     * only when inject() runs.
     */
    public ActivityInjector(BaseActivity activity, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = activity;
    }

    // The index selects which Hilt activity this is; each is injected at most once.
    @Override
    public final void inject() {
        // Arrow-form cases do not fall through, so exactly one branch runs per call. Repeated
        // calls re-enter the same branch because activityIndex is final.
        switch (activityIndex) {
            // Example: an injector built with index 0 casts the activity to
            // Hilt_AddMessageActivity. If that activity is really a Hilt_RosterActivity, the cast
            // throws ClassCastException and the flag is left untouched.
            case 0 -> {
                Hilt_AddMessageActivity activity0 = (Hilt_AddMessageActivity) activity;
                // A cast of null succeeds, so a null activity fails here with NullPointerException
                // when the flag is read. When the flag is already true the branch does nothing, so
                // a second inject() call on the same activity has no effect.
                if (!activity0.injected) {
                    // The flag is set before the component is requested. If generatedComponent()
                    // or the cast after it throws, the flag stays true and a later inject() call
                    // skips this activity instead of retrying.
                    activity0.injected = true;
                    // generatedComponent() is reached only on the first pass for this activity.
                    // Its result is cast to the type this branch expects, and a mismatch throws
                    // ClassCastException after the flag is already set.
                    ChecklistFragment ui = (ChecklistFragment) activity0.generatedComponent();
                }
            }
            case 1 -> {
                Hilt_MessageListActivity activity1 = (Hilt_MessageListActivity) activity;
                if (!activity1.injected) {
                    activity1.injected = true;
                    MessageListComponent ui = (MessageListComponent) activity1.generatedComponent();
                }
            }
            case 2 -> {
                Hilt_MyWeeklyTimeSheetsActivity activity2 = (Hilt_MyWeeklyTimeSheetsActivity) activity;
                if (!activity2.injected) {
                    activity2.injected = true;
                    MyWeeklyTimeSheetsComponent ui = (MyWeeklyTimeSheetsComponent) activity2.generatedComponent();
                }
            }
            case 3 -> {
                Hilt_NappyDetailActivity activity3 = (Hilt_NappyDetailActivity) activity;
                if (!activity3.injected) {
                    activity3.injected = true;
                    NappyDetailComponent ui = (NappyDetailComponent) activity3.generatedComponent();
                }
            }
            case 4 -> {
                Hilt_NewsletterActivity activity4 = (Hilt_NewsletterActivity) activity;
                if (!activity4.injected) {
                    activity4.injected = true;
                    NewsletterComponent ui = (NewsletterComponent) activity4.generatedComponent();
                }
            }
            case 5 -> {
                Hilt_QuasaDexActivity activity5 = (Hilt_QuasaDexActivity) activity;
                if (!activity5.injected) {
                    activity5.injected = true;
                    QuasaDexComponent ui = (QuasaDexComponent) activity5.generatedComponent();
                }
            }
            case 6 -> {
                Hilt_NotTaggedActivity activity6 = (Hilt_NotTaggedActivity) activity;
                if (!activity6.injected) {
                    activity6.injected = true;
                    NotTaggedComponent ui = (NotTaggedComponent) activity6.generatedComponent();
                }
            }
            case 7 -> {
                Hilt_ParentDetailsActivity activity7 = (Hilt_ParentDetailsActivity) activity;
                if (!activity7.injected) {
                    activity7.injected = true;
                    ParentDetailsComponent ui = (ParentDetailsComponent) activity7.generatedComponent();
                }
            }
            // Index 8 pairs Hilt_MelraRioReportsActivity with MelraRioReportsComponent. Every
            // branch follows the same steps in the same order: cast, flag check, flag set,
            // component cast.
            case 8 -> {
                Hilt_MelraRioReportsActivity activity8 = (Hilt_MelraRioReportsActivity) activity;
                if (!activity8.injected) {
                    activity8.injected = true;
                    MelraRioReportsComponent ui = (MelraRioReportsComponent) activity8.generatedComponent();
                }
            }
            // Index 9 pairs Hilt_MibeNoChildrenInActivity with MibeNoComponent. The pairing is
            // written out in this case and is not derived from the class names, so renaming either
            // type means editing this branch.
            case 9 -> {
                Hilt_MibeNoChildrenInActivity activity9 = (Hilt_MibeNoChildrenInActivity) activity;
                if (!activity9.injected) {
                    activity9.injected = true;
                    MibeNoComponent ui = (MibeNoComponent) activity9.generatedComponent();
                }
            }
            case 10 -> {
                Hilt_ParentTagChildrenActivity activity10 = (Hilt_ParentTagChildrenActivity) activity;
                if (!activity10.injected) {
                    activity10.injected = true;
                    ParentTagChildrenComponent ui = (ParentTagChildrenComponent) activity10.generatedComponent();
                }
            }
            case 11 -> {
                Hilt_PostDetailActivity activity11 = (Hilt_PostDetailActivity) activity;
                if (!activity11.injected) {
                    activity11.injected = true;
                    PostDetailComponent ui = (PostDetailComponent) activity11.generatedComponent();
                }
            }
            case 12 -> {
                Hilt_AddPostFeedbackActivity activity12 = (Hilt_AddPostFeedbackActivity) activity;
                if (!activity12.injected) {
                    activity12.injected = true;
                    AddPostFeedbackComponent ui = (AddPostFeedbackComponent) activity12.generatedComponent();
                }
            }
            case 13 -> {
                Hilt_PreviewActivity activity13 = (Hilt_PreviewActivity) activity;
                if (!activity13.injected) {
                    activity13.injected = true;
                    PreviewComponent ui = (PreviewComponent) activity13.generatedComponent();
                }
            }
            case 14 -> {
                Hilt_AddPrivateNoteActivity activity14 = (Hilt_AddPrivateNoteActivity) activity;
                if (!activity14.injected) {
                    activity14.injected = true;
                    AddPrivateNoteComponent ui = (AddPrivateNoteComponent) activity14.generatedComponent();
                }
            }
            case 15 -> {
                Hilt_PrivateNoteActivity activity15 = (Hilt_PrivateNoteActivity) activity;
                if (!activity15.injected) {
                    activity15.injected = true;
                    PrivateNoteComponent ui = (PrivateNoteComponent) activity15.generatedComponent();
                }
            }
            case 16 -> {
                Hilt_ProgramDetailActivity activity16 = (Hilt_ProgramDetailActivity) activity;
                if (!activity16.injected) {
                    activity16.injected = true;
                    ProgramDetailComponent ui = (ProgramDetailComponent) activity16.generatedComponent();
                }
            }
            case 17 -> {
                Hilt_PublicModeActivity activity17 = (Hilt_PublicModeActivity) activity;
                if (!activity17.injected) {
                    activity17.injected = true;
                    PublicModeComponent ui = (PublicModeComponent) activity17.generatedComponent();
                }
            }
            // Index 18 pairs Hilt_PushNotificationActivity with PushComponent. A new activity type
            // needs its own case with the next free index placed before default, because default
            // already claims every unlisted value.
            case 18 -> {
                Hilt_PushNotificationActivity activity18 = (Hilt_PushNotificationActivity) activity;
                if (!activity18.injected) {
                    activity18.injected = true;
                    PushComponent ui = (PushComponent) activity18.generatedComponent();
                }
            }
            case 19 -> {
                Hilt_QIPActivity activity19 = (Hilt_QIPActivity) activity;
                if (!activity19.injected) {
                    activity19.injected = true;
                    QIPComponent ui = (QIPComponent) activity19.generatedComponent();
                }
            }
            case 20 -> {
                Hilt_WelteRexActivity activity20 = (Hilt_WelteRexActivity) activity;
                if (!activity20.injected) {
                    activity20.injected = true;
                    WelteRexComponent ui = (WelteRexComponent) activity20.generatedComponent();
                }
            }
            // Indices 21 and 22 cover two different reflection activities, each with its own
            // component type. Giving both the same index would send one of them into the wrong
            // cast.
            case 21 -> {
                Hilt_ReflectionActivity activity21 = (Hilt_ReflectionActivity) activity;
                if (!activity21.injected) {
                    activity21.injected = true;
                    ReflectionComponent ui = (ReflectionComponent) activity21.generatedComponent();
                }
            }
            case 22 -> {
                Hilt_StaffReflectionsActivity activity22 = (Hilt_StaffReflectionsActivity) activity;
                if (!activity22.injected) {
                    activity22.injected = true;
                    StaffReflectionsComponent ui = (StaffReflectionsComponent) activity22.generatedComponent();
                }
            }
            case 23 -> {
                Hilt_RelatedPostsActivity activity23 = (Hilt_RelatedPostsActivity) activity;
                if (!activity23.injected) {
                    activity23.injected = true;
                    RelatedPostsComponent ui = (RelatedPostsComponent) activity23.generatedComponent();
                }
            }
            case 24 -> {
                Hilt_ReportListingActivity activity24 = (Hilt_ReportListingActivity) activity;
                if (!activity24.injected) {
                    activity24.injected = true;
                    ReportListingComponent ui = (ReportListingComponent) activity24.generatedComponent();
                }
            }
            case 25 -> {
                Hilt_ReportActivity activity25 = (Hilt_ReportActivity) activity;
                if (!activity25.injected) {
                    activity25.injected = true;
                    ReportComponent ui = (ReportComponent) activity25.generatedComponent();
                }
            }
            case 26 -> {
                Hilt_ResetPasswordActivity activity26 = (Hilt_ResetPasswordActivity) activity;
                if (!activity26.injected) {
                    activity26.injected = true;
                    ResetPasswordComponent ui = (ResetPasswordComponent) activity26.generatedComponent();
                }
            }
            case 27 -> {
                Hilt_RosterActivity activity27 = (Hilt_RosterActivity) activity;
                if (!activity27.injected) {
                    activity27.injected = true;
                    RosterComponent ui = (RosterComponent) activity27.generatedComponent();
                }
            }
            // Index 28 is the last explicit case, so an index of 29 or higher goes to the default
            // branch.
            case 28 -> {
                Hilt_SchoolingOnlineActivity activity28 = (Hilt_SchoolingOnlineActivity) activity;
                if (!activity28.injected) {
                    activity28.injected = true;
                    SchoolingOnlineComponent ui = (SchoolingOnlineComponent) activity28.generatedComponent();
                }
            }
            // Catches every index not matched above, including negative numbers, and treats it as
            // Hilt_CalvoTorDetailsActivity. The cast below throws ClassCastException unless the
            // activity really is that type.
            default -> {
                Hilt_CalvoTorDetailsActivity activity29 = (Hilt_CalvoTorDetailsActivity) activity;
                if (!activity29.injected) {
                    activity29.injected = true;
                    // As in the numbered branches, the component is requested only after the flag
                    // was found false and has just been set.
                    CalvoTorDetailsComponent ui = (CalvoTorDetailsComponent) activity29.generatedComponent();
                }
            }
        }
    }
}
