package app.report.collect;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface ReportComponent {
}
