/*
 * Click handler shared by a curriculum row's two tap targets: caseId 0 is the post text and any
 * other value is the whole row. Both read the row's item from the adapter's list at index
 * holder.d() and pass 0, the clicked view and the item to the adapter's ItemClickListener. Only
 * the row target checks selection mode first.
 */
package app.ui.curriculum;

import android.view.View;

import au.com.dortelio.domain.model.DiaryModel;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

public final class DiaryItemClickListener implements View.OnClickListener {
    public final int caseId;
    public final CurriculumAdapter adapter;
    public final CurriculumViewHolder holder;

    public DiaryItemClickListener(final CurriculumAdapter curriculumAdapter, final CurriculumViewHolder curriculumViewHolder, final int n) {
        this.caseId = n;
        this.adapter = curriculumAdapter;
        this.holder = curriculumViewHolder;
    }

    @Override
    public final void onClick(final View view) {
        final int caseId = this.caseId;
        final CurriculumViewHolder holder = this.holder;
        final CurriculumAdapter adapter = this.adapter;
        switch (caseId) {
            default: {
                tb1.g("this$0", adapter);
                tb1.g("this$1", holder);
                if (adapter.selectionMode) {
                    if (holder.d() >= 0) {
                        // The flag is then flipped by XOR with true, false to true and back, and
                        // notifyDataSetChanged rebinds every row so the checkbox shows it.
                        final Object value = adapter.items.get(holder.d());
                        tb1.f("get(...)", value);
                        ((DiaryModel) value).selected = true ^ ((DiaryModel) value).selected;
                        adapter.notifyDataSetChanged();
                    }
                }
                else {
                    final ItemClickListener n = adapter.itemListener;
                    if (n != null && holder.d() >= 0) {
                        // As in the branch above, a negative position means the click is ignored.
                        final Object item = adapter.items.get(holder.d());
                        tb1.d(view);
                        // The first argument is 0 for both targets, so a listener can tell them
                        // apart only by the view.
                        n.onItemClick(0, view, item);
                    }
                }
                return;
            }
            case 0: {
                tb1.g("this$0", adapter);
                tb1.g("this$1", holder);
                final ItemClickListener n2 = adapter.itemListener;
                tb1.d(n2);
                if (holder.d() < 0) return;
                final Object item2 = adapter.items.get(holder.d());
                tb1.d(view);
                n2.onItemClick(0, view, item2);
            }
        }
    }
}
