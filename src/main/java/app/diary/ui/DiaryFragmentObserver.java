/*
 * Observes results for a StaffDiaryFragment, and its type picks how incoming data is read. Type 0
 * takes a diary list and shows it in the fragment. Any other type takes an UpdateStaffDiaryResult
 * and, on success, marks the item at its position as completed. Both branches hand the data to the
 * base handler first, and null data goes no further.
 */
package app.diary.ui;

import au.com.dortelio.domain.model.DiaryModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import app.gallery.MediaDiaryAdapter;
import app.ui.base.ErrorStateObserver;

public final class DiaryFragmentObserver extends ErrorStateObserver
{
    public final int type;

    public final StaffDiaryFragment fragment;

    @Override
    public void onUnknownError(Object dd) {
        final StaffDiaryFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                List jkl = (List)dd;
                super.onUnknownError(jkl);
                if (jkl != null) {
                    fragment.showDiaries(jkl);
                }
                break;
            }
            default: {
                UpdateStaffDiaryResult uuvv = (UpdateStaffDiaryResult)dd;
                super.onUnknownError(uuvv);
                if (uuvv != null) {
                    // Only a successful result changes the list. The item at pos is flagged and
                    // only that row is redrawn, so pos must be a valid index into adapter.items or
                    // get throws.
                    if (uuvv.isSuccess) {
                        final MediaDiaryAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        ((DiaryModel)adapter.items.get(uuvv.pos)).isTaskCompleted = true;
                        adapter.notifyItemChanged(uuvv.pos);
                        // Only on the task screen is a DiaryReminderFilter built for this fragment
                        // and passed on after the update. On the diary screen this step is
                        // skipped.
                        if (fragment.isTaskScreen) {
                            tb1.t(com.bumptech.glide.d_2.D(fragment), eq.k0_2.b, 0, new DiaryReminderFilter(fragment, null), 2);
                        }
                    }
                }
                break;
            }
        }

    }

    public DiaryFragmentObserver(final StaffDiaryFragment staffDiaryFragment, int type) {
        super(staffDiaryFragment);
        this.type = type;
        this.fragment = staffDiaryFragment;
    }
}
