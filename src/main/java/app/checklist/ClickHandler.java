/*
 * Routes clicks on a CheckListDetailFragment's views to the fragment by kind: 0 submits, 1 opens
 * the media editor, and every other value calls onActionClicked.
 */
package app.checklist;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

import app.roster.NavigationHelper;

import app.ui.util.FlagDefaults;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor; it picks the branch of onClick for every click this handler
     * receives.
     */
    public final int kind;
    public final CheckListDetailFragment fragment;

    public ClickHandler(CheckListDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CheckListDetailFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    int DEFAULT_POSITION = CheckListDetailFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    fragment2.submit(null, true);
                    return;
                }
            case 1:
                {
                    int position = CheckListDetailFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    int flag = FlagDefaults.value;
                    // mediaItems and mediaOptions are read at click time, so the editor gets
                    // whatever the fragment holds at that moment.
                    NavigationHelper.openEditMedia(fragment2.requireBaseActivity(), fragment2.mediaItems, true, fragment2.mediaOptions);
                    return;
                }
            case 2:
                {
                    int type2 = CheckListDetailFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    fragment2.onActionClicked();
                    return;
                }
            // Any kind other than 0 and 1, not just 2, lands here and acts the same as 2.
            default:
                {
                    int type = CheckListDetailFragment.DEFAULT_POSITION;
                    tb1.g("this$0", fragment2);
                    fragment2.onActionClicked();
                    return;
                }
        }
    }
}
