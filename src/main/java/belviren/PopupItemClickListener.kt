/*
 * Handles clicks in a ListPopupWindow list, with kind choosing how value and owner are read. With
 * 0, value holds sell types and owner is a BelviRenActivity. With 1, owner is an
 * AddSellItemActivity. With any other kind, value is a ReportAdapter and owner a ReportViewHolder.
 * Each branch writes the chosen text into a field and dismisses the popup. Picking the special
 * entry clears the field for typing instead of copying that entry's label.
 */
package belviren

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import app.report.ui2.ReportAdapter
import app.report.ui2.ReportViewHolder
import app.resources2.StringResources
import app.ui.binding.BelviRenBinding
import app.ui.binding.FormBinding
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.belviren.BelviRenActivity
import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity

class PopupItemClickListener(
    val value: Any, val owner: Any, val popup: ListPopupWindow,
    val kind: Int,
) : AdapterView.OnItemClickListener {

    /**
     * The casts are unchecked, so a kind that does not match the value and owner types throws
     * ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // 0: value holds the sell types and owner is a BelviRenActivity.
                val sellTypeArr = value as Array<String>
                val activity = owner as BelviRenActivity
                val index = BelviRenActivity.DEFAULT_INDEX
                // With ["Cash", "Other"] and position 1, the custom input is cleared, enabled and
                // focused so the user can type their own type.
                if (sellTypeArr[position] == activity.getString(StringResources.other)) {
                    (activity.binding as BelviRenBinding).customInput.setText("")
                    (activity.binding as BelviRenBinding).customInput.isEnabled = true
                    (activity.binding as BelviRenBinding).customInput.requestFocus()
                } else {
                    // The keyboard can only be hidden through a focused view's window token, so
                    // nothing is hidden when no view has focus.
                    val view = activity.currentFocus
                    if (view != null) {
                        val imm: InputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    (activity.binding as BelviRenBinding).customInput.isEnabled = false
                    (activity.binding as BelviRenBinding).customInput.setText(sellTypeArr[position])
                }
                // The popup is dismissed on both paths.
                popup.dismiss()
            }

            // Same pattern for the second edit text, which is never enabled or disabled here.
            1 -> {
                val sellTypeArr = value as Array<String>
                val activity = owner as AddSellItemActivity
                val index = AddSellItemActivity.INITIAL_INDEX
                if (sellTypeArr[position] == activity.getString(StringResources.sell)) {
                    (activity.binding as FormBinding).secondEditText.setText("")
                    (activity.binding as FormBinding).secondEditText.requestFocus()
                    // Keeps the keyboard shown so the cleared field can be typed into at once.
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                } else {
                    val view = activity.currentFocus
                    if (view != null) {
                        val imm: InputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    (activity.binding as FormBinding).secondEditText.setText(sellTypeArr[position])
                }
                popup.dismiss()
            }

            else -> {
                val adapter = value as ReportAdapter
                val holder = owner as ReportViewHolder
                val tagUnused = ReportViewHolder.TAG_UNUSED_FLAG
                val document = adapter.items3[position] as SettingModel
                // Choosing the default spinner entry clears the field instead of entering its
                // label.
                if (document.name == adapter.context.getString(StringResources.item_spn_default)) {
                    holder.bottleEditText.setText("")
                } else {
                    holder.bottleEditText.setText(document.name)
                }
                popup.dismiss()
                // Called after the text is set, so submitInput sees the chosen value.
                holder.submitInput()
            }
        }
    }
}
