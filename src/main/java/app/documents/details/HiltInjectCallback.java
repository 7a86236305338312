/*
 * Picks one of thirty activity types by a fixed integer index and runs a guarded injection step on
 * the given activity, cast to that type. Every branch follows the same steps: cast the stored
 * BaseActivity to the matching Hilt_ type, test and set that activity's own injected flag, then
 * fetch its component through generatedComponent() and cast it to the component interface paired
 * with that screen. The injected flag is the only state touched, and it lives on the activity, not
 * on this object, so two callbacks that share one activity also share the guard. The index and
 * activity are fixed at construction and read once per inject() call.
 */
package app.documents.details;

import app.library.AddLibraryItemComponent;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;
import au.com.dortelio.ui.documents.details.Hilt_DocumentDetailActivity;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.documents.list.Hilt_DocumentActivity;
import au.com.dortelio.ui.documents.questions.DocumentQuestionActivity;
import au.com.dortelio.ui.documents.questions.Hilt_DocumentQuestionActivity;
import au.com.dortelio.ui.documents.staffadd.Hilt_StaffAddDocumentActivity;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.editmedia.EditMediaActivity;
import au.com.dortelio.ui.editmedia.Hilt_EditMediaActivity;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;
import au.com.dortelio.ui.employeedetails.Hilt_EmployeeDetailsActivity;
import au.com.dortelio.ui.evacuation.EvacuationActivity;
import au.com.dortelio.ui.evacuation.Hilt_EvacuationActivity;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.eventdetail.Hilt_EventDetailActivity;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.excursion.Hilt_ExcursionActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.feedback.Hilt_FeedbackActivity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.forms.details.Hilt_FormDetailsActivity;
import au.com.dortelio.ui.forms.list.FormListActivity;
import au.com.dortelio.ui.forms.list.Hilt_FormListActivity;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.handover.Hilt_HandOverActivity;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.add.Hilt_ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity;
import au.com.dortelio.ui.ralbevik.details.Hilt_ElteRexDetailsActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;
import au.com.dortelio.ui.ralbevik.list.Hilt_ElteRexActivity;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.alrilia.Hilt_AlriLiaActivity;
import au.com.dortelio.ui.immunisationrecord.Hilt_ImmunisationRecordActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.injurydetails.Hilt_InjuryDetailActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.injurylist.Hilt_IncidentListActivity;
import au.com.dortelio.ui.injurylist.IncidentListActivity;
import au.com.dortelio.ui.galneza.Hilt_GalneZaActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.invitefamilymembers.Hilt_InviteMembersActivity;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity;
import au.com.dortelio.ui.dormevia.Hilt_DormeViaActivity;
import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.add.Hilt_AddLibraryItemActivity;
import au.com.dortelio.ui.library.details.Hilt_LibraryDetailsActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.library.listing.Hilt_LibraryActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.main.Hilt_MainActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationdetail.Hilt_MedicationDetailActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;
import au.com.dortelio.ui.medicationform.Hilt_MedicationFormActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.medicationlist.Hilt_MedicationListActivity;
import au.com.dortelio.ui.medicationlist.MedicationListActivity;
import app.documents.answers.DocumentQuestionComponent;
import documents.DocumentComponent;
import app.editmedia.EditMediaComponent;
import employeedetail.EmployeeDetailsComponent;
import app.evacuation.EvacuationComponent;
import app.eventdetail.EventDetailComponent;
import app.excursion.listeners.ExcursionComponent;
import app.feedback.FeedbackComponent;
import app.forms.FormDetailsComponent;
import app.ui.adapter.FormListComponent;
import app.handover.HandOverComponent;
import elterex.ElteRexAddComponent;
import app.ralbevik.details.ElteRexDetailsComponent;
import app.elterex.flow.ElteRexComponent;
import app.alrilia.collect.AlriLiaComponent;
import immunisationrecord.ImmunisationRecordComponent;
import app.incident.IncidentListComponent;
import callback.Injectable;
import app.ui.injurydetails.InjuryDetailComponent;
import app.galneza.GalneZaComponent;
import app.invitemembers.InviteMembersComponent;
import app.dormevia.DormeViaComponent;
import app.library.details.LibraryDetailsComponent;
import app.library.listing.LibraryComponent;
import mainscreen.MainComponent;
import app.medication.MedicationListComponent;
import app.medicationdetail.MedicationDetailComponent;
import app.listeners.MedicationFormComponent;
import staffadd.StaffAddDocumentComponent;

