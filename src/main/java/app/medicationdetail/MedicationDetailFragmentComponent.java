package app.medicationdetail;

/**
 * The screen's injector in the generated component; the screen has no members to inject. The
 * fragment's Hilt base casts the component to CentreApi, its name for this injector.
 */
public interface MedicationDetailFragmentComponent extends CentreApi {
}
