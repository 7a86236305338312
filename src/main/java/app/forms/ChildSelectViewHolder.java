/*
 * Holds the checkbox and the name text of one child row in a RecyclerView list, both taken from a
 * MultiLayoutBinding2 whose linear root becomes the item view.
 */
package app.forms;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding2;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ChildSelectViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final CustomTextView childName;

    public ChildSelectViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
        super(multiLayoutBinding2.getLinearRoot());
        CheckBox checkBox;
        // The binding's generic content and extra slots are cast to CheckBox and CustomTextView,
        // so the inflated layout must put those widget types there or construction throws
        // ClassCastException.
        checkBox = (CheckBox) multiLayoutBinding2.content;
        tb1.f("itemFormDetailsCbxSelectChildren", checkBox);
        this.checkBox = checkBox;
        CustomTextView customTextView = (CustomTextView) multiLayoutBinding2.extra;
        tb1.f("itemFormDetailsTextChildrenName", customTextView);
        this.childName = customTextView;
    }
}
