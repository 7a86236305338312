package app.incident;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface IncidentListComponent {
}
