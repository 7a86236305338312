/*
 * RecyclerView adapter for the row of staff members on a reflection, optionally followed by one
 * trailing add button. Positions below the item count are members. When showAddButton is set, the
 * position equal to the item count is the add button. Both view types inflate the same layout, and
 * binding switches which of its two views is visible.
 */
package app.reflections;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.MultiLayoutBinding2;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionMembersAdapter extends BaseAdapter {
    public final int addViewType;
    public final Context context;
    public final int memberViewType;
    public final boolean showAddButton;

    public ReflectionMembersAdapter(Context context) {
        // Starts with no members and with the add button shown.
        this(context, new ArrayList(), true);
    }

    @Override
    public final int getItemViewType(int i) {
        // With three members and the add button on, getItemCount is 4: position 3 gets addViewType
        // 2, and positions 0 to 2 get memberViewType 1.
        return (this.showAddButton && i == this.items.size()) ? this.addViewType : this.memberViewType;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the add button
        return this.showAddButton ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        int viewType = getItemViewType(position);
        CustomImageButton customImageButton = memberViewHolder.addButton;
        CircularImageView circularImageView = memberViewHolder.memberImage;
        // 8 is GONE and 0 is VISIBLE. Member entries hide the button and load the photo from the
        // user's id with the "staff" argument; the add entry does the reverse.
        if (viewType == this.memberViewType) {
            customImageButton.setVisibility(8);
            circularImageView.setVisibility(0);
            Object obj = this.items.get(position);
            tb1.f("get(...)", obj);
            ViewUtils.loadImage(this.context, circularImageView, ((UserModel) obj).id, "staff", false);
            return;
        }
        customImageButton.setVisibility(0);
        circularImageView.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        tb1.g("parent", recyclerView);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        int i2 = LayoutIds.item_reflection_member;
        // The view type is ignored here: every holder gets the same item_reflection_member layout,
        // which holds both widgets.
        View viewInflate = layoutInflaterFrom.inflate(i2, recyclerView, false);
        int i3 = ViewIds.item_imv_reflection_add;
        CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findChildById(i3, viewInflate);
        if (customImageButton != null) {
            // i3 is switched before the second lookup so the exception below names whichever view
            // was missing.
            i3 = ViewIds.item_imv_reflection_member;
            CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildById(i3, viewInflate);
            if (circularImageView != null) {
                return new MemberViewHolder(this, new MultiLayoutBinding2((LinearLayout) viewInflate, customImageButton, circularImageView, 12));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    public ReflectionMembersAdapter(Context context, List list, boolean z) {
        super();
        tb1.g("ctx", context);
        tb1.g("members", list);
        this.context = context;
        this.memberViewType = 1;
        this.addViewType = 2;
        setItems(list);
        this.showAddButton = z;
        // The listener is taken from the context only when the add button exists, so such a
        // context must implement ItemClickListener or the cast throws ClassCastException.
        if (z) {
            this.itemListener = (ItemClickListener) context;
        }
    }
}
