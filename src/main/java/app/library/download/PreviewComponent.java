package app.library.download;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface PreviewComponent {
}
