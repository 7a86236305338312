package app.medicationdetail;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface MedicationDetailComponent {
}
