/*
 * An adapter that shows each UserModel's displayName in a one-text row, both for the selected view
 * and for the dropdown. Its row count comes from items, not from ArrayAdapter's own list, so rows
 * are read by position straight from items.
 */
package app.norrotia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding.SpnDailyItemBinding
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.BaseActivity

class ChildSpnAdapter(
    resource: Int,
    context: BaseActivity<*>,
    val items: List<UserModel>?
) : ArrayAdapter<Any>(context, resource) {
    /**
     * A null items list counts as zero rows, so no row is requested.
     */
    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getItemView(position, convertView, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getItemView(position, convertView, parent)
    }

    // Reuses the row's holder when a recycled view is given
    fun getItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ClickTextHolder
        if (convertView == null) {
            val binding = SpnDailyItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            holder = ClickTextHolder()
            holder.textView = binding.text
            view = binding.root
            view.tag = holder
        } else {
            // A recycled view still holds the holder set as its tag when it was inflated, so its
            // text view is found without another lookup.
            holder = convertView.tag as ClickTextHolder
            view = convertView
        }
        val childModel = items!![position]
        val nameChild = childModel.displayName
        holder.textView.text = nameChild

        return view
    }
}
