package app.report.adapter;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface NappyDetailComponent {
}
