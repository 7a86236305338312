/*
 * Row holder for a private note. It takes the staff, date and note text views and a nested media
 * RecyclerView from the binding. It then gives that nested list its own
 * LinearLayoutManagerWrapper.
 */
package app.viewholder;

import app.adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.binding.MultiViewBinding;

import com.google.android.gms.internal.ads.tb1;

public final class PrivateNoteViewHolder extends RecyclerView.ViewHolder {
    public final CustomClickTextView noteView;
    public final CustomClickTextView dateView;
    public final CustomClickTextView staffView;
    public final RecyclerView mediaList;

    public PrivateNoteViewHolder(MultiTypeAdapter multiTypeAdapter, MultiViewBinding multiViewBinding2) {
        super(multiViewBinding2.getConstraintLayout());
        // Binding slots are mapped by position, not by name: quaternary to staff, primary to date,
        // secondary to note, and tertiary to the media list. Each cast throws ClassCastException
        // if the slot holds a different view type.
        CustomClickTextView textView = (CustomClickTextView) multiViewBinding2.quaternaryView;
        tb1.f("itemPrivateNoteTvStaff", textView);
        this.staffView = textView;
        textView = (CustomClickTextView) multiViewBinding2.primaryView;
        tb1.f("itemPrivateNoteTvDate", textView);
        this.dateView = textView;
        textView = (CustomClickTextView) multiViewBinding2.secondaryView;
        tb1.f("itemPrivateNoteTvNote", textView);
        this.noteView = textView;
        RecyclerView recyclerView = (RecyclerView) multiViewBinding2.tertiaryView;
        tb1.f("itemPrivateNoteRvMedia", recyclerView);
        this.mediaList = recyclerView;
        tb1.g("ctx", multiTypeAdapter.getContext());
        // Each holder needs its own manager, because RecyclerView throws if given a LayoutManager
        // that is already attached to another RecyclerView.
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(
                0,
                false
        );
        RecyclerView mediaList = this.mediaList;
        // Fixed size lets the nested list skip resizing itself when its adapter contents change.
        // This is only correct if its dimensions do not depend on how many media items it holds.
        mediaList.setHasFixedSize(true);
        mediaList.setLayoutManager(layoutManager);
    }
}
