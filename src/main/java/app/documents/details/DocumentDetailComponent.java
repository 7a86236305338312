package app.documents.details;

/**
 * Empty component interface; the Hilt document detail activity casts its generated component to it.
 */
public interface DocumentDetailComponent {
}
