/*
 * Starts work for tracks, posts and user saves, none of which returns a result to the caller. Each
 * public method builds one coroutine object carrying this view model and its arguments, then
 * passes it with e_2.G(this) to tb1.t.
 */
package au.com.dortelio.ui.base.viewmodel;

import app.viewmodel.actions.PostActivityCoroutine;
import app.viewmodel.actions.SaveUserCoroutine;
import app.viewmodel.actions.SaveUserDetailCoroutine;

import api.ApiClient;

import app.ui.base.ResultStateViewModel;

import app.remote.ApiService;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class TrackViewModel extends ResultStateViewModel {
    public final ApiService trackRepository;
    public final ApiClient postRepository;

    public TrackViewModel(ApiService trackRepository, ApiClient postRepository) {
        this.trackRepository = trackRepository;
        this.postRepository = postRepository;
    }

    public final void refreshTracks() {
        // Refreshing runs SaveUserDetailCoroutine and takes no input beyond this view model.
        tb1.t(e_2.G(this), null, 0, new SaveUserDetailCoroutine(this, null), 3);
    }

    public final void addPostTracks(String str, List list) {
        tb1.g("postId", str);
        tb1.t(e_2.G(this), null, 0, new PostActivityCoroutine(list, str, this, null), 3);
    }

    /**
     * Saves the current user against the given document, in the view model's scope.
     */
    public final void saveUserCoroutine(String documentId) {
        tb1.t(e_2.G(this), null, 0, new SaveUserCoroutine(this, documentId, null), 3);
    }
}
