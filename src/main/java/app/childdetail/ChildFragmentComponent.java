package app.childdetail;

/**
 * The child daily info fragment's injector in the generated component; the fragment has no members
 * to inject.
 */
public interface ChildFragmentComponent {
}
