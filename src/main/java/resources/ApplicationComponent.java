package resources;

/**
 * The application's injector in its generated component; the application has no members to inject.
 */
public interface ApplicationComponent {
}
