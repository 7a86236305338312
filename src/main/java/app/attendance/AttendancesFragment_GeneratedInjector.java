package app.attendance;

/**
 * The attendances fragment's injector in the generated component; the fragment has no members to
 * inject.
 */
public interface AttendancesFragment_GeneratedInjector {
}
