package app.resources2;

import app.publicmode.VisitorSignInComponent;

/**
 * Holds only the view model component. All the fragment and screen interfaces it implements reach
 * their dependencies through that single reference.
 */
public final class ActivityComponent implements app.marketplace.MarketplaceComponent, app.checklist.ChecklistTypeComponent, app.checklist.ChecklistItemComponent, app.childdetail.ParentFragmentComponent, app.childdetail.ChildFragmentComponent, app.garnoto.GarnoToListComponent, app.ui.forgotpassword.ForgotPasswordComponent, app.gallery.GalleryComponent, app.timeline.TimelineComponent, app.ui.injurydetails.InjuryDetailFragmentComponent, app.ui.fragment.UiFragmentComponent, app.medicationdetail.MedicationDetailFragmentComponent, app.messagelist.MessageListComponent, app.observer.ObserverFragmentComponent, app.notifications.HiltComponentEntryPoint, app.notifications2.NotificationsComponent, app.mibeno.MibeNoFragmentComponent, app.publicmode2.PublicModeHomeComponent, app.library.download.DownloadFragmentComponent, app.publicmode.VisitorSignOutComponent, VisitorSignInComponent, app.publicmode.PublicModeFragmentComponent, app.reflections2.ReflectionListFragmentComponent, app.attendance.AttendanceComponent, app.reportlist.ReportListComponent, app.dailyinfo.DailyInfoReportComponent, app.listing.ListingFragmentComponent, app.reportdetail.ReportDetailComponent, app.calvotor.CalvoTorComponent, app.reportsummary.ReportSummaryComponent, app.reportchart.ReportChartComponent, app.requestaccess.RequestAccessComponent, app.norvonex.NorvoNexComponent, app.settings.SettingsComponent, app.diary.ui.StaffDiaryFragmentComponent, app.quarira.QuariRaFragmentComponent, viewmodelsupport.FragmentViewModelFactorySource, app.setting.SettingFragmentInjector, app.requestaccess.RequestAccessFragmentInjector, menu.MenuFragmentInjector, dagger.hilt.android.components.FragmentComponent, components.ComponentMarker {
    public final ViewModelComponent viewModelComponent;

    // The argument is stored as given.
    public ActivityComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /** A fragment's view models come from its activity's factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
