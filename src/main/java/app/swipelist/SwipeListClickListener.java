/*
 * Click handler for swipe-list rows whose kind field picks one of two branches. Both branches pass
 * the host and its swipeListView to tb1 and return without changing any state.
 */
package app.swipelist;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class SwipeListClickListener implements View.OnClickListener {
    public final int kind;
    public final SwipeListHost owner;

    public SwipeListClickListener(SwipeListHost swipeListHost, int kind) {
        this.kind = kind;
        this.owner = swipeListHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SwipeListHost swipeListHost = this.owner;
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                tb1.g("this$0", swipeListHost);
                tb1.d(swipeListHost.swipeListView);
                return;
            default:
                tb1.g("this$0", swipeListHost);
                tb1.d(swipeListHost.swipeListView);
                return;
        }
    }
}
