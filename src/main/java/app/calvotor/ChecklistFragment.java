package app.calvotor;

/**
 * The sleep check fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface ChecklistFragment {
}
