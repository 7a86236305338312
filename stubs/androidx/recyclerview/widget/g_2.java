package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Stands for RecyclerView.Adapter under its R8 name (g_2), with its members under their R8 names:
 * b() getItemCount, c(int) getItemId, d(int) getItemViewType, h(holder, position) onBindViewHolder,
 * j(parent, viewType) onCreateViewHolder, e() notifyDataSetChanged, f(int) notifyItemChanged;
 * X is its data observable, whose f(start, count) is notifyItemRangeRemoved.
 */
public abstract class g_2 extends RecyclerView.Adapter<o_2> {

    /** The adapter's data observable under its R8 name. */
    public final class Observable {
        public void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final Observable X = new Observable();

    public abstract int b();

    public long c(int position) {
        return RecyclerView.NO_ID;
    }

    public int d(int position) {
        return 0;
    }

    public abstract void h(o_2 holder, int position);

    public abstract o_2 j(RecyclerView parent, int viewType);

    public final void e() {
        notifyDataSetChanged();
    }

    public final void f(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public long getItemId(int position) {
        return c(position);
    }

    @Override
    public int getItemViewType(int position) {
        return d(position);
    }

    /**
     * Casts parent: a ViewGroup that is not a RecyclerView throws ClassCastException here, though
     * RecyclerView.Adapter's onCreateViewHolder accepts any ViewGroup.
     */
    @Override
    public o_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(o_2 holder, int position) {
        h(holder, position);
    }
}
