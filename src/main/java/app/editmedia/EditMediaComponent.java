package app.editmedia;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface EditMediaComponent {
}
