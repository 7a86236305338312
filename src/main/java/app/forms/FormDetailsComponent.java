package app.forms;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface FormDetailsComponent {
}
