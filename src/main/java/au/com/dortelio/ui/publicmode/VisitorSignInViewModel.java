/*
 * Holds what the sign-in screen needs: the ImageUploader that the fragment uses as the sign-in
 * request's source, the ReportRepository that supplies the visitor list, and two flows the
 * fragment observes.
 */
package au.com.dortelio.ui.publicmode;

import flow.EventFlow;
import flow.StateFlowFactory;

import app.sync.ReportRepository;
import app.sync.ImageUploader;

import app.ui.base.ResultStateViewModel;

public final class VisitorSignInViewModel extends ResultStateViewModel {
    public final ImageUploader dataSource;
    public final ReportRepository repository;
    public final EventFlow visitors;
    public final EventFlow signInResult;
    public final EventFlow pendingVisitors;
    public final EventFlow pendingSignInResult;

    public VisitorSignInViewModel(
            ImageUploader imageUploader,
            ReportRepository reportRepository
    ) {
        super();
        this.dataSource = imageUploader;
        this.repository = reportRepository;

        var dataStat1 = StateFlowFactory.create(0, null, 0x7);

        // Each pending field and its public counterpart refer to one object, and both pairs are
        // built with identical arguments.
        this.pendingVisitors = dataStat1;
        this.visitors = pendingVisitors;

        var dataStat2 = StateFlowFactory.create(0, null, 0x7);

        this.pendingSignInResult = dataStat2;
        this.signInResult = pendingSignInResult;
    }

}
