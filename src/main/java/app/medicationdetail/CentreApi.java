package app.medicationdetail;

/**
 * The medication detail fragment's injector in the generated component; the fragment has no
 * members to inject.
 */
public interface CentreApi {
}
