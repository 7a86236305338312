package app.requestaccess;

/**
 * The request-access fragment's injector in the generated component; the fragment has no members to inject.
 */
public interface RequestAccessFragmentInjector {
}