// Runs the Hilt member injection, once, for the activity chosen by caseIndex.
public final class HiltInjectCallback implements Injectable {
    /**
     * Chooses the switch branch in inject(): values 0 through 28 each select one named activity
     * type, and any other value, including negative numbers or 29 and above, falls to the default
     * branch for MedicationListActivity.
     */
    public final int caseIndex;
    /**
     * Must really be an instance of the Hilt_ type that caseIndex selects; the cast in inject()
     * throws ClassCastException otherwise, so a wrong pairing shows up when inject() runs, not
     * when this object is built.
     */
    public final BaseActivity activity;

    /**
     * Stores both arguments without checking them, so a null activity or a caseIndex that does not
     * match the activity's type passes here and fails only inside inject().
     */
    public HiltInjectCallback(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Each call makes exactly one branch run and then returns, and no case falls through into the
     * next. For example, caseIndex 3 casts to Hilt_StaffAddDocumentActivity; if its flag is
     * already true, the call returns at once and does nothing more.
     */
    @Override
    public final void inject() {
        // Copies both final fields into locals once, so every branch below works from the same
        // pair of values for the whole call.
        int caseIndex = this.caseIndex;
        BaseActivity baseActivity = this.activity;
        // Branch order follows the index values only; the default arm has no guard of its own, so
        // every index outside 0 to 28 is treated as the medication list screen.
        switch (caseIndex) {
            // Index 0 pairs Hilt_DocumentDetailActivity with DocumentDetailComponent; the steps
            // here are the template that all other branches repeat.
            case 0:
                // A null activity passes this cast, but reading the injected field on the next
                // line then throws NullPointerException.
                Hilt_DocumentDetailActivity hilt_DocumentDetailActivity = (Hilt_DocumentDetailActivity) baseActivity;
                // The flag belongs to the activity instance, so a second inject() call on the same
                // activity, from this or any other callback, skips the body.
                if (!hilt_DocumentDetailActivity.injected) {
                    // The flag is set before generatedComponent() is called, so if that call or
                    // the cast after it throws, the flag stays true and a later call will not try
                    // again.
                    hilt_DocumentDetailActivity.injected = true;
                    // The component must implement DocumentDetailComponent, or this cast throws
                    // ClassCastException after the flag has already been set.
                    DocumentDetailComponent documentDetailComponent = (DocumentDetailComponent) hilt_DocumentDetailActivity.generatedComponent();
                    DocumentDetailActivity documentDetailActivity = (DocumentDetailActivity) hilt_DocumentDetailActivity;
                    // Calling getClass() on a null reference throws NullPointerException, so this
                    // line fails fast when generatedComponent() returns null.
                    documentDetailComponent.getClass();
                    // Returns right after the first injection; the return below handles the
                    // already-injected path, so neither path reaches the next case.
                    return;
                }
                return;
            // Index 1 pairs Hilt_DocumentActivity with DocumentComponent and follows the same
            // test, set, fetch and null-check steps as index 0.
            case 1:
                Hilt_DocumentActivity hilt_DocumentActivity = (Hilt_DocumentActivity) baseActivity;
                if (!hilt_DocumentActivity.injected) {
                    hilt_DocumentActivity.injected = true;
                    DocumentComponent documentComponent = (DocumentComponent) hilt_DocumentActivity.generatedComponent();
                    DocumentActivity documentActivity = (DocumentActivity) hilt_DocumentActivity;
                    documentComponent.getClass();
                    return;
                }
                return;
            // Index 2 pairs Hilt_DocumentQuestionActivity with DocumentQuestionComponent; the flag
            // is set before the component lookup, as in every branch.
            case 2:
                Hilt_DocumentQuestionActivity hilt_DocumentQuestionActivity = (Hilt_DocumentQuestionActivity) baseActivity;
                if (!hilt_DocumentQuestionActivity.injected) {
                    hilt_DocumentQuestionActivity.injected = true;
                    DocumentQuestionComponent documentQuestionComponent = (DocumentQuestionComponent) hilt_DocumentQuestionActivity.generatedComponent();
                    DocumentQuestionActivity documentQuestionActivity = (DocumentQuestionActivity) hilt_DocumentQuestionActivity;
                    documentQuestionComponent.getClass();
                    return;
                }
                return;
            // Index 3 pairs Hilt_StaffAddDocumentActivity with StaffAddDocumentComponent.
            case 3:
                Hilt_StaffAddDocumentActivity hilt_StaffAddDocumentActivity = (Hilt_StaffAddDocumentActivity) baseActivity;
                if (!hilt_StaffAddDocumentActivity.injected) {
                    hilt_StaffAddDocumentActivity.injected = true;
                    StaffAddDocumentComponent staffAddDocumentComponent = (StaffAddDocumentComponent) hilt_StaffAddDocumentActivity.generatedComponent();
                    StaffAddDocumentActivity staffAddDocumentActivity = (StaffAddDocumentActivity) hilt_StaffAddDocumentActivity;
                    staffAddDocumentComponent.getClass();
                    return;
                }
                return;
            // Index 4 pairs Hilt_EditMediaActivity with EditMediaComponent; a mismatched activity
            // throws ClassCastException on the cast below.
            case 4:
                Hilt_EditMediaActivity hilt_EditMediaActivity = (Hilt_EditMediaActivity) baseActivity;
                if (!hilt_EditMediaActivity.injected) {
                    hilt_EditMediaActivity.injected = true;
                    EditMediaComponent editMediaComponent = (EditMediaComponent) hilt_EditMediaActivity.generatedComponent();
                    EditMediaActivity editMediaActivity = (EditMediaActivity) hilt_EditMediaActivity;
                    editMediaComponent.getClass();
                    return;
                }
                return;
            // Index 5 pairs Hilt_EmployeeDetailsActivity with EmployeeDetailsComponent.
            case 5:
                Hilt_EmployeeDetailsActivity hilt_EmployeeDetailsActivity = (Hilt_EmployeeDetailsActivity) baseActivity;
                if (!hilt_EmployeeDetailsActivity.injected) {
                    hilt_EmployeeDetailsActivity.injected = true;
                    EmployeeDetailsComponent employeeDetailsComponent = (EmployeeDetailsComponent) hilt_EmployeeDetailsActivity.generatedComponent();
                    EmployeeDetailsActivity employeeDetailsActivity = (EmployeeDetailsActivity) hilt_EmployeeDetailsActivity;
                    employeeDetailsComponent.getClass();
                    return;
                }
                return;
            // Index 6 pairs Hilt_EvacuationActivity with EvacuationComponent.
            case 6:
                Hilt_EvacuationActivity hilt_EvacuationActivity = (Hilt_EvacuationActivity) baseActivity;
                if (!hilt_EvacuationActivity.injected) {
                    hilt_EvacuationActivity.injected = true;
                    EvacuationComponent evacuationComponent = (EvacuationComponent) hilt_EvacuationActivity.generatedComponent();
                    EvacuationActivity evacuationActivity = (EvacuationActivity) hilt_EvacuationActivity;
                    evacuationComponent.getClass();
                    return;
                }
                return;
            // Index 7 pairs Hilt_EventDetailActivity with EventDetailComponent.
            case 7:
                Hilt_EventDetailActivity hilt_EventDetailActivity = (Hilt_EventDetailActivity) baseActivity;
                if (!hilt_EventDetailActivity.injected) {
                    hilt_EventDetailActivity.injected = true;
                    EventDetailComponent eventDetailComponent = (EventDetailComponent) hilt_EventDetailActivity.generatedComponent();
                    EventDetailActivity eventDetailActivity = (EventDetailActivity) hilt_EventDetailActivity;
                    eventDetailComponent.getClass();
                    return;
                }
                return;
            // Index 8 pairs Hilt_ExcursionActivity with ExcursionComponent.
            case 8:
                Hilt_ExcursionActivity hilt_ExcursionActivity = (Hilt_ExcursionActivity) baseActivity;
                if (!hilt_ExcursionActivity.injected) {
                    hilt_ExcursionActivity.injected = true;
                    ExcursionComponent excursionComponent = (ExcursionComponent) hilt_ExcursionActivity.generatedComponent();
                    ExcursionActivity excursionActivity = (ExcursionActivity) hilt_ExcursionActivity;
                    excursionComponent.getClass();
                    return;
                }
                return;
            // Index 9 pairs Hilt_FeedbackActivity with FeedbackComponent.
            case 9:
                Hilt_FeedbackActivity hilt_FeedbackActivity = (Hilt_FeedbackActivity) baseActivity;
                if (!hilt_FeedbackActivity.injected) {
                    hilt_FeedbackActivity.injected = true;
                    FeedbackComponent feedbackComponent = (FeedbackComponent) hilt_FeedbackActivity.generatedComponent();
                    FeedbackActivity feedbackActivity = (FeedbackActivity) hilt_FeedbackActivity;
                    feedbackComponent.getClass();
                    return;
                }
                return;
            // Index 10 pairs Hilt_FormDetailsActivity with FormDetailsComponent.
            case 10:
                Hilt_FormDetailsActivity hilt_FormDetailsActivity = (Hilt_FormDetailsActivity) baseActivity;
                if (!hilt_FormDetailsActivity.injected) {
                    hilt_FormDetailsActivity.injected = true;
                    FormDetailsComponent formDetailsComponent = (FormDetailsComponent) hilt_FormDetailsActivity.generatedComponent();
                    FormDetailsActivity formDetailsActivity = (FormDetailsActivity) hilt_FormDetailsActivity;
                    formDetailsComponent.getClass();
                    return;
                }
                return;
            // Index 11 pairs Hilt_FormListActivity with FormListComponent.
            case 11:
                Hilt_FormListActivity hilt_FormListActivity = (Hilt_FormListActivity) baseActivity;
                if (!hilt_FormListActivity.injected) {
                    hilt_FormListActivity.injected = true;
                    FormListComponent formListComponent = (FormListComponent) hilt_FormListActivity.generatedComponent();
                    FormListActivity formListActivity = (FormListActivity) hilt_FormListActivity;
                    formListComponent.getClass();
                    return;
                }
                return;
            // Index 12 pairs Hilt_HandOverActivity with HandOverComponent.
            case 12:
                Hilt_HandOverActivity hilt_HandOverActivity = (Hilt_HandOverActivity) baseActivity;
                if (!hilt_HandOverActivity.injected) {
                    hilt_HandOverActivity.injected = true;
                    HandOverComponent handOverComponent = (HandOverComponent) hilt_HandOverActivity.generatedComponent();
                    HandOverActivity handOverActivity = (HandOverActivity) hilt_HandOverActivity;
                    handOverComponent.getClass();
                    return;
                }
                return;
            // Index 13 pairs Hilt_ElteRexAddActivity with ElteRexAddComponent; indexes 13 to 15
            // are the three ElteRex screens.
            case 13:
                Hilt_ElteRexAddActivity hilt_ElteRexAddActivity = (Hilt_ElteRexAddActivity) baseActivity;
                if (!hilt_ElteRexAddActivity.injected) {
                    hilt_ElteRexAddActivity.injected = true;
                    ElteRexAddComponent elteRexAddComponent = (ElteRexAddComponent) hilt_ElteRexAddActivity.generatedComponent();
                    ElteRexAddActivity elteRexAddActivity = (ElteRexAddActivity) hilt_ElteRexAddActivity;
                    elteRexAddComponent.getClass();
                    return;
                }
                return;
            // Index 14 pairs Hilt_ElteRexDetailsActivity with ElteRexDetailsComponent.
            case 14:
                Hilt_ElteRexDetailsActivity hilt_ElteRexDetailsActivity = (Hilt_ElteRexDetailsActivity) baseActivity;
                if (!hilt_ElteRexDetailsActivity.injected) {
                    hilt_ElteRexDetailsActivity.injected = true;
                    ElteRexDetailsComponent elteRexDetailsComponent = (ElteRexDetailsComponent) hilt_ElteRexDetailsActivity.generatedComponent();
                    ElteRexDetailsActivity elteRexDetailsActivity = (ElteRexDetailsActivity) hilt_ElteRexDetailsActivity;
                    elteRexDetailsComponent.getClass();
                    return;
                }
                return;
            // Index 15 pairs Hilt_ElteRexActivity with ElteRexComponent.
            case 15:
                Hilt_ElteRexActivity hilt_ElteRexActivity = (Hilt_ElteRexActivity) baseActivity;
                if (!hilt_ElteRexActivity.injected) {
                    hilt_ElteRexActivity.injected = true;
                    ElteRexComponent elteRexComponent = (ElteRexComponent) hilt_ElteRexActivity.generatedComponent();
                    ElteRexActivity elteRexActivity = (ElteRexActivity) hilt_ElteRexActivity;
                    elteRexComponent.getClass();
                    return;
                }
                return;
            // Index 16 pairs Hilt_AlriLiaActivity with AlriLiaComponent.
            case 16:
                Hilt_AlriLiaActivity hilt_AlriLiaActivity = (Hilt_AlriLiaActivity) baseActivity;
                if (!hilt_AlriLiaActivity.injected) {
                    hilt_AlriLiaActivity.injected = true;
                    AlriLiaComponent alriLiaComponent = (AlriLiaComponent) hilt_AlriLiaActivity.generatedComponent();
                    AlriLiaActivity alriLiaActivity = (AlriLiaActivity) hilt_AlriLiaActivity;
                    alriLiaComponent.getClass();
                    return;
                }
                return;
            // Index 17 pairs Hilt_ImmunisationRecordActivity with ImmunisationRecordComponent.
            case 17:
                Hilt_ImmunisationRecordActivity hilt_ImmunisationRecordActivity = (Hilt_ImmunisationRecordActivity) baseActivity;
                if (!hilt_ImmunisationRecordActivity.injected) {
                    hilt_ImmunisationRecordActivity.injected = true;
                    ImmunisationRecordComponent immunisationRecordComponent = (ImmunisationRecordComponent) hilt_ImmunisationRecordActivity.generatedComponent();
                    ImmunisationRecordActivity immunisationRecordActivity = (ImmunisationRecordActivity) hilt_ImmunisationRecordActivity;
                    immunisationRecordComponent.getClass();
                    return;
                }
                return;
            // Index 18 pairs Hilt_InjuryDetailActivity with InjuryDetailComponent.
            case 18:
                Hilt_InjuryDetailActivity hilt_InjuryDetailActivity = (Hilt_InjuryDetailActivity) baseActivity;
                if (!hilt_InjuryDetailActivity.injected) {
                    hilt_InjuryDetailActivity.injected = true;
                    InjuryDetailComponent injuryDetailComponent = (InjuryDetailComponent) hilt_InjuryDetailActivity.generatedComponent();
                    InjuryDetailActivity injuryDetailActivity = (InjuryDetailActivity) hilt_InjuryDetailActivity;
                    injuryDetailComponent.getClass();
                    return;
                }
                return;
            // Index 19 pairs Hilt_IncidentListActivity with IncidentListComponent.
            case 19:
                Hilt_IncidentListActivity hilt_IncidentListActivity = (Hilt_IncidentListActivity) baseActivity;
                if (!hilt_IncidentListActivity.injected) {
                    hilt_IncidentListActivity.injected = true;
                    IncidentListComponent incidentListComponent = (IncidentListComponent) hilt_IncidentListActivity.generatedComponent();
                    IncidentListActivity incidentListActivity = (IncidentListActivity) hilt_IncidentListActivity;
                    incidentListComponent.getClass();
                    return;
                }
                return;
            // Index 20 pairs Hilt_GalneZaActivity with GalneZaComponent.
            case 20:
                Hilt_GalneZaActivity hilt_GalneZaActivity = (Hilt_GalneZaActivity) baseActivity;
                if (!hilt_GalneZaActivity.injected) {
                    hilt_GalneZaActivity.injected = true;
                    GalneZaComponent galneZaComponent = (GalneZaComponent) hilt_GalneZaActivity.generatedComponent();
                    GalneZaActivity galneZaActivity = (GalneZaActivity) hilt_GalneZaActivity;
                    galneZaComponent.getClass();
                    return;
                }
                return;
            // Index 21 pairs Hilt_InviteMembersActivity with InviteMembersComponent.
            case 21:
                Hilt_InviteMembersActivity hilt_InviteMembersActivity = (Hilt_InviteMembersActivity) baseActivity;
                if (!hilt_InviteMembersActivity.injected) {
                    hilt_InviteMembersActivity.injected = true;
                    InviteMembersComponent inviteMembersComponent = (InviteMembersComponent) hilt_InviteMembersActivity.generatedComponent();
                    InviteMembersActivity inviteMembersActivity = (InviteMembersActivity) hilt_InviteMembersActivity;
                    inviteMembersComponent.getClass();
                    return;
                }
                return;
            // Index 22 pairs Hilt_DormeViaActivity with DormeViaComponent.
            case 22:
                Hilt_DormeViaActivity hilt_DormeViaActivity = (Hilt_DormeViaActivity) baseActivity;
                if (!hilt_DormeViaActivity.injected) {
                    hilt_DormeViaActivity.injected = true;
                    DormeViaComponent dormeViaComponent = (DormeViaComponent) hilt_DormeViaActivity.generatedComponent();
                    DormeViaActivity dormeViaActivity = (DormeViaActivity) hilt_DormeViaActivity;
                    dormeViaComponent.getClass();
                    return;
                }
                return;
            // Index 23 pairs Hilt_AddLibraryItemActivity with AddLibraryItemComponent; indexes 23
            // to 25 are the three library screens.
            case 23:
                Hilt_AddLibraryItemActivity hilt_AddLibraryItemActivity = (Hilt_AddLibraryItemActivity) baseActivity;
                if (!hilt_AddLibraryItemActivity.injected) {
                    hilt_AddLibraryItemActivity.injected = true;
                    AddLibraryItemComponent addLibraryItemComponent = (AddLibraryItemComponent) hilt_AddLibraryItemActivity.generatedComponent();
                    AddLibraryItemActivity addLibraryItemActivity = (AddLibraryItemActivity) hilt_AddLibraryItemActivity;
                    addLibraryItemComponent.getClass();
                    return;
                }
                return;
            // Index 24 pairs Hilt_LibraryDetailsActivity with LibraryDetailsComponent.
            case 24:
                Hilt_LibraryDetailsActivity hilt_LibraryDetailsActivity = (Hilt_LibraryDetailsActivity) baseActivity;
                if (!hilt_LibraryDetailsActivity.injected) {
                    hilt_LibraryDetailsActivity.injected = true;
                    LibraryDetailsComponent libraryDetailsComponent = (LibraryDetailsComponent) hilt_LibraryDetailsActivity.generatedComponent();
                    LibraryDetailsActivity libraryDetailsActivity = (LibraryDetailsActivity) hilt_LibraryDetailsActivity;
                    libraryDetailsComponent.getClass();
                    return;
                }
                return;
            // Index 25 pairs Hilt_LibraryActivity with LibraryComponent.
            case 25:
                Hilt_LibraryActivity hilt_LibraryActivity = (Hilt_LibraryActivity) baseActivity;
                if (!hilt_LibraryActivity.injected) {
                    hilt_LibraryActivity.injected = true;
                    LibraryComponent libraryComponent = (LibraryComponent) hilt_LibraryActivity.generatedComponent();
                    LibraryActivity libraryActivity = (LibraryActivity) hilt_LibraryActivity;
                    libraryComponent.getClass();
                    return;
                }
                return;
            // Index 26 pairs Hilt_MainActivity with MainComponent.
            case 26:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) baseActivity;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    MainComponent mainComponent = (MainComponent) hilt_MainActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) hilt_MainActivity;
                    mainComponent.getClass();
                    return;
                }
                return;
            // Index 27 pairs Hilt_MedicationDetailActivity with MedicationDetailComponent.
            case 27:
                Hilt_MedicationDetailActivity hilt_MedicationDetailActivity = (Hilt_MedicationDetailActivity) baseActivity;
                if (!hilt_MedicationDetailActivity.injected) {
                    hilt_MedicationDetailActivity.injected = true;
                    MedicationDetailComponent medicationDetailComponent = (MedicationDetailComponent) hilt_MedicationDetailActivity.generatedComponent();
                    MedicationDetailActivity medicationDetailActivity = (MedicationDetailActivity) hilt_MedicationDetailActivity;
                    medicationDetailComponent.getClass();
                    return;
                }
                return;
            // Index 28 is the highest explicit index and pairs Hilt_MedicationFormActivity with
            // MedicationFormComponent.
            case 28:
                Hilt_MedicationFormActivity hilt_MedicationFormActivity = (Hilt_MedicationFormActivity) baseActivity;
                if (!hilt_MedicationFormActivity.injected) {
                    hilt_MedicationFormActivity.injected = true;
                    MedicationFormComponent medicationFormComponent = (MedicationFormComponent) hilt_MedicationFormActivity.generatedComponent();
                    MedicationFormActivity medicationFormActivity = (MedicationFormActivity) hilt_MedicationFormActivity;
                    medicationFormComponent.getClass();
                    return;
                }
                return;
            // Catches every index that is not 0 to 28. For example, both 29 and -1 arrive here,
            // and either one throws ClassCastException unless the activity really is a
            // Hilt_MedicationListActivity.
            default:
                Hilt_MedicationListActivity hilt_MedicationListActivity = (Hilt_MedicationListActivity) baseActivity;
                if (!hilt_MedicationListActivity.injected) {
                    hilt_MedicationListActivity.injected = true;
                    // The component must implement MedicationListComponent; as in the other
                    // branches, the flag is already true if this cast fails.
                    MedicationListComponent medicationListComponent = (MedicationListComponent) hilt_MedicationListActivity.generatedComponent();
                    MedicationListActivity medicationListActivity = (MedicationListActivity) hilt_MedicationListActivity;
                    // Throws NullPointerException if generatedComponent() returned null, which
                    // ends the last branch the same way as all the others.
                    medicationListComponent.getClass();
                    return;
                }
                return;
        }
    }
}
