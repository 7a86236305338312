package app.publicmode2;

/**
 * The public mode PIN fragment's injector in the generated component; the fragment has no members
 * to inject.
 */
public interface ActivityResultListener {
}
