/*
 * Turns one integer, switchId, into a newly built view model each time get() is called, acting as
 * a javax.inject Provider whose product is fixed when the object is made. get() first divides
 * switchId by 100 to pick a block, then switches on the full value inside that block. Ids 0 to 99
 * live in the first block and 100 to 128 in the second. Nearly every dependency is assembled on
 * the spot from activityComponent's create methods, often wrapped in a repository or request class
 * together with a small integer, while appComponent is read by only two cases. Any id with no case
 * ends in an AssertionError carrying that id.
 */
package app.resources2;

import android.app.Application;
import android.content.ContentResolver;

import androidx.fragment.app.d0_2;

import app.account.db.AccountDao;
import app.api.ApiClient;
import app.data.AppDatabase2;
import app.domain.RepositoryWrapper;
import app.user.UserRepository;
import centre.CentreRepository;
import javax.inject.Provider;
import api.ApiClientHolder;
import app.remote.ApiService;
import app.report.dailyinfo.CalendarRepository;
import app.sync.AccountLoader;
import app.sync.AttendanceContext;
import app.sync.CentreRequests;
import app.sync.ChatRepository;
import app.sync.ChildRepository;
import app.sync.DataRequests;
import app.sync.DocumentRepository;
import app.sync.FlowFactory;
import app.sync.FormRepository;
import app.sync.ImageUploader;
import app.sync.NotificationRepository;
import app.sync.PostRepository;
import app.sync.PostRequests;
import app.sync.ReflectionPayload;
import app.sync.ReportRepository;
import app.sync.RepositoryHolder;
import app.sync.RequestFactory;
import app.sync.RoomRepository;
import app.sync.SessionTask;
import app.sync.SettingsActions;
import app.sync.SyncRepository;
import app.sync.UserRequests;
import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.board.addboard.AddBoardViewModel;
import au.com.dortelio.ui.board.addcard.AddCardViewModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel;
import au.com.dortelio.ui.board.listboard.ListBoardViewModel;
import au.com.dortelio.ui.belviren.BelviRenViewModel;
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel;
import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel;
import au.com.dortelio.ui.lanlenix.list.MarketViewModel;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.talletra.TalleTraViewModel;
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel;
import au.com.dortelio.ui.checklist.CheckListTypeViewModel;
import au.com.dortelio.ui.checklist.ChecklistViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel;
import au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel;
import au.com.dortelio.ui.garnoto.goals.GarnoToViewModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel;
import au.com.dortelio.ui.childrencollage.CollageViewModel;
import au.com.dortelio.ui.contact.ContactViewModel;
import au.com.dortelio.ui.curriculum.CurriculumViewModel;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel;
import au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel;
import au.com.dortelio.ui.branotor.list.BranoTorViewModel;
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel;
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;
import au.com.dortelio.ui.documents.list.DocumentViewModel;
import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel;
import au.com.dortelio.ui.evacuation.EvacuationViewModel;
import au.com.dortelio.ui.eventdetail.EventDetailViewModel;
import au.com.dortelio.ui.excursion.ExcursionViewModel;
import au.com.dortelio.ui.feedback.FeedbackViewModel;
import au.com.dortelio.ui.forgotpassword.ForgotViewModel;
import au.com.dortelio.ui.forms.details.FormDetailsViewModel;
import au.com.dortelio.ui.forms.list.FormListViewModel;
import au.com.dortelio.ui.gallery.GalleryModelView;
import au.com.dortelio.ui.handover.HandOverViewModel;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel;
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel;
import au.com.dortelio.ui.alrilia.AlriLiaViewModel;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel;
import au.com.dortelio.ui.injurylist.IncidentListViewModel;
import au.com.dortelio.ui.galneza.GalneZaViewModel;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel;
import au.com.dortelio.ui.dormevia.DormeViaViewModel;
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel;
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel;
import au.com.dortelio.ui.library.listing.LibraryViewModel;
import au.com.dortelio.ui.login.LoginViewModel;
import au.com.dortelio.ui.main.MainModelView;
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel;
import au.com.dortelio.ui.medicationform.MedicationFormViewModel;
import au.com.dortelio.ui.medicationlist.MedicationListViewModel;
import au.com.dortelio.ui.menu.MenuViewModel;
import au.com.dortelio.ui.messageboard.add.AddMessageViewModel;
import au.com.dortelio.ui.messageboard.list.MessageListViewModel;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel;
import au.com.dortelio.ui.nappydetails.NappyDetailViewModel;
import au.com.dortelio.ui.newsletter.NewsletterViewModel;
import au.com.dortelio.ui.quasadex.QuasaDexViewModel;
import au.com.dortelio.ui.notifications.NotificationsViewModel;
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel;
import au.com.dortelio.ui.nottagged.NotTaggedViewModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel;
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsViewModel;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel;
import au.com.dortelio.ui.postdetails.PostDetailViewModel;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel;
import au.com.dortelio.ui.programdetails.ProgramDetailViewModel;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.publicmode.PublicModeViewModel;
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel;
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel;
import au.com.dortelio.ui.pushnoti.PushViewModel;
import au.com.dortelio.ui.qip.QIPViewModel;
import au.com.dortelio.ui.reenrolments.WelteRexViewModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel;
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel;
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel;
import au.com.dortelio.ui.report.attendances.AttendancesViewModel;
import au.com.dortelio.ui.report.bottles.BottlesViewModel;
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel;
import au.com.dortelio.ui.report.listing.ListingViewModel;
import au.com.dortelio.ui.report.nappychanges.NappyViewModel;
import au.com.dortelio.ui.report.reports.ReportsViewModel;
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel;
import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel;
import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel;
import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;
import au.com.dortelio.ui.resetpassword.ResetPasswordViewModel;
import au.com.dortelio.ui.norvonex.ResponsiveViewModel;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.schoolingonline.SchoolingViewModel;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel;
import au.com.dortelio.ui.splash.SplashViewModel;
import au.com.dortelio.ui.altavio.AltaVioViewModel;
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel;
import au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel;
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel;
import au.com.dortelio.ui.velnovex.list.WelreVanViewModel;
import au.com.dortelio.ui.staffnews.StaffNewsViewModel;
import au.com.dortelio.ui.staffprofile.StaffProfileViewModel;
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel;
import au.com.dortelio.ui.privitix.PriviTixViewModel;
import au.com.dortelio.ui.torrinia.TorriNiaViewModel;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel;
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel;
import au.com.dortelio.ui.upload.UploadViewModel;
import au.com.dortelio.ui.view.messageview.MessageViewModel;
import au.com.dortelio.ui.view.postview.PostViewModel;
import au.com.dortelio.ui.waitlist.WaitListViewModel;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;

