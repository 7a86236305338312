/*
 * Handles a checkbox toggle inside a recycler row and writes the new state back into the adapter's
 * item. Kind 0 serves checklist rows: it stores a value built from the row's trimmed text and
 * checkbox. It then calls checkAllAnswered or clears the all-checked flag, and recolours the row.
 * Any other kind serves media rows: it sets the item's selected flag and passes the position,
 * button and joined media ids to the adapter's item listener. Toggles on rows that have no binding
 * position are ignored.
 */
package app.checklist;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.base.BaseAdapter;

import app.calendar.MultiItemAdapter;

import ui.childcollage.ChildCollageViewHolder;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

import app.adapter.MultiTypeAdapter;

import strings.StringHelper;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the checklist-row branch and every other value the media-row branch; the adapter
     * and holder passed in must match that branch's casts.
     */
    public final int kind;
    public final BaseAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CheckChangeListener(BaseAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        RecyclerView.ViewHolder viewHolder = this.holder;
        BaseAdapter baseAdapter = this.adapter;
        // A row no longer bound has no position to look its item up by, so the change is dropped.
        if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (i) {
            case 0:
                {
                    MultiItemAdapter checkListAdapter = (MultiItemAdapter) baseAdapter;
                    CheckListViewHolder checkListViewHolder = (CheckListViewHolder) viewHolder;
                    tb1.g("this$0", checkListAdapter);
                    tb1.g("this$1", checkListViewHolder);
                    // The item is taken from the adapter's items list at the index returned by
                    // checkListViewHolder.d().
                    Object item = checkListAdapter.items.get(checkListViewHolder.d());
                    tb1.f("get(...)", item);
                    CheckListModel checkListModel = (CheckListModel) item;
                    CustomEditText editText = checkListViewHolder.editText;
                    String text = String.valueOf(editText.getText());
                    // Trim leading and trailing whitespace
                    int end = text.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // start moves forward first while characters count as whitespace; once a
                    // non-whitespace start is found, end walks back the same way, and the loop
                    // stops when the two cross or end reaches a non-whitespace character.
                    while (start <= end) {
                        boolean isWhitespace = tb1.i(text.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    }
                    String str = StringHelper.substring(end, 1, text, start);
                    // This reads the checkbox itself rather than the isChecked argument. A checked
                    // row stores "checked/" plus the trimmed text or plain "checked", picked by
                    // the tb1.a test of answerType against "combo", then re-runs the adapter's
                    // all-answered check.
                    if (checkListViewHolder.checkBox.isChecked()) {
                        checkListModel.setValue(tb1.a(checkListModel.answerType, "combo") ? "checked/" + str : "checked");
                        MultiItemAdapter.checkAllAnswered(checkListAdapter);
                    } else {
                        // Unchecking stores only the trimmed text and clears the all-checked flag
                        // on the adapter's auxiliary, which must be a CheckListValueHandler.
                        checkListModel.setValue(str);
                        ((CheckListValueHandler) checkListAdapter.auxiliary).setAllChecked(false);
                    }
                    // Colours are applied after setValue so they follow the value just stored.
                    checkListAdapter.applyCheckedColors(checkListModel.value, checkListViewHolder.nameView, editText);
                    return;
                }
            default:
                {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) baseAdapter;
                    RecyclerView.ViewHolder childCollageViewHolder = (ChildCollageViewHolder) viewHolder;
                    int viewType = ChildCollageViewHolder.viewType;
                    tb1.g("this$0", multiTypeAdapter);
                    tb1.g("this$1", childCollageViewHolder);
                    // The item's selected flag is set from isChecked before joinMediaIds runs, so
                    // any read of it there already sees this toggle.
                    Object item = multiTypeAdapter.items.get(childCollageViewHolder.getBindingAdapterPosition());
                    tb1.f("get(...)", item);
                    ((MediaModel) item).selected = isChecked;
                    ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                    tb1.d(itemClickListener);
                    String ids = MultiTypeAdapter.joinMediaIds(multiTypeAdapter);
                    tb1.d(compoundButton);
                    // The listener receives the row's current position, the toggled button and the
                    // joined id string.
                    itemClickListener.onItemClick(childCollageViewHolder.getBindingAdapterPosition(), compoundButton, ids);
                    return;
                }
        }
    }
}
