/*
 * Builds a ViewModel for a requested class by looking up its provider in a table from class names
 * to providers taken from an ApiClientFactory. On each call, d stores the given SavedStateHandle
 * and a new CloseableRegistry on the shared ComponentBuilder and derives the factory from two of
 * its component fields. It then fills a 129-entry name table and calls the matching provider. The
 * registry's closeAll is attached to the new ViewModel as a Closeable, and a class with no entry
 * ends in IllegalStateException.
 */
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

public final class ViewModelMapFactory extends a_2
{
    /**
     * Must be a ComponentBuilder at run time, since d casts it and otherwise throws
     * ClassCastException. The same instance is written on every call, so its handle and registry
     * fields only reflect the latest call.
     */
    public final ComponentHolder component;
    
    public ViewModelMapFactory(@NotNull final ComponentHolder component) {
        this.component = component;
    }
    
    @NotNull
    @Override
    public final ViewModel d(@NotNull final String s, @NotNull final Class clazz, @NotNull final SavedStateHandle handle) {
        // A fresh registry per created view model; it is handed both to the component builder and,
        // through closeAll, to the view model itself.
        final CloseableRegistry registry = new CloseableRegistry();
        final ComponentBuilder component = (ComponentBuilder)this.component;
        // Both checks run before the builder is written, so a null handle throws
        // NullPointerException and leaves the fields from the previous call in place.
        Objects.requireNonNull(component);
        Objects.requireNonNull(handle);
        // Each call replaces the handle and registry stored by the previous call on this shared
        // builder; these writes come before the provider below is called.
        component.savedStateHandle = handle;
        component.closeableRegistry = registry;
        // The ApiClientFactory is made from the builder's singletonComponent and
        // activityRetainedComponent fields, each cast first, then passed through kn0.n with
        // ComponentHolder.class and cast back. A mismatched type at any of these casts throws
        // ClassCastException.
        final ApiClientFactory checkedItemAdapter = (ApiClientFactory)kn0.n(ComponentHolder.class, new ApiClientFactory((SingletonComponent)component.singletonComponent, (ActivityRetainedComponent)component.activityRetainedComponent));
        // A null result stops here with NullPointerException before any of its factory fields are
        // read.
        Objects.requireNonNull(checkedItemAdapter);
        // 129 equals the number of h calls below, factory0 through factory128; keep this value and
        // the fg1 size in step whenever an entry is added or removed.
        kn0.c(129, "expectedSize");
        final fg1 builder = new fg1(129);
        // Each key is a fully qualified class name and must equal Class.getName() of the requested
        // view model. A rename or package move without editing the string leaves the class
        // unmatched, and d then throws at its end.
        builder.h("au.com.dortelio.ui.board.addboard.AddBoardViewModel", checkedItemAdapter.factory0);
        builder.h("au.com.dortelio.ui.board.addcard.AddCardViewModel", checkedItemAdapter.factory1);
        builder.h("au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel", checkedItemAdapter.factory2);
        builder.h("au.com.dortelio.ui.library.add.AddLibraryItemViewModel", checkedItemAdapter.factory3);
        builder.h("au.com.dortelio.ui.messageboard.add.AddMessageViewModel", checkedItemAdapter.factory4);
        builder.h("au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel", checkedItemAdapter.factory5);
        builder.h("au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel", checkedItemAdapter.factory6);
        // The key is the class name exactly as written, so a package segment and the simple name
        // need not agree, as with lanlenix.add here.
        builder.h("au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel", checkedItemAdapter.factory7);
        builder.h("au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel", checkedItemAdapter.factory8);
        builder.h("au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel", checkedItemAdapter.factory9);
        builder.h("au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel", checkedItemAdapter.factory10);
        builder.h("au.com.dortelio.ui.report.attendances.AttendancesViewModel", checkedItemAdapter.factory11);
        builder.h("au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel", checkedItemAdapter.factory12);
        // Here a class named LanreZaViewModel sits in package bottlesdetail; the lookup only
        // compares the whole string.
        builder.h("au.com.dortelio.ui.bottlesdetail.LanreZaViewModel", checkedItemAdapter.factory13);
        builder.h("au.com.dortelio.ui.belviren.BelviRenViewModel", checkedItemAdapter.factory14);
        builder.h("au.com.dortelio.ui.report.bottles.BottlesViewModel", checkedItemAdapter.factory15);
        builder.h("au.com.dortelio.ui.calendar.CalendarViewModel", checkedItemAdapter.factory16);
        builder.h("au.com.dortelio.ui.talletra.TalleTraViewModel", checkedItemAdapter.factory17);
        builder.h("au.com.dortelio.ui.norrotia.CasualViewModel", checkedItemAdapter.factory18);
        builder.h("au.com.dortelio.ui.centercheckin.QuaneRiaViewModel", checkedItemAdapter.factory19);
        builder.h("au.com.dortelio.ui.checklist.CheckListTypeViewModel", checkedItemAdapter.factory20);
        builder.h("au.com.dortelio.ui.checklist.ChecklistViewModel", checkedItemAdapter.factory21);
        // ChildDetailSharedViewModel and ChildDetailViewModel share a package but are separate
        // keys with separate providers, factory22 and factory23; requesting one never yields the
        // other.
        builder.h("au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel", checkedItemAdapter.factory22);
        builder.h("au.com.dortelio.ui.childdetail.ChildDetailViewModel", checkedItemAdapter.factory23);
        builder.h("au.com.dortelio.ui.childdocument.ChildDocumentViewModel", checkedItemAdapter.factory24);
        builder.h("au.com.dortelio.ui.garnoto.goals.GarnoToViewModel", checkedItemAdapter.factory25);
        builder.h("au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel", checkedItemAdapter.factory26);
        builder.h("au.com.dortelio.ui.childrencollage.CollageViewModel", checkedItemAdapter.factory27);
        builder.h("au.com.dortelio.ui.contact.ContactViewModel", checkedItemAdapter.factory28);
        builder.h("au.com.dortelio.ui.curriculum.CurriculumViewModel", checkedItemAdapter.factory29);
        builder.h("au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel", checkedItemAdapter.factory30);
        builder.h("au.com.dortelio.ui.report.dailyinfo.DailyViewModel", checkedItemAdapter.factory31);
        // Detail and list view models of one feature package are separate entries; here factory32
        // serves the details class and factory33 the list class.
        builder.h("au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel", checkedItemAdapter.factory32);
        builder.h("au.com.dortelio.ui.branotor.list.BranoTorViewModel", checkedItemAdapter.factory33);
        builder.h("au.com.dortelio.ui.dietaryrequirement.DietaryViewModel", checkedItemAdapter.factory34);
        builder.h("au.com.dortelio.ui.documents.details.DocumentDetailViewModel", checkedItemAdapter.factory35);
        builder.h("au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel", checkedItemAdapter.factory36);
        builder.h("au.com.dortelio.ui.documents.list.DocumentViewModel", checkedItemAdapter.factory37);
        // Classes from the base.viewmodel package are registered like the rest; this entry and
        // TrackViewModel at factory122 share that package.
        builder.h("au.com.dortelio.ui.base.viewmodel.DownloadViewModel", checkedItemAdapter.factory38);
        builder.h("au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel", checkedItemAdapter.factory39);
        builder.h("au.com.dortelio.ui.evacuation.EvacuationViewModel", checkedItemAdapter.factory40);
        builder.h("au.com.dortelio.ui.eventdetail.EventDetailViewModel", checkedItemAdapter.factory41);
        builder.h("au.com.dortelio.ui.excursion.ExcursionViewModel", checkedItemAdapter.factory42);
        builder.h("au.com.dortelio.ui.feedback.FeedbackViewModel", checkedItemAdapter.factory43);
        builder.h("au.com.dortelio.ui.forgotpassword.ForgotViewModel", checkedItemAdapter.factory44);
        builder.h("au.com.dortelio.ui.forms.details.FormDetailsViewModel", checkedItemAdapter.factory45);
        builder.h("au.com.dortelio.ui.forms.list.FormListViewModel", checkedItemAdapter.factory46);
        // Lookup goes by the key string only, so a class whose name ends in ModelView rather than
        // ViewModel, like this one and MainModelView at factory65, is matched the same way.
        builder.h("au.com.dortelio.ui.gallery.GalleryModelView", checkedItemAdapter.factory47);
        builder.h("au.com.dortelio.ui.handover.HandOverViewModel", checkedItemAdapter.factory48);
        // The ralbevik package supplies three keys, add, details and list, at factory49 through
        // factory51; each needs its own line here to be found.
        builder.h("au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel", checkedItemAdapter.factory49);
        builder.h("au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel", checkedItemAdapter.factory50);
        builder.h("au.com.dortelio.ui.ralbevik.list.ElteRexViewModel", checkedItemAdapter.factory51);
        builder.h("au.com.dortelio.ui.alrilia.AlriLiaViewModel", checkedItemAdapter.factory52);
        builder.h("au.com.dortelio.ui.home.HomeViewModel", checkedItemAdapter.factory53);
        builder.h("au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel", checkedItemAdapter.factory54);
        builder.h("au.com.dortelio.ui.injurylist.IncidentListViewModel", checkedItemAdapter.factory55);
        builder.h("au.com.dortelio.ui.injurydetails.InjuryDetailViewModel", checkedItemAdapter.factory56);
        builder.h("au.com.dortelio.ui.galneza.GalneZaViewModel", checkedItemAdapter.factory57);
        builder.h("au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel", checkedItemAdapter.factory58);
        builder.h("au.com.dortelio.ui.dormevia.DormeViaViewModel", checkedItemAdapter.factory59);
        builder.h("au.com.dortelio.ui.library.details.LibraryDetailsViewModel", checkedItemAdapter.factory60);
        builder.h("au.com.dortelio.ui.library.listing.LibraryViewModel", checkedItemAdapter.factory61);
        builder.h("au.com.dortelio.ui.board.listboard.ListBoardViewModel", checkedItemAdapter.factory62);
        builder.h("au.com.dortelio.ui.report.listing.ListingViewModel", checkedItemAdapter.factory63);
        builder.h("au.com.dortelio.ui.login.LoginViewModel", checkedItemAdapter.factory64);
        builder.h("au.com.dortelio.ui.main.MainModelView", checkedItemAdapter.factory65);
        builder.h("au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel", checkedItemAdapter.factory66);
        builder.h("au.com.dortelio.ui.lanlenix.list.MarketViewModel", checkedItemAdapter.factory67);
        builder.h("au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel", checkedItemAdapter.factory68);
        builder.h("au.com.dortelio.ui.medicationform.MedicationFormViewModel", checkedItemAdapter.factory69);
        builder.h("au.com.dortelio.ui.medicationlist.MedicationListViewModel", checkedItemAdapter.factory70);
        builder.h("au.com.dortelio.ui.menu.MenuViewModel", checkedItemAdapter.factory71);
        builder.h("au.com.dortelio.ui.messageboard.list.MessageListViewModel", checkedItemAdapter.factory72);
        builder.h("au.com.dortelio.ui.view.messageview.MessageViewModel", checkedItemAdapter.factory73);
        builder.h("au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel", checkedItemAdapter.factory74);
        builder.h("au.com.dortelio.ui.nappydetails.NappyDetailViewModel", checkedItemAdapter.factory75);
        builder.h("au.com.dortelio.ui.report.nappychanges.NappyViewModel", checkedItemAdapter.factory76);
        builder.h("au.com.dortelio.ui.newsletter.NewsletterViewModel", checkedItemAdapter.factory77);
        builder.h("au.com.dortelio.ui.quasadex.QuasaDexViewModel", checkedItemAdapter.factory78);
        builder.h("au.com.dortelio.ui.nottagged.NotTaggedViewModel", checkedItemAdapter.factory79);
        builder.h("au.com.dortelio.ui.notifications.NotificationsViewModel", checkedItemAdapter.factory80);
        builder.h("au.com.dortelio.ui.parentdetails.ParentDetailsViewModel", checkedItemAdapter.factory81);
        builder.h("au.com.dortelio.ui.parentincidentreports.MelraRioReportsViewModel", checkedItemAdapter.factory82);
        builder.h("au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel", checkedItemAdapter.factory83);
        builder.h("au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel", checkedItemAdapter.factory84);
        builder.h("au.com.dortelio.ui.postdetails.PostDetailViewModel", checkedItemAdapter.factory85);
        builder.h("au.com.dortelio.ui.view.postview.PostViewModel", checkedItemAdapter.factory86);
        builder.h("au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel", checkedItemAdapter.factory87);
        builder.h("au.com.dortelio.ui.programdetails.ProgramDetailViewModel", checkedItemAdapter.factory88);
        // PublicModeHomeViewModel and PublicModeViewModel are distinct keys. The same package also
        // supplies the VisitorSignIn and VisitorSignOut view models further down, at factory126
        // and factory127, so entries of one package need not be adjacent.
        builder.h("au.com.dortelio.ui.publicmode.PublicModeHomeViewModel", checkedItemAdapter.factory89);
        builder.h("au.com.dortelio.ui.publicmode.PublicModeViewModel", checkedItemAdapter.factory90);
        builder.h("au.com.dortelio.ui.pushnoti.PushViewModel", checkedItemAdapter.factory91);
        builder.h("au.com.dortelio.ui.qip.QIPViewModel", checkedItemAdapter.factory92);
        builder.h("au.com.dortelio.ui.reenrolments.WelteRexViewModel", checkedItemAdapter.factory93);
        // The reflections package appears twice, here with addreflection and later with
        // staffreflections at factory114; the full dotted path keeps the two keys apart.
        builder.h("au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel", checkedItemAdapter.factory94);
        builder.h("au.com.dortelio.ui.relatedposts.RelatedPostViewModel", checkedItemAdapter.factory95);
        builder.h("au.com.dortelio.ui.report.reports.ReportsViewModel", checkedItemAdapter.factory96);
        builder.h("au.com.dortelio.ui.requestaccess.RequestAccessViewModel", checkedItemAdapter.factory97);
        builder.h("au.com.dortelio.ui.resetpassword.ResetPasswordViewModel", checkedItemAdapter.factory98);
        builder.h("au.com.dortelio.ui.norvonex.ResponsiveViewModel", checkedItemAdapter.factory99);
        // Field index and list position stay equal throughout, so factoryN is the entry at
        // position N counted from zero. For example, RosterViewModel at factory100 is the 101st
        // entry, 100 calls after factory0.
        builder.h("au.com.dortelio.ui.roster.RosterViewModel", checkedItemAdapter.factory100);
        builder.h("au.com.dortelio.ui.schoolingonline.SchoolingViewModel", checkedItemAdapter.factory101);
        builder.h("au.com.dortelio.ui.setting.SettingViewModel", checkedItemAdapter.factory102);
        // The package segment sleepcheckdetails and the report.calvotor entry below are separate
        // keys, factory103 and factory104, though both simple names begin with CalvoTor.
        builder.h("au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel", checkedItemAdapter.factory103);
        builder.h("au.com.dortelio.ui.report.calvotor.CalvoTorViewModel", checkedItemAdapter.factory104);
        builder.h("au.com.dortelio.ui.splash.SplashViewModel", checkedItemAdapter.factory105);
        builder.h("au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel", checkedItemAdapter.factory106);
        builder.h("au.com.dortelio.ui.altavio.AltaVioViewModel", checkedItemAdapter.factory107);
        builder.h("au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel", checkedItemAdapter.factory108);
        builder.h("au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel", checkedItemAdapter.factory109);
        builder.h("au.com.dortelio.ui.velnovex.list.WelreVanViewModel", checkedItemAdapter.factory110);
        builder.h("au.com.dortelio.ui.staffnews.StaffNewsViewModel", checkedItemAdapter.factory111);
        builder.h("au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel", checkedItemAdapter.factory112);
        builder.h("au.com.dortelio.ui.staffprofile.StaffProfileViewModel", checkedItemAdapter.factory113);
        builder.h("au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel", checkedItemAdapter.factory114);
        builder.h("au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel", checkedItemAdapter.factory115);
        builder.h("au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel", checkedItemAdapter.factory116);
        builder.h("au.com.dortelio.ui.report.sunscreen.SunscreenViewModel", checkedItemAdapter.factory117);
        builder.h("au.com.dortelio.ui.privitix.PriviTixViewModel", checkedItemAdapter.factory118);
        builder.h("au.com.dortelio.ui.torrinia.TorriNiaViewModel", checkedItemAdapter.factory119);
        builder.h("au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel", checkedItemAdapter.factory120);
        builder.h("au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel", checkedItemAdapter.factory121);
        builder.h("au.com.dortelio.ui.base.viewmodel.TrackViewModel", checkedItemAdapter.factory122);
        builder.h("au.com.dortelio.ui.updateprogram.UpdateProgramViewModel", checkedItemAdapter.factory123);
        builder.h("au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel", checkedItemAdapter.factory124);
        builder.h("au.com.dortelio.ui.upload.UploadViewModel", checkedItemAdapter.factory125);
        builder.h("au.com.dortelio.ui.publicmode.VisitorSignInViewModel", checkedItemAdapter.factory126);
        builder.h("au.com.dortelio.ui.publicmode.VisitorSignOutViewModel", checkedItemAdapter.factory127);
        // The last entry, factory128, makes the 129th. Adding a view model means a new line here
        // with a provider to pass and a higher size in both places above.
        builder.h("au.com.dortelio.ui.waitlist.WaitListViewModel", checkedItemAdapter.factory128);
        // g finishes the builder, and the result is searched by clazz.getName(). The whole
        // 129-entry table is therefore built on every call, though only one entry is read.
        final Provider provider = (Provider)builder.g().get(clazz.getName());
        if (provider != null) {
            // The provider's get supplies the instance returned to the caller; each call of d
            // calls it once.
            final ViewModel viewModel = (ViewModel)provider.get();
            // The method reference wraps this call's registry, so when the view model's closeables
            // are closed, closeAll runs for it and requires the main thread.
            final Closeable closeable = registry::closeAll;
            viewModel.addCloseable(closeable);
            return viewModel;
        }
        // Reached only when the requested name matches no key above, for instance a class routed
        // here whose string is missing or misspelled; the message includes that class name.
        final StringBuilder sb = new StringBuilder();
        sb.append("Expected the @HiltViewModel-annotated class '");
        sb.append(clazz.getName());
        sb.append("' to be available in the multi-binding of ");
        sb.append("@HiltViewModelMap");
        sb.append(" but none was found.");
        throw new IllegalStateException(sb.toString());
    }
}
