/*
 * Keeps the activity's selected child ids in step with the ticks of the multi-choice child dialog
 * that ExcursionClickListener opens. A tick adds the id at the clicked position in excursionItems,
 * and an untick removes it. After each click the children field is rebuilt from scratch, listing
 * the names of the now-selected children in excursionItems order.
 */
package app.excursion.listeners;

import android.content.DialogInterface;

import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.binding.ConsentFormBinding;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class ChildChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ExcursionActivity activity;

    public ChildChoiceListener(ExcursionActivity excursionActivity) {
        this.activity = excursionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        ExcursionActivity excursionActivity = this.activity;
        tb1.g("this$0", excursionActivity);
        ArrayList childIds = excursionActivity.excursionItems;
        tb1.d(childIds);
        // which indexes excursionItems, so that list must be in the same order as the names the
        // dialog shows.
        Object item = childIds.get(which);
        tb1.f("get(...)", item);
        String childId = (String) item;
        if (isChecked) {
            ArrayList selected = excursionActivity.selectedChildren;
            // A child that is already selected is not added twice, and the list is created on
            // first use.
            if (selected == null || !selected.contains(childId)) {
                if (excursionActivity.selectedChildren == null) {
                    excursionActivity.selectedChildren = new ArrayList();
                }
                ArrayList selectedList = excursionActivity.selectedChildren;
                tb1.d(selectedList);
                selectedList.add(childId);
            }
        } else {
            // Removing an id that is not in the list leaves the list unchanged.
            ArrayList selected = excursionActivity.selectedChildren;
            tb1.d(selected);
            selected.remove(childId);
        }
        ArrayList allIds = excursionActivity.excursionItems;
        String text = "";
        if (allIds != null) {
            int position = 0;
            text = "";
            for (Object element : allIds) {
                int next = position + 1;
                if (position < 0) {
                    in0.r0();
                    throw null;
                }
                String id = (String) element;
                ArrayList selectedIds = excursionActivity.selectedChildren;
                if (selectedIds != null && selectedIds.contains(id)) {
                    // Each name comes from attachments at the same position as its id, and names
                    // are joined with commas and no spaces. For example, selected ids at positions
                    // 0 and 2 with names a, b, c give "a,c".
                    String separator = text.length() == 0 ? "" : ",";
                    ArrayList childNames = excursionActivity.attachments;
                    tb1.d(childNames);
                    Object childName = childNames.get(position);
                    text = text + separator + childName;
                }
                position = next;
            }
        }
        ((CustomEditText) ((ConsentFormBinding) excursionActivity.getBinding()).mediaSection.content).setText(text);
    }
}
