/*
 * Handles two events for a HomeFragment's timeline. A result from a post screen either removes the
 * post at a given position or stores the media index shown for it. A loaded native ad becomes an
 * entry at index 1 of cachedPosts, after which timelines is rebuilt and handed to the adapter.
 * Both paths work on the fragment's timelines, cachedPosts and adapter fields.
 */
package app.timeline;

import android.content.Intent;
import android.os.RemoteException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.ui.x_2;

import au.com.dortelio.domain.model.PostModel;

import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.zk_2;

import java.util.ArrayList;
import java.util.Collection;

import collections.ListUtils;
import nativead.NativeAdLoadedListener;

public final class ResultCallback implements ActivityResultCallback, NativeAdLoadedListener {
    public final HomeFragment homeFragment;

    public ResultCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment fragment = this.homeFragment;
        tb1.g("this$0", fragment);
        // A result without an intent, or a null or empty timelines, leaves everything unchanged.
        Intent intent = ((ActivityResult) obj).getData();
        if (intent == null) return;
        ArrayList list = fragment.timelines;
        if (list == null || list.size() == 0) return;
        Intent data = intent;
        if (data != null) {
            // A negative media value removes the post at the given position. Any other value is
            // stored as that post's mediaIndex. Example: media 2 and position 3 set
            // timelines[3].mediaIndex to 2 and call notifyItemChanged(3), while media -1 and
            // position 3 remove entry 3.
            int media = data.getIntExtra("intent_post_media", 0);
            // Default -1 means no position. In either branch it is ignored, as is any index
            // past the end.
            int position = data.getIntExtra("intent_post_pos", -1);
            if (media < 0) {
                x_2 listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    ArrayList posts = fragment.timelines;
                    if (posts != null) {
                        if (position < 0 || position >= posts.size()) return;
                        // Only timelines loses the entry here, and the adapter is given a list
                        // built from what remains.
                        PostModel postModel = (PostModel) posts.remove(position);
                        listAdapter.u(ListUtils.toList(posts));
                    } else {
                        tb1.D("timelines");
                        throw null;
                    }
                } else {
                    tb1.D("adapter");
                    throw null;
                }
            } else if (position >= 0) {
                ArrayList posts = fragment.timelines;
                if (posts != null) {
                    if (position < posts.size()) {
                        ArrayList currentPosts = fragment.timelines;
                        if (currentPosts != null) {
                            ((PostModel) currentPosts.get(position)).mediaIndex = media;
                            HomeAdapter itemAdapter = fragment.adapter;
                            if (itemAdapter != null) {
                                itemAdapter.notifyItemChanged(position);
                                return;
                            } else {
                                tb1.D("adapter");
                                throw null;
                            }
                        }
                        tb1.D("timelines");
                        throw null;
                    }
                    return;
                }
                tb1.D("timelines");
                throw null;
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(zk_2 nativeAd) {
        HomeFragment fragment = this.homeFragment;
        tb1.g("this$0", fragment);
        if (fragment.requireActivity().isDestroyed()) {
            // The screen is gone, so the loaded ad is released instead of shown.
            try {
                nativeAd.a.x();
                return;
            } catch (RemoteException e) {
                gp_2.e("", e);
                return;
            }
        }
        // A null cachedPosts makes the method call tb1.D with its name and throw.
        Collection collection = fragment.cachedPosts;
        if (collection == null) {
            tb1.D("originalItems");
            throw null;
        }
        // The ad is inserted only when at least one post is cached, so index 1 always exists.
        // Example: cached [p0, p1] become [p0, ad, p1], and timelines is then rebuilt from them.
        if (!collection.isEmpty()) {
            PostModel postModel = PostModel.copy(new PostModel(), null, "Advertisement", null, null, null, -5);
            // The ad object is stored on the placeholder post so the row built for that entry can
            // reach it.
            postModel.callback = nativeAd;
            ArrayList posts = fragment.cachedPosts;
            if (posts != null) {
                posts.add(1, postModel);
                ArrayList cachedPosts = fragment.cachedPosts;
                if (cachedPosts != null) {
                    fragment.timelines = HomeFragment.filterBlockedPosts(cachedPosts);
                    HomeAdapter homeAdapter = fragment.adapter;
                    if (homeAdapter != null) {
                        homeAdapter.submitPosts(fragment.timelines);
                    } else {
                        tb1.D("adapter");
                        throw null;
                    }
                } else {
                    tb1.D("originalItems");
                    throw null;
                }
            } else {
                tb1.D("originalItems");
                throw null;
            }
        }
    }
}
