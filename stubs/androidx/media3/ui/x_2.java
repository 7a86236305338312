package androidx.media3.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import java.util.List;

/**
 * Stands for RecyclerView's ListAdapter under an R8 name (x_2), with its members under their R8
 * names: d(int) getItemViewType, q() getCurrentList, h(holder, position) onBindViewHolder, j(parent, viewType)
 * onCreateViewHolder, u(list) submitList.
 */
public abstract class x_2 extends ListAdapter<Object, o_2> {

    protected x_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public int d(int position) {
        return 0;
    }

    public abstract void h(o_2 holder, int position);

    public abstract o_2 j(RecyclerView parent, int viewType);

    public List q() {
        return getCurrentList();
    }

    public void u(List list) {
        submitList(list);
    }

    @Override
    public int getItemViewType(int position) {
        return d(position);
    }

    /**
     * Casts parent: a ViewGroup that is not a RecyclerView throws ClassCastException here, though
     * ListAdapter's onCreateViewHolder accepts any ViewGroup.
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
