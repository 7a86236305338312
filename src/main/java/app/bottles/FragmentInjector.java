package app.bottles;

/**
 * The bottles fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface FragmentInjector {
}
