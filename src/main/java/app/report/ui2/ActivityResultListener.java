package app.report.ui2;

/**
 * The temperature check fragment's injector in the generated component; the fragment has no
 * members to inject.
 */
public interface ActivityResultListener {
}
