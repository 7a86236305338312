package app.childdetail;

/**
 * The child detail fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface ParentFragmentComponent {
}
