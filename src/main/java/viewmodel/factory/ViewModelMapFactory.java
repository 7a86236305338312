package viewmodel.factory;

import androidx.lifecycle.a_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.kn0;

import app.resources2.ActivityRetainedComponent;
import app.resources2.ApiClientFactory;
import app.resources2.SingletonComponent;

import java.io.Closeable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.inject.ComponentHolder;
import injection.ComponentBuilder;
import support.util.Provider;

/**
 * Creates view models by looking up a provider keyed by class name, and ties each created view
 * model to its own CloseableRegistry.
 */
public final class ViewModelMapFactory extends a_2
{
    /**
     * Must be a ComponentBuilder at runtime; d casts it and fails with ClassCastException
     * otherwise.
     */
    public final ComponentHolder component;
    
    public ViewModelMapFactory(@NotNull final ComponentHolder component) {
        this.component = component;
    }
    
    @NotNull
    @Override
    public final ViewModel d(@NotNull final String s, @NotNull final Class clazz, @NotNull final SavedStateHandle handle) {
        // A new registry for every call, so no two view models created here share one.
        final CloseableRegistry registry = new CloseableRegistry();
        final ComponentBuilder component = (ComponentBuilder)this.component;
        // A null holder or a null handle fails here with NullPointerException, before the shared
        // builder is modified.
        Objects.requireNonNull(component);
        Objects.requireNonNull(handle);
        // The builder is shared by all calls on this factory, so each call replaces the handle and
        // registry stored by the previous one.
        component.savedStateHandle = handle;
        component.closeableRegistry = registry;
        // The provider set is built from the builder's singleton and activity-retained components.
        // A null result stops at the next check with NullPointerException.
        final ApiClientFactory checkedItemAdapter = (ApiClientFactory)kn0.n(ViewModelMapEntryPoint.class, new ApiClientFactory((SingletonComponent)component.singletonComponent, (ActivityRetainedComponent)component.activityRetainedComponent));
        Objects.requireNonNull(checkedItemAdapter);
        // 129 equals the number of h calls below, one per view model class. When an entry is added
        // or removed, both 129s should change with it.
        kn0.c(129, "expectedSize");
        final fg1 builder = new fg1(129);
        // Each key must equal Class.getName() of its view model exactly: the full package path,
        // with '$' instead of '.' for nested classes. If a class is moved or renamed without
        // updating its key, it is not found and d throws IllegalStateException. Entries are sorted
        // by simple class name.
        builder.h("au.com.dortelio.ui.board.addboard.AddBoardViewModel", checkedItemAdapter.addBoardViewModelProvider);
        builder.h("au.com.dortelio.ui.board.addcard.AddCardViewModel", checkedItemAdapter.addCardViewModelProvider);
        builder.h("au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel", checkedItemAdapter.addGarnoToViewModelProvider);
        builder.h("au.com.dortelio.ui.library.add.AddLibraryItemViewModel", checkedItemAdapter.addLibraryItemViewModelProvider);
        builder.h("au.com.dortelio.ui.messageboard.add.AddMessageViewModel", checkedItemAdapter.addMessageViewModelProvider);
        builder.h("au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel", checkedItemAdapter.addPostFeedbackViewModelProvider);
        builder.h("au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel", checkedItemAdapter.addPrivateNoteViewModelProvider);
        builder.h("au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel", checkedItemAdapter.addSellItemViewModelProvider);
        builder.h("au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel", checkedItemAdapter.addStaffDiaryViewModelProvider);
        builder.h("au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel", checkedItemAdapter.addWelreVanViewModelProvider);
        builder.h("au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel", checkedItemAdapter.attendanceDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.report.attendances.AttendancesViewModel", checkedItemAdapter.attendancesViewModelProvider);
        builder.h("au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel", checkedItemAdapter.boardDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.bottlesdetail.LanreZaViewModel", checkedItemAdapter.lanreZaViewModelProvider);
        builder.h("au.com.dortelio.ui.belviren.BelviRenViewModel", checkedItemAdapter.belviRenViewModelProvider);
        builder.h("au.com.dortelio.ui.report.bottles.BottlesViewModel", checkedItemAdapter.bottlesViewModelProvider);
        builder.h("au.com.dortelio.ui.calendar.CalendarViewModel", checkedItemAdapter.calendarViewModelProvider);
        builder.h("au.com.dortelio.ui.talletra.TalleTraViewModel", checkedItemAdapter.talleTraViewModelProvider);
        builder.h("au.com.dortelio.ui.norrotia.CasualViewModel", checkedItemAdapter.casualViewModelProvider);
        builder.h("au.com.dortelio.ui.centercheckin.QuaneRiaViewModel", checkedItemAdapter.quaneRiaViewModelProvider);
        builder.h("au.com.dortelio.ui.checklist.CheckListTypeViewModel", checkedItemAdapter.checkListTypeViewModelProvider);
        builder.h("au.com.dortelio.ui.checklist.ChecklistViewModel", checkedItemAdapter.checklistViewModelProvider);
        // The shared and the plain child-detail view models are separate keys, each with its own
        // provider.
        builder.h("au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel", checkedItemAdapter.childDetailSharedViewModelProvider);
        builder.h("au.com.dortelio.ui.childdetail.ChildDetailViewModel", checkedItemAdapter.childDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.childdocument.ChildDocumentViewModel", checkedItemAdapter.childDocumentViewModelProvider);
        builder.h("au.com.dortelio.ui.garnoto.goals.GarnoToViewModel", checkedItemAdapter.garnoToViewModelProvider);
        builder.h("au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel", checkedItemAdapter.childrenAttendancesViewModelProvider);
        builder.h("au.com.dortelio.ui.childrencollage.CollageViewModel", checkedItemAdapter.collageViewModelProvider);
        builder.h("au.com.dortelio.ui.contact.ContactViewModel", checkedItemAdapter.contactViewModelProvider);
        builder.h("au.com.dortelio.ui.curriculum.CurriculumViewModel", checkedItemAdapter.curriculumViewModelProvider);
        builder.h("au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel", checkedItemAdapter.dailyInfoDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.report.dailyinfo.DailyViewModel", checkedItemAdapter.dailyViewModelProvider);
        builder.h("au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel", checkedItemAdapter.jalleTecDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.branotor.list.BranoTorViewModel", checkedItemAdapter.branoTorViewModelProvider);
        builder.h("au.com.dortelio.ui.dietaryrequirement.DietaryViewModel", checkedItemAdapter.dietaryViewModelProvider);
        builder.h("au.com.dortelio.ui.documents.details.DocumentDetailViewModel", checkedItemAdapter.documentDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel", checkedItemAdapter.documentQuestionViewModelProvider);
        builder.h("au.com.dortelio.ui.documents.list.DocumentViewModel", checkedItemAdapter.documentViewModelProvider);
        // This class sits in a shared base package rather than a feature package, and its key must
        // carry that package.
        builder.h("au.com.dortelio.ui.base.viewmodel.DownloadViewModel", checkedItemAdapter.downloadViewModelProvider);
        builder.h("au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel", checkedItemAdapter.employeeDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.evacuation.EvacuationViewModel", checkedItemAdapter.evacuationViewModelProvider);
        builder.h("au.com.dortelio.ui.eventdetail.EventDetailViewModel", checkedItemAdapter.eventDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.excursion.ExcursionViewModel", checkedItemAdapter.excursionViewModelProvider);
        builder.h("au.com.dortelio.ui.feedback.FeedbackViewModel", checkedItemAdapter.feedbackViewModelProvider);
        builder.h("au.com.dortelio.ui.forgotpassword.ForgotViewModel", checkedItemAdapter.forgotViewModelProvider);
        builder.h("au.com.dortelio.ui.forms.details.FormDetailsViewModel", checkedItemAdapter.formDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.forms.list.FormListViewModel", checkedItemAdapter.formListViewModelProvider);
        // This class name ends in ModelView rather than ViewModel. Matching is literal, so the key
        // has to keep that suffix.
        builder.h("au.com.dortelio.ui.gallery.GalleryModelView", checkedItemAdapter.galleryModelViewProvider);
        builder.h("au.com.dortelio.ui.handover.HandOverViewModel", checkedItemAdapter.handOverViewModelProvider);
        builder.h("au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel", checkedItemAdapter.elteRexAddViewModelProvider);
        builder.h("au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel", checkedItemAdapter.elteRexDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.ralbevik.list.ElteRexViewModel", checkedItemAdapter.elteRexViewModelProvider);
        builder.h("au.com.dortelio.ui.alrilia.AlriLiaViewModel", checkedItemAdapter.alriLiaViewModelProvider);
        builder.h("au.com.dortelio.ui.home.HomeViewModel", checkedItemAdapter.homeViewModelProvider);
        builder.h("au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel", checkedItemAdapter.immunisationViewModelProvider);
        builder.h("au.com.dortelio.ui.injurylist.IncidentListViewModel", checkedItemAdapter.incidentListViewModelProvider);
        builder.h("au.com.dortelio.ui.injurydetails.InjuryDetailViewModel", checkedItemAdapter.injuryDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.galneza.GalneZaViewModel", checkedItemAdapter.galneZaViewModelProvider);
        builder.h("au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel", checkedItemAdapter.inviteMembersViewModelProvider);
        builder.h("au.com.dortelio.ui.dormevia.DormeViaViewModel", checkedItemAdapter.dormeViaViewModelProvider);
        builder.h("au.com.dortelio.ui.library.details.LibraryDetailsViewModel", checkedItemAdapter.libraryDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.library.listing.LibraryViewModel", checkedItemAdapter.libraryViewModelProvider);
        builder.h("au.com.dortelio.ui.board.listboard.ListBoardViewModel", checkedItemAdapter.listBoardViewModelProvider);
        builder.h("au.com.dortelio.ui.report.listing.ListingViewModel", checkedItemAdapter.listingViewModelProvider);
        builder.h("au.com.dortelio.ui.login.LoginViewModel", checkedItemAdapter.loginViewModelProvider);
        // Same ModelView suffix as the gallery entry; the key follows the class name as it stands.
        builder.h("au.com.dortelio.ui.main.MainModelView", checkedItemAdapter.mainModelViewProvider);
        builder.h("au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel", checkedItemAdapter.marketItemDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.lanlenix.list.MarketViewModel", checkedItemAdapter.marketViewModelProvider);
        builder.h("au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel", checkedItemAdapter.medicationDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.medicationform.MedicationFormViewModel", checkedItemAdapter.medicationFormViewModelProvider);
        builder.h("au.com.dortelio.ui.medicationlist.MedicationListViewModel", checkedItemAdapter.medicationListViewModelProvider);
        builder.h("au.com.dortelio.ui.menu.MenuViewModel", checkedItemAdapter.menuViewModelProvider);
        builder.h("au.com.dortelio.ui.messageboard.list.MessageListViewModel", checkedItemAdapter.messageListViewModelProvider);
        builder.h("au.com.dortelio.ui.view.messageview.MessageViewModel", checkedItemAdapter.messageViewModelProvider);
        builder.h("au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel", checkedItemAdapter.myWeeklyTimeSheetsViewModelProvider);
        builder.h("au.com.dortelio.ui.nappydetails.NappyDetailViewModel", checkedItemAdapter.nappyDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.report.nappychanges.NappyViewModel", checkedItemAdapter.nappyViewModelProvider);
        builder.h("au.com.dortelio.ui.newsletter.NewsletterViewModel", checkedItemAdapter.newsletterViewModelProvider);
        builder.h("au.com.dortelio.ui.quasadex.QuasaDexViewModel", checkedItemAdapter.quasaDexViewModelProvider);
        builder.h("au.com.dortelio.ui.nottagged.NotTaggedViewModel", checkedItemAdapter.notTaggedViewModelProvider);
        builder.h("au.com.dortelio.ui.notifications.NotificationsViewModel", checkedItemAdapter.notificationsViewModelProvider);
        builder.h("au.com.dortelio.ui.parentdetails.ParentDetailsViewModel", checkedItemAdapter.parentDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.parentincidentreports.MelraRioReportsViewModel", checkedItemAdapter.melraRioReportsViewModelProvider);
        builder.h("au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel", checkedItemAdapter.mibeNoChildViewModelProvider);
        builder.h("au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel", checkedItemAdapter.parentTagChildrenViewModelProvider);
        builder.h("au.com.dortelio.ui.postdetails.PostDetailViewModel", checkedItemAdapter.postDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.view.postview.PostViewModel", checkedItemAdapter.postViewModelProvider);
        builder.h("au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel", checkedItemAdapter.privateNoteViewModelProvider);
        builder.h("au.com.dortelio.ui.programdetails.ProgramDetailViewModel", checkedItemAdapter.programDetailViewModelProvider);
        // Four entries share the publicmode package. Each has its own key, so sharing a package
        // needs no special handling.
        builder.h("au.com.dortelio.ui.publicmode.PublicModeHomeViewModel", checkedItemAdapter.publicModeHomeViewModelProvider);
        builder.h("au.com.dortelio.ui.publicmode.PublicModeViewModel", checkedItemAdapter.publicModeViewModelProvider);
        builder.h("au.com.dortelio.ui.pushnoti.PushViewModel", checkedItemAdapter.pushViewModelProvider);
        builder.h("au.com.dortelio.ui.qip.QIPViewModel", checkedItemAdapter.qipViewModelProvider);
        builder.h("au.com.dortelio.ui.reenrolments.WelteRexViewModel", checkedItemAdapter.welteRexViewModelProvider);
        builder.h("au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel", checkedItemAdapter.reflectionViewModelProvider);
        builder.h("au.com.dortelio.ui.relatedposts.RelatedPostViewModel", checkedItemAdapter.relatedPostViewModelProvider);
        builder.h("au.com.dortelio.ui.report.reports.ReportsViewModel", checkedItemAdapter.reportsViewModelProvider);
        builder.h("au.com.dortelio.ui.requestaccess.RequestAccessViewModel", checkedItemAdapter.requestAccessViewModelProvider);
        builder.h("au.com.dortelio.ui.resetpassword.ResetPasswordViewModel", checkedItemAdapter.resetPasswordViewModelProvider);
        builder.h("au.com.dortelio.ui.norvonex.ResponsiveViewModel", checkedItemAdapter.responsiveViewModelProvider);
        builder.h("au.com.dortelio.ui.roster.RosterViewModel", checkedItemAdapter.rosterViewModelProvider);
        builder.h("au.com.dortelio.ui.schoolingonline.SchoolingViewModel", checkedItemAdapter.schoolingViewModelProvider);
        builder.h("au.com.dortelio.ui.setting.SettingViewModel", checkedItemAdapter.settingViewModelProvider);
        builder.h("au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel", checkedItemAdapter.calvoTorDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.report.calvotor.CalvoTorViewModel", checkedItemAdapter.calvoTorViewModelProvider);
        builder.h("au.com.dortelio.ui.splash.SplashViewModel", checkedItemAdapter.splashViewModelProvider);
        builder.h("au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel", checkedItemAdapter.staffAddDocumentViewModelProvider);
        builder.h("au.com.dortelio.ui.altavio.AltaVioViewModel", checkedItemAdapter.altaVioViewModelProvider);
        builder.h("au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel", checkedItemAdapter.staffDiaryViewModelProvider);
        builder.h("au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel", checkedItemAdapter.welreVanDetailsViewModelProvider);
        builder.h("au.com.dortelio.ui.velnovex.list.WelreVanViewModel", checkedItemAdapter.welreVanViewModelProvider);
        builder.h("au.com.dortelio.ui.staffnews.StaffNewsViewModel", checkedItemAdapter.staffNewsViewModelProvider);
        builder.h("au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel", checkedItemAdapter.staffNotificationViewModelProvider);
        builder.h("au.com.dortelio.ui.staffprofile.StaffProfileViewModel", checkedItemAdapter.staffProfileViewModelProvider);
        builder.h("au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel", checkedItemAdapter.staffReflectionsViewModelProvider);
        builder.h("au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel", checkedItemAdapter.staffTimeSheetsViewModelProvider);
        builder.h("au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel", checkedItemAdapter.sunscreenDetailViewModelProvider);
        builder.h("au.com.dortelio.ui.report.sunscreen.SunscreenViewModel", checkedItemAdapter.sunscreenViewModelProvider);
        builder.h("au.com.dortelio.ui.privitix.PriviTixViewModel", checkedItemAdapter.priviTixViewModelProvider);
        builder.h("au.com.dortelio.ui.torrinia.TorriNiaViewModel", checkedItemAdapter.torriNiaViewModelProvider);
        builder.h("au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel", checkedItemAdapter.temperatureCheckViewModelProvider);
        builder.h("au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel", checkedItemAdapter.temperatureDetailViewModelProvider);
        // Like the download entry, this key points into the shared base package.
        builder.h("au.com.dortelio.ui.base.viewmodel.TrackViewModel", checkedItemAdapter.trackViewModelProvider);
        builder.h("au.com.dortelio.ui.updateprogram.UpdateProgramViewModel", checkedItemAdapter.updateProgramViewModelProvider);
        builder.h("au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel", checkedItemAdapter.uploadChildDocumentViewModelProvider);
        builder.h("au.com.dortelio.ui.upload.UploadViewModel", checkedItemAdapter.uploadViewModelProvider);
        builder.h("au.com.dortelio.ui.publicmode.VisitorSignInViewModel", checkedItemAdapter.visitorSignInViewModelProvider);
        builder.h("au.com.dortelio.ui.publicmode.VisitorSignOutViewModel", checkedItemAdapter.visitorSignOutViewModelProvider);
        builder.h("au.com.dortelio.ui.waitlist.WaitListViewModel", checkedItemAdapter.waitListViewModelProvider);
        // Lookup is by clazz.getName(). A name with no entry gives a null provider, which leads to
        // the exception at the end.
        final Provider provider = (Provider)builder.g().get(clazz.getName());
        if (provider != null) {
            // The registry created above is tied only to the view model returned here.
            final ViewModel viewModel = (ViewModel)provider.get();
            // Wrapping closeAll as a Closeable carries over closeAll's rule that it must run on
            // the main thread.
            final Closeable closeable = registry::closeAll;
            viewModel.addCloseable(closeable);
            return viewModel;
        }
        // The message names the Hilt annotations because the class was requested but has no entry
        // in the map above.
        final StringBuilder sb = new StringBuilder();
        sb.append("Expected the @HiltViewModel-annotated class '");
        sb.append(clazz.getName());
        sb.append("' to be available in the multi-binding of ");
        sb.append("@HiltViewModelMap");
        sb.append(" but none was found.");
        throw new IllegalStateException(sb.toString());
    }
}
