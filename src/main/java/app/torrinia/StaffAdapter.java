/*
 * Shows a list of UserModel staff rows, each with a name, an avatar loaded by objectId and an
 * optional checkbox, and reports which users count as chosen. onCreateViewHolder inflates a row
 * and wraps its three views in a StaffViewHolder, and onBindViewHolder fills them from items. When
 * selectable is true, a tap on a row flips its selected flag through ItemClickListener kind 0.
 * When it is false, every bound user is marked selected, and getSelectedUsers returns every user
 * that is not excluded.
 */
package app.torrinia;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.util.ViewUtils;

import app.ui.binding.MixedLayoutBinding;

import views.ViewFinder;

import app.ui.base.BaseAdapter;

public final class StaffAdapter extends BaseAdapter {
    public final Context context;

    /**
     * When false, rows get no click listener, and binding hides the checkbox and marks each shown
     * user selected.
     */
    public final boolean selectable;

    public StaffAdapter(final Context context, final List<UserModel> list, final boolean selectable) {
        super();
        tb1.g("ctx", (Object)context);
        this.context = context;
        this.selectable = selectable;
        this.setItems(list);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
        final Object item = this.items.get(n);
        tb1.f("get(...)", item);
        final UserModel userModel2 = (UserModel) item;
        staffViewHolder.nameView.setText(userModel2.name);
        final boolean selectable = this.selectable;
        final CheckBox selectBox = staffViewHolder.selectBox;
        if (selectable) {
            selectBox.setChecked(userModel2.selected);
        }
        else {
            // The flag is set on the model object itself, so other code reading selected sees true
            // once the row has been bound. getSelectedUsers does not check the flag in this mode.
            userModel2.selected = true;
            // 8 is View.GONE, so the checkbox takes no space in the row.
            selectBox.setVisibility(8);
        }
        ViewUtils.loadImage(this.context, staffViewHolder.avatarView, userModel2.objectId, "staff", false);
    }

    @Override
    public final StaffViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        tb1.g("parent", (Object)parent);
        final View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_reflection_staff, parent, false);
        // Holds the id of the view being looked up, so the error names the missing one
        int viewId = ViewIds.item_cb_reflection_staff_select;
        // Views are looked up in the order checkbox, avatar, name. The first one missing ends the
        // chain, and the throw below names it: a layout without the avatar reports
        // item_imv_reflection_staff_avatar.
        final CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(viewId, inflate);
        if (checkBox != null) {
            viewId = ViewIds.item_imv_reflection_staff_avatar;
            final CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(viewId, inflate);
            if (circularImageView != null) {
                viewId = ViewIds.item_tv_reflection_staff_name;
                final CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(viewId, inflate);
                if (customClickTextView != null) {
                    return new StaffViewHolder(this, new MixedLayoutBinding((LinearLayout)inflate, checkBox, circularImageView, customClickTextView, 12));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public final List getSelectedUsers() {
        ArrayList list = new ArrayList<>();
        // While originalList is null the result is empty, even if items holds users. Otherwise it
        // is items, not originalList, that gets walked.
        if (this.originalList != null) {
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                final UserModel userModel = (UserModel)iterator.next();
                // With selectable true, A selected, B not selected and C excluded but selected
                // give [A]. With selectable false, the same list gives [A, B], because only
                // excluded is checked.
                if (userModel.excluded || (this.selectable && !userModel.selected)) continue;
                list.add(userModel);
            }
        }
        return list;
    }

    /** The ids of the selected users (getSelectedUsers), in list order. */
    public final List getSelectedStaff() {
        ArrayList ids = new ArrayList<>();
        // An empty selection yields an empty id list, never null.
        for (Object user : getSelectedUsers()) {
            ids.add(((UserModel) user).id);
        }
        return ids;
    }
}
