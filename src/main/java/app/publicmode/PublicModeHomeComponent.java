package app.publicmode;

/**
 * The public mode home fragment's injector in the generated component; the fragment has no members
 * to inject.
 */
public interface PublicModeHomeComponent {
}
