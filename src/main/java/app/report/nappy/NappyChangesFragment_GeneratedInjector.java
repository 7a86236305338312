package app.report.nappy;

/**
 * The nappy changes fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface NappyChangesFragment_GeneratedInjector {
}
