/*
 * Hands each click to a BoardViewHolder. The int given at construction picks a switch branch:
 * BoardViewHolder passes 0 for the edit button and 1 for the row. Both branches call the same
 * onClick with the clicked view.
 */
package app.adapter;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class ForwardingClickListener implements View.OnClickListener {
    /**
     * A branch selector of 0 or 1, not an adapter position.
     */
    public final int position;
    public final BoardViewHolder listener;

    public ForwardingClickListener(final BoardViewHolder listener, final int position) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        final int position = this.position;
        final BoardViewHolder listener = this.listener;
        switch (position) {
            case 0:
                tb1.g("this$0", listener);
                tb1.d(view);
                listener.onClick(view);
                return;
            default:
                tb1.g("this$0", listener);
                tb1.d(view);
                listener.onClick(view);
                return;
        }
    }
}
