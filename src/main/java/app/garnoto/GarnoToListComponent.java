package app.garnoto;

/**
 * The child goals fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface GarnoToListComponent {
}