/**
 * Builds the view model selected by {@code switchId}; ids are handled in blocks of one hundred.
 */
public final class SwitchingProvider2 implements Provider {

    /**
     * Read only by case 59, for applicationModule.context, and case 102, for daoProvider. Every
     * other case draws on activityComponent alone or on neither component.
     */
    public final SingletonComponent appComponent;
    /**
     * Source of almost every constructor argument below. Its create methods are called again for
     * each argument that needs one, so a view model with three repositories triggers three
     * separate createCallAdapterFactory calls. Its container field also supplies the
     * ContentResolver provider (cases 16 and 89) and an AccountDao provider (case 102).
     */
    public final ApiClientFactory activityComponent;
    /**
     * Fixed at construction, so one provider object always yields the same view model type. Only 0
     * to 128 have cases; any other value is accepted here and fails later, when get() runs.
     */
    public final int switchId;


    /**
     * Stores the three values without checks. A null component is not noticed until get()
     * dereferences it, and cases 2, 47 and 84 never touch either component, so they still succeed
     * with null components.
     */
    public SwitchingProvider2(SingletonComponent appComponent, ApiClientFactory activityComponent, int switchId) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.switchId = switchId;
    }

    /**
     * Builds a new object on every call, because each branch ends in a new expression; nothing is
     * cached between calls. Worked routes: 59 / 100 is 0, so block 0 then case 59. 102 / 100 is 1,
     * so block 1 then case 102. 150 lands in block 1 but finds no case there and throws. 200 / 100
     * is 2, so it throws from the outer default.
     */
    @Override
    public final Object get() {
        // Java integer division truncates toward zero. 0 to 99 and also -99 to -1 give 0, 100 to
        // 199 give 1, and -199 to -100 give -1, which only the outer default catches.
        switch (switchId / 100) {
            // No break is needed after this block. Each inner case returns and the inner default
            // throws, so control can never fall through into case 1.
            case 0:

                    // Switches on the whole id, not the remainder, so case labels here are the
                    // real ids 0 to 99.
                    switch (switchId) {
                        case 0:{
                            // Passes the sync service as the user repository, plus the call
                            // adapter factory directly.
                            return new AddBoardViewModel(new UserRepository(activityComponent.createSyncService()), activityComponent.createCallAdapterFactory());
                        }
                        // Three separate createCallAdapterFactory calls feed three wrappers.
                        // RequestFactory here takes the call adapter factory first and the media
                        // repository second, with 10. Case 4 passes the same two kinds of value in
                        // the opposite order. Java picks the constructor from the static argument
                        // types, so that order must be kept as written.
                        case 1:{
                            return new AddCardViewModel(new UserRequests(activityComponent.createCallAdapterFactory(), 2), new NotificationRepository(activityComponent.createCallAdapterFactory(), 0), new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),10));
                        }
                        // Takes no arguments and reads neither component, so this case cannot fail
                        // on a null component.
                        case 2:{
                            return new AddGarnoToViewModel();
                        }
                        case 3:{
                            // AccountLoader 1 and SyncRepository 0 each get their own
                            // createSessionManager call.
                            return new AddLibraryItemViewModel(new AccountLoader(activityComponent.createSessionManager(), 1), new SyncRepository(activityComponent.createSessionManager(), 0));
                        }
                        case 4:{
                            // The media repository comes first here, with 6. The same reversed
                            // order appears in cases 49, 85, 88, 92, 106 and 125.
                            return new AddMessageViewModel(new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),6));
                        }
                        case 5:{
                            return new AddPostFeedbackViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),1));
                        }
                        case 6:{
                            // ReflectionPayload gets the request service first in this case and in
                            // case 8. Cases 9, 94 and 109 put the media repository first instead.
                            return new AddPrivateNoteViewModel(new ReflectionPayload(activityComponent.createRequestService(), activityComponent.createMediaRepository(),0));
                        }
                        case 7:{
                            // Two distinct RequestFactory objects, numbered 4 and 11, are built
                            // from separate factory calls and passed in that order.
                            return new AddSellItemViewModel(new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 4),new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),11));
                        }
                        case 8:{
                            // One of six cases that pass createSyncService directly; the others
                            // are 0, 94, 100, 113 and 119.
                            return new AddStaffDiaryViewModel(new ReflectionPayload(activityComponent.createRequestService(), activityComponent.createMediaRepository(),2), activityComponent.createSyncService());
                        }
                        case 9: {
                            // The second payload, numbered 4, is also the only dependency of
                            // WelreVanDetailsViewModel in case 109. Each case builds its own
                            // instance, though.
                            return new AddWelreVanViewModel(new ReflectionPayload(activityComponent.createMediaRepository(), activityComponent.createRequestService(),3),new ReflectionPayload(activityComponent.createMediaRepository(), activityComponent.createRequestService(), 4));
                        }
                        case 10:{
                            // ReportRepository 3 paired with a data source passed unwrapped.
                            return new AttendanceDetailViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(), 3), activityComponent.createDataSource());
                        }
                        case 11:{
                            // Seven arguments, six of them built on request-service calls.
                            // AttendanceContext appears twice, with 0 and then 1, in that order.
                            // DataRequests 4 recurs in cases 117 and 120, and
                            // NotificationRepository 6 recurs in case 118.
                            return new AttendancesViewModel(activityComponent.createRequestService(), new DataRequests(activityComponent.createRequestService(),4), new NotificationRepository(activityComponent.createCallAdapterFactory(),6),new d0_2(activityComponent.createMediaRepository(), activityComponent.createRequestService()), new AttendanceContext(activityComponent.createRequestService(), 0), new AttendanceContext(activityComponent.createRequestService(), 1), new ChildRepository(activityComponent.createRequestService(),0));
                        }
                        case 12:{
                            return new BoardDetailsViewModel(activityComponent.createCallAdapterFactory(), new PostRequests(activityComponent.createCallAdapterFactory(), 3), new FormRepository(activityComponent.createCallAdapterFactory(), 0), new UserRequests(activityComponent.createCallAdapterFactory(), 14));
                        }
                        case 13:{
                            // CalendarRepository here wraps ChatRepository 0. In cases 16 and 89
                            // it is built from a ContentResolver instead, so the argument type
                            // decides which constructor runs.
                            return new LanreZaViewModel(activityComponent.createDataSource(), activityComponent.createCallAdapterFactory(),new CalendarRepository(new ChatRepository(activityComponent.createRequestService(), 0)));
                        }
                        case 14:{
                            return new BelviRenViewModel(new PostRepository(activityComponent.createCallAdapterFactory(),0));
                        }
                        case 15:{
                            // ChatRepository is built twice, with 0 and 2. Number 0 also appears
                            // in cases 13, 30 and 31.
                            return new BottlesViewModel(new ChatRepository(activityComponent.createRequestService(), 0), new ChatRepository(activityComponent.createRequestService(), 2));
                        }
                        case 16:{
                            // The ContentResolver comes from a provider in
                            // activityComponent.container and is cast. A different object type
                            // would raise ClassCastException here. The resulting
                            // CalendarRepository is wrapped in ApiClient, unlike in case 89, where
                            // it is passed bare.
                            return new CalendarViewModel(new ApiClient(new CalendarRepository((ContentResolver) activityComponent.container.contentResolverProvider.get())), new ReportRepository(activityComponent.createCallAdapterFactory(), 4), new FormRepository(activityComponent.createCallAdapterFactory(), 3));
                        }
                        case 17:{
                            // FlowFactory 1 and DocumentRepository 1. Case 18 reuses
                            // DocumentRepository 1 but pairs it with FlowFactory 0.
                            return new TalleTraViewModel(new FlowFactory(activityComponent.createSessionManager(), 1), new DocumentRepository(activityComponent.createSessionManager(),1));
                        }
                        case 18:{
                            // All five dependencies come from createSessionManager, which is
                            // called five times. ApiService takes the session manager with no
                            // number.
                            return
                                    new CasualViewModel(new DocumentRepository(activityComponent.createSessionManager(),2),
                                                        new SettingsActions(activityComponent.createSessionManager(),0),
                                                        new ApiService((activityComponent.createSessionManager())),
                                                        new FlowFactory(activityComponent.createSessionManager(), 0),
                                                        new DocumentRepository(activityComponent.createSessionManager(),1)
                                    );
                        }
                        // From here to case 99 the cases drop their braces. Behaviour is
                        // unchanged, since every branch still returns at once.
                        case 19:
                            // ImageUploader 2 and FormRepository 11 are the same pairing used
                            // again in case 89.
                            return new QuaneRiaViewModel(activityComponent.createCallAdapterFactory(), new DataRequests(activityComponent.createRequestService(), 1), new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),2), new FormRepository(activityComponent.createCallAdapterFactory(), 11));
                        case 20:
                            return new CheckListTypeViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(),5));
                        case 21:
                            // RepositoryHolder takes two factory values and no number, next to
                            // PostRepository 3.
                            return new ChecklistViewModel(new RepositoryHolder(activityComponent.createCallAdapterFactory(),activityComponent.createMediaRepository()), new PostRepository(activityComponent.createCallAdapterFactory(), 3));
                        case 22:
                            return new ChildDetailSharedViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 0));
                        case 23:
                            // Six arguments. UserRequests is built with 5 and then 0, and
                            // NotificationRepository 12 is the same number as in case 83.
                            return new ChildDetailViewModel(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(), new UserRequests(activityComponent.createCallAdapterFactory(), 5), new UserRequests(activityComponent.createCallAdapterFactory(),0), new NotificationRepository(activityComponent.createCallAdapterFactory(), 12), new FormRepository(activityComponent.createCallAdapterFactory(),8));
                        case 24:
                            return new ChildDocumentViewModel(new PostRepository(activityComponent.createCallAdapterFactory(),4));
                        case 25:
                            return new GarnoToViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(),6));
                        case 26:
                            // AccountLoader 2 also appears in cases 48 and 93. ImageUploader 1
                            // matches case 83.
                            return new ChildrenAttendancesViewModel(new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),1), new d0_2(activityComponent.createMediaRepository(), activityComponent.createRequestService()), new AccountLoader(activityComponent.createSessionManager(), 2), new PostRepository(activityComponent.createCallAdapterFactory(),2));
                        case 27:
                            return new CollageViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(),7));
                        case 28:
                            return new ContactViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 5));
                        case 29:
                            return new CurriculumViewModel(new FormRepository(activityComponent.createCallAdapterFactory(), 6));
                        case 30:
                            // ChatRepository 0 is shared by number, not by instance, with cases
                            // 13, 15 and 31.
                            return new DailyInfoDetailViewModel(activityComponent.createDataSource(), new ChatRepository(activityComponent.createRequestService(), 0));
                        case 31:
                            return new DailyViewModel(new ChatRepository(activityComponent.createRequestService(),0), new DataRequests(activityComponent.createRequestService(), 9), new NotificationRepository(activityComponent.createCallAdapterFactory(), 5));
                        case 32:
                            // Receives the call adapter factory directly, with no wrapper.
                            return new JalleTecDetailViewModel(activityComponent.createCallAdapterFactory());
                        case 33:
                            return new BranoTorViewModel(new FormRepository( activityComponent.createCallAdapterFactory(), 2));
                        case 34:
                            return new DietaryViewModel(new FormRepository( activityComponent.createCallAdapterFactory(), 1), activityComponent.createDataSource());
                        case 35:
                            // NotificationRepository 1 is also the sole dependency of case 36.
                            return new DocumentDetailViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(), 1), new PostRepository(activityComponent.createCallAdapterFactory(),6));
                        case 36:
                            return new DocumentQuestionViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(),1));
                        case 37:
                            return new DocumentViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(), 8));
                        case 38:
                            // Receives the media repository unwrapped.
                            return new DownloadViewModel(activityComponent.createMediaRepository());
                        case 39:
                            return new EmployeeDetailsViewModel(new PostRepository(activityComponent.createCallAdapterFactory(),14), new PostRequests(activityComponent.createCallAdapterFactory(), 6));
                        case 40:
                            // ImageUploader puts the media repository first when numbered 3, 4, 7
                            // or 9 (cases 45, 40, 102, 127). For 0, 1, 2, 5, 6 and 8 the call
                            // adapter factory comes first.
                            return new EvacuationViewModel(new UserRequests(activityComponent.createCallAdapterFactory(), 7), new ImageUploader(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),4));
                        case 41:
                            return new EventDetailViewModel(new UserRequests(activityComponent.createCallAdapterFactory(), 13), new NotificationRepository(activityComponent.createCallAdapterFactory(),7));
                        case 42:
                            // SessionTask takes the two factory values and no number.
                            return new ExcursionViewModel(new SessionTask(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository()), new PostRepository(activityComponent.createCallAdapterFactory(),7));
                        case 43:
                            return new FeedbackViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),3));
                        case 44:
                            return new ForgotViewModel(activityComponent.createCallAdapterFactory());
                        case 45:
                            return new FormDetailsViewModel(new ImageUploader(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),3), new ReportRepository(activityComponent.createCallAdapterFactory(), 9));
                        case 46:
                            return new FormListViewModel(new PostRequests(activityComponent.createCallAdapterFactory(),7));
                        case 47:
                            // No arguments, and neither component is read.
                            return new GalleryModelView();
                        case 48:
                            // Receives a session manager directly and a second one inside
                            // AccountLoader 2, from two separate calls.
                            return new HandOverViewModel(activityComponent.createSessionManager(),new AccountLoader(activityComponent.createSessionManager(), 2));
                        case 49:
                            return new ElteRexAddViewModel(new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),2));
                        case 50:
                            return new ElteRexDetailsViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 2));
                        case 51:
                            return new ElteRexViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),8));
                        case 52:
                            return new AlriLiaViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(),8));
                        case 53:
                            // UserRequests 10 with ReportRepository 15 is the pairing also used by
                            // cases 89 and 99. ReportRepository 14 is unique to this case.
                            return new HomeViewModel(activityComponent.createDataSource(), new UserRequests(activityComponent.createCallAdapterFactory(), 10), new ReportRepository(activityComponent.createCallAdapterFactory(), 15), new ReportRepository(activityComponent.createCallAdapterFactory(),14));
                        case 54:
                            return new ImmunisationViewModel(new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 3));
                        case 55:
                            return new IncidentListViewModel(new FormRepository(activityComponent.createCallAdapterFactory(), 4));
                        case 56:
                            return new InjuryDetailViewModel(new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 5));
                        case 57:
                            // SettingsActions 1 is shared by number with case 69. ImageUploader 0
                            // appears only here.
                            return new GalneZaViewModel(new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 0), new SettingsActions(activityComponent.createSessionManager(), 1), new ReportRepository(activityComponent.createCallAdapterFactory(), 10));
                        case 58:
                            return new InviteMembersViewModel(new UserRequests(activityComponent.createCallAdapterFactory(), 12));
                        // The only case that uses the application component and runs a statement
                        // before construction. The Application is derived from the module's
                        // application context and then passed to kn0.d before
                        // DormeViaViewModel is built. Keep this order so the view model
                        // only receives the instance after that call.
                        case 59: {
                            Application application = in0.R(appComponent.applicationModule.context);
                            kn0.d(application);
                            return new DormeViaViewModel(application, activityComponent.createCallAdapterFactory(), new UserRequests(activityComponent.createCallAdapterFactory(),6));
                        }
                        case 60:
                            // Three session-manager calls: AccountLoader 3, AccountLoader 0 and
                            // one passed bare, in that order.
                            return new LibraryDetailsViewModel(new AccountLoader(activityComponent.createSessionManager(), 3),new AccountLoader(activityComponent.createSessionManager(), 0), activityComponent.createSessionManager());
                        case 61:
                            // FlowFactory 2 and DocumentRepository 3 appear only here.
                            return new LibraryViewModel(activityComponent.createSessionManager(), new FlowFactory(activityComponent.createSessionManager(), 2), new DocumentRepository(activityComponent.createSessionManager(),3));
                        case 62:
                            return new ListBoardViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(), 3));
                        case 63:
                            return new ListingViewModel(new UserRequests(activityComponent.createCallAdapterFactory(), 4), new FormRepository(activityComponent.createCallAdapterFactory(), 5), new PostRequests(activityComponent.createCallAdapterFactory(), 11));
                        case 64:
                            // createHttpHandler is a static method on ApiClientFactory that takes
                            // the component itself. Cases 90 and 102 call it the same way.
                            return new LoginViewModel(ApiClientFactory.createHttpHandler(activityComponent));
                        case 65:
                            return new MainModelView(new ReportRepository(activityComponent.createCallAdapterFactory(), 1), activityComponent.createCallAdapterFactory());
                        case 66:
                            // ReportRepository is built with 11 and then 0, followed by
                            // PostRepository 9.
                            return new MarketItemDetailViewModel(new ReportRepository(activityComponent.createCallAdapterFactory(), 11), new ReportRepository(activityComponent.createCallAdapterFactory(), 0), new PostRepository(activityComponent.createCallAdapterFactory(),9));
                        case 67:
                            return new MarketViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 8));
                        case 68:
                            return new MedicationDetailViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),9),new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),6));
                        case 69:
                            return new MedicationFormViewModel(new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 9), new SettingsActions(activityComponent.createSessionManager(),1));
                        case 70:
                            return new MedicationListViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(),9));
                        case 71:
                            // AppDatabase2 takes three values here: the call adapter factory, the
                            // request service and the session manager. Case 81 uses a two-argument
                            // form with the media repository and session manager.
                            return new MenuViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 10), new NotificationRepository(activityComponent.createCallAdapterFactory(),14), new AppDatabase2(activityComponent.createCallAdapterFactory(), activityComponent.createRequestService(),activityComponent.createSessionManager()));
                        case 72:
                                // PostRequests 11 also appears in case 63.
                                return new MessageListViewModel(activityComponent.createCallAdapterFactory(), new AttendanceContext(activityComponent.createRequestService(),2), new DataRequests(activityComponent.createRequestService(),6), new PostRequests(activityComponent.createCallAdapterFactory(),11));
                        case 73:
                                // Five arguments, including NotificationRepository 13 and then 2.
                                // Their order fixes which parameter gets which number.
                                return new MessageViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(),13), new ReportRepository(activityComponent.createCallAdapterFactory(),16), new NotificationRepository(activityComponent.createCallAdapterFactory(),2), new FormRepository(activityComponent.createCallAdapterFactory(),10), new PostRequests(activityComponent.createCallAdapterFactory(),1));
                        case 74:
                                // DataRequests 0 recurs in case 115, and CentreRequests 1 appears
                                // only here.
                                return new MyWeeklyTimeSheetsViewModel(new DataRequests(activityComponent.createRequestService(),0), new CentreRequests(activityComponent.createRequestService(),1));
                        case 75:
                            // d0_2 is given a RoomRepository 1 plus a request service here, while
                            // cases 11, 26 and 78 give it the media repository instead.
                            // RoomRepository 1 is also built for case 76.
                            return new NappyDetailViewModel(activityComponent.createDataSource(), new DataRequests(activityComponent.createRequestService(), 2), new d0_2(new RoomRepository(activityComponent.createRequestService(),1),activityComponent.createRequestService()));
                        case 76:
                                // Pairs RoomRepository 1 with CentreRequests 6 and
                                // NotificationRepository 5, the last also used in case 31.
                                return new NappyViewModel(new RoomRepository(activityComponent.createRequestService(),1), new CentreRequests(activityComponent.createRequestService(),6), new NotificationRepository(activityComponent.createCallAdapterFactory(),5));
                        case 77:
                                return new NewsletterViewModel(new DataRequests(activityComponent.createRequestService(), 5));
                        case 78:
                                return new QuasaDexViewModel(
                                        new DocumentRepository(activityComponent.createSessionManager(),4), new d0_2(activityComponent.createMediaRepository(),activityComponent.createRequestService())
                                );
                        case 79:
                                return new NotTaggedViewModel(new ChildRepository(activityComponent.createRequestService(),1));
                        case 80:
                                return new NotificationsViewModel(activityComponent.createCallAdapterFactory(), new NotificationRepository(activityComponent.createCallAdapterFactory(), 10));
                        case 81:
                                return new ParentDetailsViewModel(
                                         new AppDatabase2(activityComponent.createMediaRepository(), activityComponent.createSessionManager()), new SyncRepository(activityComponent.createSessionManager(), 1));
                        case 82:
                                return new MelraRioReportsViewModel(new PostRepository(activityComponent.createCallAdapterFactory(),8));
                        // Seven arguments, three of them factory values passed bare. AccountLoader
                        // 4 occurs only in this case, and UserRequests 11 only here as well.
                        case 83:
                                // The user repository is the factory's request service, and a
                                // NotificationRepository with 12 is passed directly.
                                return new MibeNoChildViewModel(activityComponent.createSessionManager(), activityComponent.createMediaRepository(), activityComponent.createRequestService(), new NotificationRepository(activityComponent.createCallAdapterFactory(),12), new UserRequests(activityComponent.createCallAdapterFactory(), 11), new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 1), new AccountLoader(activityComponent.createSessionManager(), 4));
                        case 84:
                                // No arguments, and neither component is read.
                                return new ParentTagChildrenViewModel();
                        case 85:
                                return new PostDetailViewModel(activityComponent.createCallAdapterFactory(), new ReportRepository(activityComponent.createCallAdapterFactory(), 12), new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),5), new PostRepository(activityComponent.createCallAdapterFactory(), 1), new FormRepository(activityComponent.createCallAdapterFactory(),9));
                        case 86:
                                // Six arguments, with two PostRepository numbers (12, 11) and two
                                // PostRequests numbers (13, 9) interleaved. Reordering them would
                                // hand different numbers to each parameter.
                                return new PostViewModel(new FormRepository(activityComponent.createCallAdapterFactory(),12), new ReportRepository(activityComponent.createCallAdapterFactory(),2), new PostRepository(activityComponent.createCallAdapterFactory(),12), new PostRequests(activityComponent.createCallAdapterFactory(),13), new PostRepository(activityComponent.createCallAdapterFactory(),11), new PostRequests(activityComponent.createCallAdapterFactory(),9));
                        case 87:
                                return new PrivateNoteViewModel(new ChildRepository(activityComponent.createRequestService(),2));
                        case 88:
                                return new ProgramDetailViewModel(activityComponent.createCallAdapterFactory(), new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),1), new NotificationRepository(activityComponent.createCallAdapterFactory(),11));
                        case 89:
                                // Eight arguments, the most of any case. The ContentResolver is
                                // cast from the container provider and its CalendarRepository is
                                // passed unwrapped. CentreRepository wraps the data source. The
                                // ImageUploader 2 and FormRepository 11 pairing matches case 19,
                                // and UserRequests 10 with ReportRepository 15 matches cases 53
                                // and 99.
                                return new PublicModeHomeViewModel(new CalendarRepository((ContentResolver) activityComponent.container.contentResolverProvider.get()), new UserRequests(activityComponent.createCallAdapterFactory(), 10), new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(),2), new CentreRepository(activityComponent.createDataSource()), new ReportRepository(activityComponent.createCallAdapterFactory(),15), new PostRequests(activityComponent.createCallAdapterFactory(),4), new FormRepository(activityComponent.createCallAdapterFactory(),11), new PostRepository(activityComponent.createCallAdapterFactory(),13));
                        case 90:
                                // Built exactly like the login case, through the static
                                // createHttpHandler.
                                return new PublicModeViewModel(ApiClientFactory.createHttpHandler(activityComponent));
                        case 91:
                                return new PushViewModel(activityComponent.createCallAdapterFactory());
                        case 92:
                                return new QIPViewModel(new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),12), new NotificationRepository(activityComponent.createCallAdapterFactory(), 4));
                        case 93:
                                // DocumentRepository 0, AccountLoader 2 and SyncRepository 2 each
                                // come from their own session-manager call.
                                return new WelteRexViewModel(new DocumentRepository(activityComponent.createSessionManager(), 0), new AccountLoader(activityComponent.createSessionManager(), 2), new SyncRepository(activityComponent.createSessionManager(), 2));
                        case 94:
                                // ReflectionPayload 1 with the media repository first, plus the
                                // sync service.
                                return new ReflectionViewModel(new ReflectionPayload(activityComponent.createMediaRepository(), activityComponent.createRequestService(),1), activityComponent.createSyncService());
                        case 95:
                            return new RelatedPostViewModel(new RoomRepository(activityComponent.createRequestService(),2));
                        case 96:
                            // Needs only the data source.
                            return new ReportsViewModel(activityComponent.createDataSource());
                        case 97:
                            return new RequestAccessViewModel(activityComponent.createCallAdapterFactory());
                        case 98:
                            return new ResetPasswordViewModel(new PostRequests(activityComponent.createCallAdapterFactory(), 14));
                        case 99:
                                // Same two-dependency pairing, UserRequests 10 then
                                // ReportRepository 15, as case 53 uses in its second and third
                                // places.
                                return new ResponsiveViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),10),new ReportRepository(activityComponent.createCallAdapterFactory(), 15)) ;
                        // Every id from 0 to 99 has a case, so this default is reached only by -99
                        // to -1, which the division also maps to block 0.
                        default:
                            throw new AssertionError(switchId);
                    }

            // Covers ids 100 to 199, but only 100 to 128 have cases.
            case 1:
                    switch (switchId) {
                        case 100: {
                            // Five arguments; the last is the sync service passed bare.
                            return new RosterViewModel(activityComponent.createDataSource(), new DataRequests(activityComponent.createRequestService(), 3), new ChatRepository(activityComponent.createRequestService(),3), new CentreRequests(activityComponent.createRequestService(),0), activityComponent.createSyncService());
                        }
                        case 101: {
                            return new SchoolingViewModel(new PostRequests(activityComponent.createCallAdapterFactory(),12));
                        }
                        case 102: {
                            // Two AccountDao values come from different places:
                            // appComponent.daoProvider and
                            // activityComponent.container.daoProvider. Both are cast, so a wrong
                            // type throws ClassCastException. The HTTP handler is built through
                            // the same static call as cases 64 and 90.
                            return new SettingViewModel((AccountDao) appComponent.daoProvider.get(), new ImageUploader(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),7), new d0_2((AccountDao) activityComponent.container.daoProvider.get(), activityComponent.createCallAdapterFactory()), ApiClientFactory.createHttpHandler(activityComponent));
                        }
                        case 103: {
                            // The request service is requested twice, once bare and once inside
                            // CentreRequests 2.
                            return new CalvoTorDetailsViewModel(activityComponent.createRequestService(), activityComponent.createDataSource(), new CentreRequests(activityComponent.createRequestService(),2));
                        }
                        case 104: {
                            // RoomRepository 5 and AttendanceContext 3 appear only here.
                            return new CalvoTorViewModel(new RoomRepository(activityComponent.createRequestService(),5), new AttendanceContext(activityComponent.createRequestService(),3));
                        }
                        case 105: {
                            return new SplashViewModel(new UserRequests(activityComponent.createCallAdapterFactory(),4));
                        }
                        case 106: {
                            return new StaffAddDocumentViewModel(new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(),8));
                        }
                        case 107: {
                            // RepositoryWrapper wraps the data source, next to CentreRequests 5.
                            return new AltaVioViewModel(new RepositoryWrapper(activityComponent.createDataSource()), new CentreRequests(activityComponent.createRequestService(),5));
                        }
                        case 108: {
                            // ChildRepository is built twice, with 3 and then 5.
                            return new StaffDiaryViewModel(new ChildRepository(activityComponent.createRequestService(),3), new ChildRepository(activityComponent.createRequestService(),5));
                        }
                        case 109: {
                            // Uses the media-repository-first ReflectionPayload 4, matching the
                            // second argument in case 9.
                            return new WelreVanDetailsViewModel(new ReflectionPayload(activityComponent.createMediaRepository(), activityComponent.createRequestService(), 4));
                        }
                        case 110: {
                            return new WelreVanViewModel(new ChatRepository(activityComponent.createRequestService(),1));
                        }
                        case 111: {
                            return new StaffNewsViewModel(new DataRequests(activityComponent.createRequestService(),7));
                        }
                        case 112: {
                            return new StaffNotificationViewModel(new AttendanceContext(activityComponent.createRequestService(),4));
                        }
                        case 113: {
                            // Takes only the sync service, as case 119 does.
                            return new StaffProfileViewModel(activityComponent.createSyncService());
                        }
                        case 114: {
                            return new StaffReflectionsViewModel(new RoomRepository(activityComponent.createRequestService(),3));
                        }
                        case 115: {
                            // DataRequests 0 shares its number with case 74.
                            return new StaffTimeSheetsViewModel(new ChildRepository(activityComponent.createRequestService(),4), new DataRequests(activityComponent.createRequestService(),0));
                        }
                        case 116: {
                            // Data source bare, then RoomRepository 0 and DataRequests 8.
                            return new SunscreenDetailViewModel(activityComponent.createDataSource(),new RoomRepository(activityComponent.createRequestService(),0) , new DataRequests(activityComponent.createRequestService(), 8));
                        }
                        case 117: {
                            // DataRequests 4 matches cases 11 and 120. CentreRequests 4 appears
                            // only here.
                            return new SunscreenViewModel(new DataRequests(activityComponent.createRequestService(),4), new CentreRequests(activityComponent.createRequestService(),4));
                        }
                        case 118: {
                            return new PriviTixViewModel(new NotificationRepository(activityComponent.createCallAdapterFactory(),6), new PostRepository(activityComponent.createCallAdapterFactory(), 5));
                            }
                        case 119: {
                            return new TorriNiaViewModel(activityComponent.createSyncService());
                        }
                            case 120: {
                            // DataRequests 4 again, paired with RoomRepository 4.
                            return new TemperatureCheckViewModel(new DataRequests(activityComponent.createRequestService(),4), new RoomRepository(activityComponent.createRequestService(),4));
                        }
                        case 121: {
                            // The request service is passed bare and again inside
                            // AttendanceContext 5.
                            return new TemperatureDetailViewModel(activityComponent.createRequestService(), activityComponent.createDataSource(), new AttendanceContext(activityComponent.createRequestService(), 5));
                        }
                        case 122: {
                            // Session manager and call adapter factory, both passed unwrapped.
                            return new TrackViewModel(activityComponent.createSessionManager(), activityComponent.createCallAdapterFactory());
                        }
                        case 123: {
                            return new UpdateProgramViewModel(activityComponent.createRequestService());
                        }
                        case 124: {
                            // RequestFactory 0 has the call adapter factory first. Case 125 builds
                            // RequestFactory 7 with the media repository first.
                            return new UploadChildDocumentViewModel(new RequestFactory(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 0));
                        }
                        case 125: {
                            return new UploadViewModel(new RequestFactory(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(), 7));
                        }
                        case 126: {
                            // ImageUploader 8 with the call adapter factory first. Case 127 uses 9
                            // with the media repository first.
                            return new VisitorSignInViewModel(new ImageUploader(activityComponent.createCallAdapterFactory(), activityComponent.createMediaRepository(), 8), new ReportRepository(activityComponent.createCallAdapterFactory(), 13));
                        }
                        case 127: {
                            return new VisitorSignOutViewModel(new ImageUploader(activityComponent.createMediaRepository(), activityComponent.createCallAdapterFactory(), 9), new PostRepository(activityComponent.createCallAdapterFactory(),10));
                        }
                        case 128: {
                            // Highest id with a case. Anything from 129 to 199 reaches the default
                            // below.
                            return new WaitListViewModel(activityComponent.createSessionManager());
                        }
                        default:
                            // Thrown for 129 to 199, the part of block 1 with no case.
                            throw new AssertionError(switchId);
                    }
            default:
                // Thrown for any id of 200 or more and any id of -100 or less, since the division
                // gives neither 0 nor 1 there.
                throw new AssertionError(switchId);
        }
    }
}
