/*
 * Flattens the sections once, at construction, into rows each marked as title or entry, and binds
 * plain TextViews built in code from that list. Because rows is computed once, later changes to
 * the contents of dataList do not appear in the list.
 */
package adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.BaseModel
import utils.TagItemClickListener

/**
 * The sections of a post's tags dialog (likes, goals, outcomes ...): each section's title in bold,
 * then its entries. A click on a row is handed to onItemClickListener.
 */
class TagsAdapter(private val context: Context, @JvmField val dataList: List<BaseModel>) :
    RecyclerView.Adapter<TagsAdapter.RowHolder>() {

    @JvmField
    var onItemClickListener: TagItemClickListener? = null

    /**
     * Each section gives one title row, then one row per entry, e.g. sections with 2 and 0 entries
     * give [title, entry, entry, title]; a null title shows as empty text and a null list gives
     * the title alone.
     */
    private val rows: List<Pair<Boolean, String>> = dataList.flatMap { section ->
        listOf(true to (section.groupTitle ?: "")) +
            (section.childList ?: emptyList<Any>()).map { false to it.toString() }
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(context)
        /**
         * 12 dp converted to pixels: at density 2.0 that is 24 px at the sides and 12 px above and
         * below.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val (isTitle, label) = rows[position]
        holder.text.text = label
        holder.text.setTypeface(null, if (isTitle) Typeface.BOLD else Typeface.NORMAL)
        // The position handed on is the flat row index, titles included, so it is not an index
        // into dataList; it is fixed when the row is bound.
        holder.text.setOnClickListener { view: View -> onItemClickListener?.onItemClick(view, position) }
    }

    override fun getItemCount(): Int = rows.size
}
