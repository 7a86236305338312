/*
 * Holds the UserRequests that InviteMembersActivity uses to build a FamilyInviteSender, and an
 * event flow published as state that the activity observes. InviteMembersLoader is given this view
 * model when an invite is sent.
 */
package au.com.dortelio.ui.invitefamilymembers;

import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;

import flow.StateFlowFactory;

public final class InviteMembersViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final EventFlow mutableState;
    public final EventFlow state;

    public InviteMembersViewModel(UserRequests userRequests) {
        this.repository = userRequests;
        mutableState = StateFlowFactory.sharedFlow(0, null, 7);
        state = mutableState;
    }
}
