package app.report;

/**
 * The sunscreen fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface SunscreenFragmentInjector {
}
