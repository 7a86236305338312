/*
 * Holds the views of one casual booking row, taken from the RecyclerItemBinding built in
 * EventListFragment.onCreateViewHolder. It keeps the first to fourth binding views as name, room,
 * time and status, and the sixth as the front layout. The fifth view is not kept. The front layout
 * gets EmptyClickListener kind 0, whose onClick only reads FRONT_CLICK_TYPE, so the listener
 * mainly makes the layout clickable. The seventh view gets ClickListener kind 5, which is handed
 * both the adapter and this holder.
 */
package talletra;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.RecyclerItemBinding;
import app.boarddetails.ClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public static final int FRONT_CLICK_TYPE;
    public final CustomClickTextView nameView;
    public final CustomClickTextView roomView;
    public final CustomClickTextView timeView;
    public final CustomTextView statusView;
    public final RelativeLayout frontView;

    static {
        FRONT_CLICK_TYPE = 0;
    }

    public EventViewHolder(final EventListFragment adapter, RecyclerItemBinding binding) {
        // The root is cast to FrameLayout, matching the root type the adapter built the binding
        // with.
        super((FrameLayout) binding.rootView);
        CustomClickTextView ctx = (CustomClickTextView) binding.secondView;
        tb1.f("itemTalleTraTvRoom", ctx);
        this.roomView = ctx;
        ctx = (CustomClickTextView) binding.thirdView;
        tb1.f("itemTalleTraTvTime", ctx);
        this.timeView = ctx;
        ctx = (CustomClickTextView) binding.firstView;
        tb1.f("itemTalleTraTvName", ctx);
        this.nameView = ctx;
        CustomTextView statusText = (CustomTextView) binding.fourthView;
        tb1.f("itemCasualTvStatus", statusText);
        this.statusView = statusText;
        RelativeLayout frontLayout = (RelativeLayout) binding.sixthView;
        tb1.f("itemCasualViewFront", frontLayout);
        this.frontView = frontLayout;
        // Setting any listener makes the front layout clickable, even though this one takes no
        // action.
        this.frontView.setOnClickListener(new EmptyClickListener(0));
        ctx = (CustomClickTextView) binding.seventhView;
        // The seventh binding view is the delete button; its listener gets the adapter and this
        // holder.
        ctx.setOnClickListener(new ClickListener(5, adapter, this));
    }
}
