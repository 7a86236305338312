package app.publicmode;

/**
 * The visitor sign-out fragment's injector in the generated component; the fragment has no members
 * to inject.
 */
public interface VisitorSignOutComponent {
}
