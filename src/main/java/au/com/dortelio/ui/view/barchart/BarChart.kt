/*
 * Draws a bar chart as a row or column of inflated bar layouts inside one container chosen by
 * barType. barType 0 makes a vertical container that stacks horizontal bars sized from the chart's
 * width; any other value makes a horizontal container of vertical bars sized from its height.
 * addBar(BarData) records the data and waits for the first layout if the chart has no width yet.
 * The bar layout is then inflated and checked before the shared addBar sets its colour, labels,
 * click handling and length animation and inserts it. No bar is added while maxValue is 0.
 */
package au.com.dortelio.ui.view.barchart

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import anim.ViewUpdateListener
import au.com.dortelio.ui.view.CustomTextView
import chart.BarData
import chart.OnBarClickListener
import click.ViewClickListener
import app.resources2.LayoutIds
import app.resources2.StyleableAttrs
import app.resources2.ViewIds
import views.ViewFinder
import java.util.ArrayList
import java.util.Locale
import java.util.Random

class BarChart : FrameLayout {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var horizontalContainer: LinearLayout? = null
    private var verticalContainer: LinearLayout? = null
    /**
     * False until the first bar is placed, so the first bar gets no spacing margin and each later
     * bar gets barSpaces before it.
     */
    private var marginApplied = false
    var barType = DEFAULT_VALUE
    private var barWidth = DEFAULT_VALUE
    @ColorInt
    private var barColor = DEFAULT_VALUE
    private var barSpaces = DEFAULT_VALUE
    private var barTextSize = DEFAULT_VALUE
    private var showAutoColor = false
    /** Read from bar_max_value, or set by code that builds the chart; while 0 no bar is added. */
    var maxValue = DEFAULT_VALUE
    private var showValueText = true
    @ColorInt
    private var barTextColor = DEFAULT_VALUE
    private var animateBars = true
    /**
     * Set in both constructors before parseAttributes and initContainer read it.
     */
    private lateinit var context: Context

    /**
     * Every BarData passed to addBar(BarData) is kept here, even when its bar is never drawn
     * because maxValue or the size is 0.
     */
    val bars = ArrayList<BarData?>()

