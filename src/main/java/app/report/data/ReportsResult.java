package app.report.data;

import java.util.List;

/**
 * A report list load's result: the reports to show.
 */
public final class ReportsResult {
    public final List reports;

    public ReportsResult(List reports) {
        this.reports = reports;
    }

    @Override
    public String toString() {
        return "ReportsResult(reports=" + reports + ")";
    }
}
