/*
 * Receives results for the child collage screen, with mode picking which result it handles. In
 * mode 0 the result is a page of MediaModel items. They are appended to the activity's
 * collageItems, with comma-joined media URLs split into one entry each and .mov video URLs
 * rewritten to mp4, and then the list is refreshed or a new adapter built. In other modes the
 * result is a Boolean from saving the selected media, reported as a success or failure message. In
 * mode 1 the auth-required path shows the activity's selection dialog.
 */
package ui.childcollage;

import app.adapter.MultiTypeAdapter;

import androidx.fragment.app.FragmentManager;

import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;
import androidx.media3.ui.R;

import java.util.List;

public final class ChildCollageObserver extends ErrorStateObserver {
    public final ChildCollageActivity activity;
    public final int mode;

    public ChildCollageObserver(ChildCollageActivity activity,int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object data) {
        switch (mode) {
            case 0:
                final List<MediaModel> items = (List<MediaModel>) data;
                super.onUnknownError(items);
                if (items != null) {
                    // pageOffset grows by the number of items received, not the number of entries
                    // after splitting; for example, two items where one holds "a.jpg,b.jpg" add 2
                    // to pageOffset but 3 entries to collageItems.
                    activity.pageOffset += items.size();
                    for (int i = 0, len = items.size(); i < len; i++) {
                        final MediaModel e = items.get(i);
                        if (StringUtils.contains(e.mediaUrl, ",", false)) {
                            final String[] multiArray = StringUtils.split(e.mediaUrl, new String[]{","}).toArray(new String[0]);
                            for (int j = 0, iLen = multiArray.length; j < iLen; j++) {
                                // The first part replaces the original item's URL and reuses that
                                // object; each further part becomes a new MediaModel via
                                // MediaModel.copy carrying the original's mediaType.
                                if (j == 0) {
                                    e.mediaUrl = multiArray[j];
                                    if (e.isVideo()) {
                                        // Only URLs ending in .mov are rewritten, and only for
                                        // video items.
                                        if (StringUtils.endsWith(e.mediaUrl, ".mov"))
                                            e.mediaUrl = StringUtils.replace(e.mediaUrl, "mov", "mp4");
                                    }
                                    activity.collageItems.add(activity.collageItems.size(), e);
                                } else {
                                    var mediaUrl = multiArray[j];
                                    if (e.isVideo()) {
                                        if (StringUtils.endsWith(mediaUrl, ".mov"))
                                            mediaUrl = StringUtils.replace(mediaUrl, "mov", "mp4");
                                    }
                                    final MediaModel model = MediaModel.copy(new MediaModel(), mediaUrl, e.mediaType, null, null, null, null, null, 0, 0, false, 1020);
                                    activity.collageItems.add(activity.collageItems.size(), model);
                                }
                            }
                        } else {
                            if (e.isVideo()) {
                                if (StringUtils.endsWith(e.mediaUrl, ".mov"))
                                    e.mediaUrl = StringUtils.replace(e.mediaUrl, "mov", "mp4");
                            }
                            activity.collageItems.add(activity.collageItems.size(), e);
                        }
                    }
                    activity.getBinding().swipeRefreshLayout.setRefreshing(false);
                    // While loading more, loadingMore is cleared and only the current adapter is
                    // notified; otherwise a new MultiTypeAdapter is built with collageItems and
                    // attached to the recycler view.
                    if (activity.loadingMore) {
                        activity.loadingMore = false;
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        activity.adapter = new MultiTypeAdapter(2, activity, activity.collageItems);
                        activity.getBinding().recyclerView.setAdapter(activity.adapter);
                    }


                } else {
                    activity.getBinding().swipeRefreshLayout.setRefreshing(false);
                }
                break;
            default:
                var resources = (Boolean) data;
                super.onUnknownError(resources);
                // Any error from dismissing is swallowed so the result is still reported.
                try {
                    activity.selectionCallback.dismiss();
                } catch (Exception e) {
                    // The dialog may already be gone.
                }
                // When tb1.a(resources, true) holds, every adapter item loses its selected flag
                // before the saved message and the selection UI update; otherwise the
                // download-failed string is shown.
                if (tb1.a(resources,true)) {
                    for (Object anItem : activity.adapter.items) {
                        ((MediaModel) anItem).selected = false;
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.showErrorCode(StringResources.msg_media_is_saved);
                    activity.updateSelectionUi();
                } else {
                    activity.showErrorCode(R.string.exo_download_failed);
                }
                break;
        }
    }

    @Override
    public final void onAuthRequired() {
        switch (mode) {
            case 1:
                // Checks isAdded so a repeated call does not show the same dialog fragment a
                // second time.
                if (!activity.selectionCallback.isAdded()){
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    activity.selectionCallback.show(fragmentManager, "");
                }
                break;

            default:
                super.onAuthRequired();
                break;
        }
    }
}