    /**
     * Without attributes, barType stays 0 (vertical container) and maxValue stays 0, so no bar
     * appears until maxValue is set.
     */
    constructor(context: Context) : super(context) {
        showValueText = true
        animateBars = true
        this.context = context
        initContainer()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showValueText = true
        animateBars = true
        this.context = context
        parseAttributes(attrs)
        initContainer()
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.BarChart, 0, 0)
        barType = array.getInt(StyleableAttrs.BarChart_bar_type, 1)
        // Pixels per dp
        val density = context.resources.displayMetrics.densityDpi.toFloat() / 160
        barWidth = array.getDimensionPixelSize(StyleableAttrs.BarChart_bar_width, (density * 45.0f).toInt())
        barColor = array.getColor(StyleableAttrs.BarChart_bar_color, Color.BLUE)
        // The pixel size is divided back by density, because TextView.textSize takes sp. At
        // density 3.0 the 13 dp default becomes 39 px and then 13 again.
        barTextSize = (array.getDimensionPixelSize(
            StyleableAttrs.BarChart_bar_text_size,
            (density * 13.0f).toInt()
        ) / density).toInt()
        barTextColor = array.getColor(StyleableAttrs.BarChart_bar_text_color, Color.WHITE)
        showAutoColor = array.getBoolean(StyleableAttrs.BarChart_bar_show_auto_color, false)
        maxValue = array.getInt(StyleableAttrs.BarChart_bar_max_value, 0)
        barSpaces = array.getDimensionPixelSize(StyleableAttrs.BarChart_bar_spaces, (density * 5.0f).toInt())
        showValueText = array.getBoolean(StyleableAttrs.BarChart_bar_show_value, true)
        animateBars = array.getBoolean(StyleableAttrs.BarChart_bar_show_animation, true)
        // TypedArray must be recycled after the last read.
        array.recycle()
    }

    fun initContainer() {
        val showAnimationFlag = animateBars
        if (barType == 0) {
            verticalContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.START

                // With animations on, LayoutTransition animates bars as they are added to the
                // container.
                if (showAnimationFlag) layoutTransition = LayoutTransition()
            }
            addView(verticalContainer)
        } else {
            horizontalContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.BOTTOM

                if (showAnimationFlag) layoutTransition = LayoutTransition()
            }
            addView(horizontalContainer)
        }
    }

    fun addHorizontalBar(index: Int, barSize: Int, barData: BarData) {
        // A barSize of 0 is what addSizedBar passes before the chart is measured, and maxValue is
        // the divisor in addBar. Either one being 0 skips the bar without error.
        if (barSize == DEFAULT_VALUE || maxValue == DEFAULT_VALUE) {
            return
        }
        val inflater = LayoutInflater.from(context)
        // The container is passed only so the layout params are generated; the bar isn't attached
        // here, and addBar attaches it.
        val layout: View = inflater.inflate(LayoutIds.layout_bar_horizontal, verticalContainer, false)

        // The inflated bar must contain all of its child views
        var missingId = ViewIds.linear_bar
        if (ViewFinder.findChildViewById(missingId, layout) != null) {
            missingId = ViewIds.tv_bar
            if (ViewFinder.findChildViewById(missingId, layout) != null) {
                missingId = ViewIds.tv_text_title
                if (ViewFinder.findChildViewById(missingId, layout) != null) {
                    addBar(index, barSize, barData, layout as LinearLayout)
                    return
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        // The checks run in order, and the first missing id is the one reported.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun addBar(
        index: Int, barSize: Int, barData: BarData,
        bar: LinearLayout
    ) {
        val view: View
        val color: Int
        // A non-zero colour in BarData wins. Otherwise each bar gets a random opaque colour if
        // auto colour is on, or barColor if not. A BarData colour of 0 therefore always falls
        // through.
        if (barData.color != 0) {
            view = bar.findViewById<View>(ViewIds.linear_bar)
            color = barData.color
        } else if (showAutoColor) {
            view = bar.findViewById<View>(ViewIds.linear_bar)
            val rnd = Random()
            color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
        } else {
            view = bar.findViewById<View>(ViewIds.linear_bar)
            color = barColor
        }
        view.setBackgroundColor(color)

        // Integer length in proportion to maxValue. For example, barSize 600, value 30 and
        // maxValue 120 give 150, and any remainder is dropped.
        val maxWidth = (barSize * barData.value) / maxValue
        val params = bar.layoutParams as ViewGroup.MarginLayoutParams

        bar.findViewById<TextView>(ViewIds.tv_text_title).text = barData.title

        if (showValueText) {
            bar.findViewById<TextView>(ViewIds.tv_bar).apply {
                // With no text, the numeric value is shown instead, so a value of 30 appears as
                // "30".
                text = if (barData.text.isEmpty()) String.format(Locale.getDefault(), "%d", barData.value)
                else String.format(Locale.getDefault(), "%s", barData.text)
                textSize = barTextSize.toFloat()
                setTextColor(barTextColor)
            }
        } else {
            bar.findViewById<View>(ViewIds.tv_bar).visibility = View.GONE
        }

        val item = bar.findViewById<LinearLayout>(ViewIds.linear_bar)
        // Animates from 0 to the computed length, and ViewUpdateListener receives each value along
        // with the bar's linear_bar. With animations off the duration is 0, so the bar jumps
        // straight to its length.
        val animator = ValueAnimator.ofInt(DEFAULT_VALUE, maxWidth)

        animator.addUpdateListener(ViewUpdateListener(1, this, item))
        animator.duration = if (animateBars) 500L else 0L
        animator.start()

        bar.setOnClickListener(ViewClickListener(2, this, barData))

        // The tag keeps the BarData attached to its view.
        bar.tag = barData
        when (barType) {
            1 -> {
                // Only bars in the horizontal container get a fixed width; the others keep the
                // width from their layout.
                bar.layoutParams.width = barWidth
                if (marginApplied) params.leftMargin = barSpaces
                // An index of -1 appends. Any other index is used only when it is no greater than
                // the current child count; otherwise the bar isn't added.
                if (index != -1) {
                    if (index <= (horizontalContainer?.childCount)!!) horizontalContainer?.addView(bar, index)
                } else {
                    horizontalContainer?.addView(bar)
                }
            }

            else -> {
                if (marginApplied) params.topMargin = barSpaces
                if (index != -1) {
                    if (index <= (verticalContainer?.childCount)!!) verticalContainer?.addView(bar, index)
                } else {
                    verticalContainer?.addView(bar)
                }
            }
        }
        marginApplied = true
    }

    fun addVerticalBar(index: Int, barSize: Int, barData: BarData) {
        if (barSize == DEFAULT_VALUE || maxValue == DEFAULT_VALUE) {
            return
        }
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(
            LayoutIds.layout_bar_vertical,
            horizontalContainer, false
        )

        // The inflated bar must contain all of its child views
        var missingId = ViewIds.linear_bar
        if (ViewFinder.findChildViewById(missingId, layout) != null) {
            missingId = ViewIds.tv_bar
            if (ViewFinder.findChildViewById(missingId, layout) != null) {
                addBar(index, barSize, barData, layout as LinearLayout)
                return
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Appends a bar in the chart's direction, as long as the chart is wide (or high); before the
     * chart's first layout the bar waits for it.
     */
    fun addBar(barData: BarData) {
        bars.add(barData)
        // Width is 0 before the first layout, so post defers sizing until after layout. Later
        // calls size the bar straight away.
        if (width == 0) post { addSizedBar(barData) } else addSizedBar(barData)
    }

    private fun addSizedBar(barData: BarData) {
        // Type 0 bars are sized from the chart's width and all other types from its height, and
        // both are appended at the end.
        if (barType == 0) addHorizontalBar(-1, width, barData) else addVerticalBar(-1, height, barData)
    }

    fun setOnBarClickListener(listener: OnBarClickListener?) {
    }
}
