package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stands for RecyclerView.ViewHolder under its R8 name (o_2): field X is itemView and d() is
 * getBindingAdapterPosition().
 */
public abstract class o_2 extends RecyclerView.ViewHolder {

    public final View X;

    public o_2(View itemView) {
        super(itemView);
        this.X = itemView;
    }

    public final int d() {
        return getBindingAdapterPosition();
    }
}
