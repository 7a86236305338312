/*
 * Serves as the activity-level component: ActivityRetainedComponent's activity builder returns it
 * as Hilt's ActivityComponent. It holds the singleton and retained components it was built over
 * and passes both on. They go into a ViewModelComponentBuilder when createViewModelFactory runs,
 * and, through selfComponent, into the component built for each fragment. The factory method
 * assembles a fixed list of view-model class names, wraps it in a KeySet, and hands it with the
 * builder to a KeyedViewModelFactory. All three fields are final, so nothing here changes after
 * construction.
 */
package app.resources2;

import collections.KeySet;
import viewmodelbuilder.ViewModelComponentBuilder;
import viewmodelfactory.KeyedViewModelFactory;

/**
 * As a final class it must supply every abstract method of the interfaces it lists. Only
 * createViewModelFactory and fragmentComponentBuilder are written here, so any other members those
 * interfaces declare have to be met by default bodies or by methods inherited from Object.
 */
public final class ViewModelComponent implements app.homemenu.HomeMenuComponent, app.base.BaseScreenComponent, app.boardsave.BoardSaveComponent, app.addcard.AddCardComponent, app.boarddetails.BoardDetailsComponent, app.adapter.AdapterComponent, belviren.BelviRenComponent, app.lanreza.LanreZaComponent, app.lanlenix.add.AddSellItemComponent, app.adapter2.ItemAdapterComponent, app.brirator.BriraTorComponent, app.camera.CameraComponent, app.norrotia.NorroTiaComponent, talletra.TalleTraComponent, app.quaneria.QuaneRiaComponent, app.checklist.ChecklistComponent, app.childdetail.ChildDetailComponent, app.child.ChildComponent, childdocument.ui.ChildDocumentComponent, app.garnoto.add.AddGarnoToComponent, app.garnoto.GarnoToComponent, app.attendance.ui.ChildrenAttendanceComponent, ui.childcollage.ChildCollageComponent, app.contact.ContactComponent, app.ui.curriculum.CurriculumComponent, app.dailyinfo2.DailyInfoComponent, app.jalletec.detail.JalleTecDetailComponent, app.branotor.BranoTorComponent, app.dietary.DietaryComponent, app.documents.details.DocumentDetailComponent, documents.DocumentComponent, app.documents.answers.DocumentQuestionComponent, app.editmedia.EditMediaComponent, employeedetail.EmployeeDetailsComponent, app.evacuation.EvacuationComponent, app.eventdetail.EventDetailComponent, app.excursion.listeners.ExcursionComponent, app.feedback.FeedbackComponent, app.forms.FormDetailsComponent, app.ui.adapter.FormListComponent, app.handover.HandOverComponent, elterex.ElteRexAddComponent, app.ralbevik.details.ElteRexDetailsComponent, app.elterex.flow.ElteRexComponent, app.alrilia.collect.AlriLiaComponent, app.ui.injurydetails.InjuryDetailComponent, app.incident.IncidentListComponent, app.galneza.GalneZaComponent, app.invitemembers.InviteMembersComponent, app.dormevia.DormeViaComponent, app.library.AddLibraryItemComponent, app.library.details.LibraryDetailsComponent, app.library.listing.LibraryComponent, mainscreen.MainComponent, app.medicationdetail.MedicationDetailComponent, app.listeners.MedicationFormComponent, app.medication.MedicationListComponent, app.injection.InjectionComponent, app.messageboard.MessageBoardComponent, app.observer.ObserverComponent, app.report.adapter.ReportAdapterComponent, app.menu.MenuComponent, app.quasadex.QuasaDexComponent, app.nottagged.flow.NotTaggedComponent, app.parentdetails.collect.ParentDetailsComponent, app.melrario.flow.MelraRioComponent, app.mibeno.MibeNoComponent, app.tagging.ParentTagChildrenComponent, app.postdetail.PostDetailComponent, app.feedback2.AddPostFeedbackComponent, app.library.download.DownloadComponent, app.viewholder.PrivateNoteComponent, app.ui.privatenotes.AddPrivateNoteComponent, app.viewholder.ViewHolderComponent, app.programdetail.ProgramDetailComponent, app.publicmode.PublicModeComponent, app.push.PushComponent, app.qip.QipComponent, app.welterex.WelteRexComponent, app.reflections.ReflectionComponent, app.reflections2.ReflectionListComponent, app.relatedpost.RelatedPostsComponent, app.listing.ListingComponent, app.report.collect.ReportsComponent, app.resetpassword.ResetPasswordComponent, app.roster.RosterComponent, app.schooling.SchoolingComponent, app.calvotor.details.CalvoTorDetailsComponent, app.inject.InjectComponent, app.altavio.ui.AltaVioComponent, app.diary.ui.StaffDiaryComponent, app.diaryadd.AddStaffDiaryComponent, app.velnovex.VelnoVexComponent, app.velnovex.details.WelreVanDetailsComponent, app.evbeto.WelreVanListComponent, app.list.holder.ListHolderComponent, app.staff.StaffComponent, app.quarira.QuariRaComponent, app.sunscreen.SunscreenComponent, app.privitix.PriviTixComponent, app.torrinia.TorriNiaComponent, app.updateprogram.UpdateProgramComponent, app.upload.UploadComponent, app.waitlist.WaitListComponent, viewmodelsupport.ViewModelFactorySource, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, components.ComponentMarker, altavio.AltaVioActivityInjector, app.inject.SplashActivityInjector, app.injection.ChecklistFragment, app.library.download.PreviewComponent, app.listing.ReportListingComponent, app.melrario.flow.MelraRioReportsComponent, app.menu.NewsletterComponent, app.messageboard.MessageListComponent, app.observer.MyWeeklyTimeSheetsComponent, app.qip.QIPComponent, app.reflections2.StaffReflectionsComponent, app.report.adapter.NappyDetailComponent, app.report.collect.ReportComponent, app.requestaccess.RequestAccessFragmentInjector, app.schooling.SchoolingOnlineComponent, app.setting.SettingFragmentInjector, app.ui.fragment.UiFragmentComponent, immunisationrecord.ImmunisationRecordComponent, menu.MenuFragmentInjector, privitix.PriviTixActivityInjector, staffadd.StaffAddDocumentComponent, staffdiary.StaffDiaryActivityInjector, staffdiaryadd.AddStaffDiaryActivityInjector, staffmeetingadd.AddWelreVanActivityInjector, staffmeetingdetails.WelreVanDetailsActivityInjector, staffmeetinglist.WelreVanActivityInjector, staffnews.StaffNewsActivityInjector, staffprofile.StaffProfileActivityInjector, stafftimesheets.StaffTimeSheetsActivityInjector, sunscreendetail.SunscreenDetailActivityInjector, temperaturedetails.TemperatureDetailActivityInjector, torrinia.TorriNiaActivityInjector, updateprogram.UpdateProgramActivityInjector, upload.UploadActivityInjector, waitlist.WaitListActivityInjector {
    // The application-wide root, copied into each ViewModelComponentBuilder that
    // createViewModelFactory creates.
    public final SingletonComponent singletonComponent;
    // The retained component this one was built from, also copied into each
    // ViewModelComponentBuilder.
    public final ActivityRetainedComponent activityRetainedComponent;
    // Lets the anonymous fragment builder pass this outer instance to the component it creates.
    public final ViewModelComponent selfComponent;

