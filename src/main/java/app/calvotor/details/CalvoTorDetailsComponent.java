package app.calvotor.details;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface CalvoTorDetailsComponent {
}
