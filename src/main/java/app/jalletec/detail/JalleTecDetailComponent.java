package app.jalletec.detail;

/**
 * The screen's injector in the generated component; the screen has no members to inject.
 */
public interface JalleTecDetailComponent {
}
