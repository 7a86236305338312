/*
 * Base class for text wheels. Subclasses supply generateItems, defaultItem and initFormatter.
 * mAdapter builds the item list lazily and puts currentPosition on the default item. onDraw and
 * onTouchEvent share currentPosition and dragOffset: a drag changes the position in whole rows,
 * while dragOffset keeps the part-row remainder that shifts the drawn text.
 */
package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Locale

/**
 * A vertical wheel of text items. The middle row is the selected one; a drag turns the wheel a row
 * at a time, and the item left in the middle when the finger lifts goes to onItemSelected.
 */
abstract class WheelPicker<V>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The wheel's items, in order. */
    class Adapter<V>(@JvmField var items: MutableList<V>?) {
        /**
         * A null list or an out-of-range position gives null instead of throwing.
         */
        fun getItem(position: Int): V? = items?.getOrNull(position)
    }

    private var adapter: Adapter<V>? = null

    /**
     * Built on first use rather than in the constructor, so a subclass's own fields (its formatter)
     * are set before generateItems reads them.
     */
    protected val mAdapter: Adapter<V>?
        get() {
            if (adapter == null) {
                // initFormatter runs before generateItems, which may format items with it.
                initFormatter()
                val items = generateItems().toMutableList()
                adapter = Adapter(items)
                // A default item not in the list gives -1, clamped to 0, so the first item is
                // selected.
                currentPosition = items.indexOf(defaultItem).coerceAtLeast(0)
            }
            return adapter
        }

    val currentLocale: Locale
        get() = resources.configuration.locales[0]

    private var currentPosition = 0
    /**
     * Pixels dragged but not yet turned into rows: under one row height after each move, and zero
     * when no finger is down.
     */
    private var dragOffset = 0f
    private var lastY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // Scaled pixels, so the text follows the user's font size setting.
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val itemHeight: Float
        get() = paint.textSize * 2

    protected abstract fun generateItems(): List<V>

    protected abstract val defaultItem: V

    protected abstract fun initFormatter()

    protected open fun onItemSelected(position: Int, item: V) {}

    fun getCurrentItemPosition(): Int {
        // Reading mAdapter first makes sure currentPosition has been put on the default item
        // before it is returned.
        mAdapter
        return currentPosition
    }

    fun getLocalizedString(resId: Int): String = context.getString(resId)

    /**
     * Only redraws; the adapter's items are not rebuilt.
     */
    fun notifyDatasetChanged() = invalidate()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for VISIBLE_ROWS rows of height (320px with 64px rows), but resolveSize lets the
        // parent's limit win.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val items = mAdapter?.items ?: return
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on the
        // view's middle.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        // One extra row past each edge is drawn, rows -3 to 3 for five, so rows sliding in during
        // a drag are already painted.
        for (row in -VISIBLE_ROWS / 2 - 1..VISIBLE_ROWS / 2 + 1) {
            val position = currentPosition + row
            // Positions past either end are skipped, leaving blank rows at the start and end of
            // the list.
            if (position !in items.indices) continue
            // The selected row is drawn solid, the others faded.
            paint.alpha = if (row == 0) 255 else 110
            canvas.drawText(items[position].toString(), width / 2f, baseline + row * itemHeight + dragOffset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                // Stops a scrolling parent from taking the gesture once it starts on the wheel.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // Dragging down by one row height shows the previous item in the middle.
                val rows = (dragOffset / itemHeight).toInt()
                if (rows != 0) {
                    val count = mAdapter?.items?.size ?: 0
                    // toInt truncates toward zero, so with 64px rows an offset of 100 moves one
                    // row and leaves 36. coerceAtLeast(0) keeps the range valid for an empty list,
                    // where count - 1 is -1.
                    currentPosition = (currentPosition - rows).coerceIn(0, (count - 1).coerceAtLeast(0))
                    dragOffset -= rows * itemHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Any leftover part-row is dropped, snapping the wheel back onto the current row.
                dragOffset = 0f
                invalidate()
                // Called on every lift or cancel, even without movement, so a plain tap also
                // reports the current item.
                @Suppress("UNCHECKED_CAST")
                onItemSelected(currentPosition, mAdapter?.getItem(currentPosition) as V)
            }
        }
        // Claiming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true
    }

    private companion object {
        const val VISIBLE_ROWS = 5
    }
}
