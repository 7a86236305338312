package app.notifications;

/**
 * The notifications screen's injector in the generated component; the screen has no members to
 * inject.
 */
public interface HiltComponentEntryPoint {
}
