package app.ralbevik.details;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface ElteRexDetailsComponent {
}
