/*
 * Serves the people picker with two state streams, one for rooms and one for tags. It also
 * provides a request that fetches the filtered people list and a static test for whether a person
 * carries any selected tag. filterPeople reads the session's centre, user and token at call time
 * and pairs the request with a PriviTixFetchTwoCoroutine bound to this model.
 */
package au.com.dortelio.ui.privitix;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.sync.NotificationRepository;
import app.sync.PostRepository;
import app.sync.RoomListCoroutine;

import flow.ApiCallFlow;
import flow.StateFlowFactory;
import flow.StateStream;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

import app.model.OptionalParams;

import app.privitix.PriviTixFetchTwoCoroutine;

/**
 * Holds separate rooms and tags streams; both start in the same initial OptionalParams, so observers
 * get a value before any fetch completes.
 */
public final class PriviTixViewModel extends ResultStateViewModel {
    public final NotificationRepository repository;
    public final PostRepository dataSource;

    public PriviTixViewModel(NotificationRepository repository, PostRepository dataSource) {


        this.repository = repository;
        this.dataSource = dataSource;
        // Each stream gets its own OptionalParams instance; rooms and tags refer to the same
        // objects as their mutable fields.
        this.mutableRooms = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.rooms = mutableRooms;
        this.mutableTags = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.tags = mutableTags;
    }

    public final StateStream mutableRooms;
    public final StateStream rooms;
    public final StateStream mutableTags;
    public final StateStream tags;

    /**
     * Returns true at the first outcome whose tagId is in selectedTagIds, and false when there are
     * no outcomes. Example: outcomes with tag ids 4 and 9 return true against a selection of 9 and
     * false against an empty selection.
     */
    public static boolean hasMatchingTag(UserModel userModel, ArrayList selectedTagIds) {
        if (userModel.outComes.isEmpty()) {
            return false;
        } else {
            for (OutComeModel outcome : (List<OutComeModel>) userModel.outComes) {
                if (selectedTagIds.contains(outcome.tagId)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void filterPeople(String all, String focusGroup, List daySelected, List items) {
        PostRepository postRepository = this.dataSource;

        // RoomListCoroutine takes all, daySelected, focusGroup and items in that order, which
        // differs from this method's parameter order.
        j3_2.u(j3_2.w(new ApiCallFlow(new RoomListCoroutine(
                postRepository,
                UserSession.getCentreId(),
                UserSession.getUserId(),
                UserSession.getToken(),
                all,
                daySelected,
                focusGroup,
                items,
                null)),
                new PriviTixFetchTwoCoroutine(this, null)),
                e_2.G(this));
    }
}