    // Both arguments are stored as given, with no checks.
    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // Each call builds a new names array, a new KeySet, a new builder and a new factory. Nothing
    // is cached on this component, so a caller that wants a single factory must keep the result
    // itself.
    @Override
    public KeyedViewModelFactory createViewModelFactory() {
        // Holds exactly 123 view-model class names. With the six entries set by hand below, they
        // make the 129 keys. Adding or removing a name here means changing the 129 and 123 counts
        // below together.
        String[] keys = {"au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel",
                "au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel",
                "au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel",
                "au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel",
                "au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel",
                "au.com.dortelio.ui.report.attendances.AttendancesViewModel",
                "au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel",
                "au.com.dortelio.ui.bottlesdetail.LanreZaViewModel",
                "au.com.dortelio.ui.belviren.BelviRenViewModel", "au.com.dortelio.ui.report.bottles.BottlesViewModel",
                "au.com.dortelio.ui.calendar.CalendarViewModel", "au.com.dortelio.ui.talletra.TalleTraViewModel",
                "au.com.dortelio.ui.norrotia.CasualViewModel", "au.com.dortelio.ui.centercheckin.QuaneRiaViewModel",
                "au.com.dortelio.ui.checklist.CheckListTypeViewModel", "au.com.dortelio.ui.checklist.ChecklistViewModel",
                "au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel",
                "au.com.dortelio.ui.childdetail.ChildDetailViewModel",
                "au.com.dortelio.ui.childdocument.ChildDocumentViewModel",
                "au.com.dortelio.ui.garnoto.goals.GarnoToViewModel",
                "au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel",
                "au.com.dortelio.ui.childrencollage.CollageViewModel", "au.com.dortelio.ui.contact.ContactViewModel",
                "au.com.dortelio.ui.curriculum.CurriculumViewModel",
                "au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel",
                "au.com.dortelio.ui.report.dailyinfo.DailyViewModel",
                "au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel",
                "au.com.dortelio.ui.branotor.list.BranoTorViewModel",
                "au.com.dortelio.ui.dietaryrequirement.DietaryViewModel",
                "au.com.dortelio.ui.documents.details.DocumentDetailViewModel",
                "au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel",
                "au.com.dortelio.ui.documents.list.DocumentViewModel", "au.com.dortelio.ui.base.viewmodel.DownloadViewModel",
                "au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel",
                "au.com.dortelio.ui.evacuation.EvacuationViewModel", "au.com.dortelio.ui.eventdetail.EventDetailViewModel",
                "au.com.dortelio.ui.excursion.ExcursionViewModel", "au.com.dortelio.ui.feedback.FeedbackViewModel",
                "au.com.dortelio.ui.forgotpassword.ForgotViewModel", "au.com.dortelio.ui.forms.details.FormDetailsViewModel",
                "au.com.dortelio.ui.forms.list.FormListViewModel", "au.com.dortelio.ui.gallery.GalleryModelView",
                "au.com.dortelio.ui.handover.HandOverViewModel", "au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel",
                "au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel",
                "au.com.dortelio.ui.ralbevik.list.ElteRexViewModel",
                "au.com.dortelio.ui.alrilia.AlriLiaViewModel", "au.com.dortelio.ui.home.HomeViewModel",
                "au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel",
                "au.com.dortelio.ui.injurylist.IncidentListViewModel", "au.com.dortelio.ui.injurydetails.InjuryDetailViewModel",
                "au.com.dortelio.ui.galneza.GalneZaViewModel",
                "au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel",
                "au.com.dortelio.ui.dormevia.DormeViaViewModel",
                "au.com.dortelio.ui.library.details.LibraryDetailsViewModel",
                "au.com.dortelio.ui.library.listing.LibraryViewModel", "au.com.dortelio.ui.board.listboard.ListBoardViewModel",
                "au.com.dortelio.ui.report.listing.ListingViewModel", "au.com.dortelio.ui.login.LoginViewModel",
                "au.com.dortelio.ui.main.MainModelView", "au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel",
                "au.com.dortelio.ui.lanlenix.list.MarketViewModel",
                "au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel",
                "au.com.dortelio.ui.medicationform.MedicationFormViewModel",
                "au.com.dortelio.ui.medicationlist.MedicationListViewModel", "au.com.dortelio.ui.menu.MenuViewModel",
                "au.com.dortelio.ui.messageboard.list.MessageListViewModel",
                "au.com.dortelio.ui.view.messageview.MessageViewModel",
                "au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel",
                "au.com.dortelio.ui.nappydetails.NappyDetailViewModel", "au.com.dortelio.ui.report.nappychanges.NappyViewModel",
                "au.com.dortelio.ui.newsletter.NewsletterViewModel", "au.com.dortelio.ui.quasadex.QuasaDexViewModel",
                "au.com.dortelio.ui.nottagged.NotTaggedViewModel", "au.com.dortelio.ui.notifications.NotificationsViewModel",
                "au.com.dortelio.ui.parentdetails.ParentDetailsViewModel",
                "au.com.dortelio.ui.parentincidentreports.MelraRioReportsViewModel",
                "au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel",
                "au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel",
                "au.com.dortelio.ui.postdetails.PostDetailViewModel", "au.com.dortelio.ui.view.postview.PostViewModel",
                "au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel",
                "au.com.dortelio.ui.programdetails.ProgramDetailViewModel",
                "au.com.dortelio.ui.publicmode.PublicModeHomeViewModel", "au.com.dortelio.ui.publicmode.PublicModeViewModel",
                "au.com.dortelio.ui.pushnoti.PushViewModel", "au.com.dortelio.ui.qip.QIPViewModel",
                "au.com.dortelio.ui.reenrolments.WelteRexViewModel",
                "au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel",
                "au.com.dortelio.ui.relatedposts.RelatedPostViewModel", "au.com.dortelio.ui.report.reports.ReportsViewModel",
                "au.com.dortelio.ui.requestaccess.RequestAccessViewModel",
                "au.com.dortelio.ui.resetpassword.ResetPasswordViewModel",
                "au.com.dortelio.ui.norvonex.ResponsiveViewModel", "au.com.dortelio.ui.roster.RosterViewModel",
                "au.com.dortelio.ui.schoolingonline.SchoolingViewModel", "au.com.dortelio.ui.setting.SettingViewModel",
                "au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel",
                "au.com.dortelio.ui.report.calvotor.CalvoTorViewModel", "au.com.dortelio.ui.splash.SplashViewModel",
                "au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel",
                "au.com.dortelio.ui.altavio.AltaVioViewModel",
                "au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel",
                "au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel",
                "au.com.dortelio.ui.velnovex.list.WelreVanViewModel",
                "au.com.dortelio.ui.staffnews.StaffNewsViewModel",
                "au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel",
                "au.com.dortelio.ui.staffprofile.StaffProfileViewModel",
                "au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel",
                "au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel",
                "au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel",
                "au.com.dortelio.ui.report.sunscreen.SunscreenViewModel", "au.com.dortelio.ui.privitix.PriviTixViewModel",
                "au.com.dortelio.ui.torrinia.TorriNiaViewModel",
                "au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel",
                "au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel",
                "au.com.dortelio.ui.base.viewmodel.TrackViewModel", "au.com.dortelio.ui.updateprogram.UpdateProgramViewModel",
                "au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel",
                "au.com.dortelio.ui.upload.UploadViewModel", "au.com.dortelio.ui.publicmode.VisitorSignInViewModel",
                "au.com.dortelio.ui.publicmode.VisitorSignOutViewModel", "au.com.dortelio.ui.waitlist.WaitListViewModel"};
        // The size 129 is the 6 hand-set entries plus the 123 names copied from keys.
        Object[] allKeys = new Object[129];
        // Slots 0 to 5 get six more names ahead of everything in keys. The first entry of keys
        // then lands in slot 6.
        allKeys[0] = "au.com.dortelio.ui.board.addboard.AddBoardViewModel";
        allKeys[1] = "au.com.dortelio.ui.board.addcard.AddCardViewModel";
        allKeys[2] = "au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel";
        allKeys[3] = "au.com.dortelio.ui.library.add.AddLibraryItemViewModel";
        allKeys[4] = "au.com.dortelio.ui.messageboard.add.AddMessageViewModel";
        allKeys[5] = "au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel";
        // Copies keys[0] through keys[122] into allKeys[6] through allKeys[128], filling the array
        // exactly; for example, the AddPrivateNoteViewModel name in keys[0] becomes allKeys[6]. If
        // keys held fewer than 123 names, System.arraycopy would throw IndexOutOfBoundsException
        // and no factory would be built. If keys held more, the extra names would be left out
        // without any error.
        System.arraycopy(keys, 0, allKeys, 6, 123);
        // The count passed here is the same 129 as the array length. The two are written
        // separately, so a change to one must also be made to the other.
        KeySet keySet = KeySet.construct(129, allKeys);
        // A fresh builder is made for each factory and filled only with the two parent components
        // held here, not with this component.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder();
        // The builder's fields are set directly after construction, and the factory is created
        // only after all three are in place.
        componentBuilder.singletonComponent = singletonComponent;
        componentBuilder.activityRetainedComponent = activityRetainedComponent;
        // Takes the names from keySet.names rather than from allKeys, so the builder gets the same
        // reference the KeySet holds after construct.
        componentBuilder.viewModelNames = keySet.names;
        // The factory receives the KeySet and a builder whose names came from that same KeySet, so
        // both see one name list.
        return new KeyedViewModelFactory(19, keySet, componentBuilder);
    }

    /** Builds the component of a fragment of this activity. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new anonymous builder with no state of its own.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // fragment() discards its argument and returns this same builder, so calls can be
                // chained and the fragment passed in has no effect on what build() creates.
                return this;
            }

            // Because build() takes nothing from fragment(), components for different fragments of
            // this activity are all built the same way over the same parent.
            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // ActivityComponent here resolves to the class of that name in this package,
                // because Hilt's interface of that name appears in this file only by its full
                // path. That class must therefore be a Hilt FragmentComponent for this return to
                // compile. Every build() makes a new one over this same component.
                return new ActivityComponent(selfComponent);
            }
        };
    }
}
