/*
 * Holds the report and form repositories that the attendance detail screen calls, plus two state
 * flows that the screen observes, each starting from an equal OptionalParams value. Each exposed
 * flow field points at the same object as its mutable twin, so a write through one is seen through
 * the other.
 */
package au.com.dortelio.ui.attendancedetail;

import app.ui.base.ResultStateViewModel;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.FormRepository;
import app.sync.ReportRepository;

public final class AttendanceDetailViewModel extends ResultStateViewModel {
    public final ReportRepository reportRepository;
    public final FormRepository attendanceRepository;
    public final Flow mutableDetailState;
    public final Flow detailState;
    public final Flow mutableDailyState;
    public final Flow dailyState;

    public AttendanceDetailViewModel(ReportRepository reportRepository, FormRepository attendanceRepository) {
        this.reportRepository = reportRepository;
        this.attendanceRepository = attendanceRepository;
        mutableDetailState = StateFlowFactory.createFlow(new OptionalParams(false, true, null, null, null, 29));
        detailState = mutableDetailState;
        mutableDailyState = StateFlowFactory.createFlow(new OptionalParams(false, true, null, null, null, 29));
        dailyState = mutableDailyState;
    }
}
