/*
 * Holds the sign-out screen's injected ImageUploader and PostRepository, whose source field the
 * fragment uses to build the sign-out list request. It also holds two flows the fragment observes.
 */
package au.com.dortelio.ui.publicmode;

import flow.EventFlow;
import flow.StateFlowFactory;

import app.sync.PostRepository;
import app.sync.ImageUploader;

import app.ui.base.ResultStateViewModel;

public final class VisitorSignOutViewModel extends ResultStateViewModel {
    public final EventFlow signOuts;
    public final EventFlow signOutResult;
    public final EventFlow pendingSignOuts;
    public final EventFlow pendingSignOutResult;
    public final PostRepository repository;
    public final ImageUploader dataSource;

    public VisitorSignOutViewModel(
            ImageUploader imageUploader,
            PostRepository postRepository
    ) {
        super();
        this.dataSource = imageUploader;
        this.repository = postRepository;
        var dataStat = StateFlowFactory.create(
                0,
                null,
                0x7
        );

        // Each public flow is the same object as its pending field: signOuts is pendingSignOuts
        // and signOutResult is pendingSignOutResult. Both are created with identical arguments.
        this.pendingSignOuts = dataStat;
        this.signOuts = pendingSignOuts;

        var dataStat2 = StateFlowFactory.create(0, null, 0x7);
        this.pendingSignOutResult = dataStat2;
        this.signOutResult = pendingSignOutResult;
    }

}
