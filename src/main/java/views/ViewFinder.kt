package views

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.os.SystemClock
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * Finds the views of an inflated layout for the bindings, and formats the dates and numbers
 * the screens show.
 */
object ViewFinder
{
    /** The least time between two clicks that [throttled] lets through. */
    private const val CLICK_WINDOW_MS = 500L

    /** The first view with [id] below [rootView]'s children, or null (as ViewBindings does). */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View?): View?
    {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount)
        {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    @JvmStatic fun findChildView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findChildById(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findChild(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun find(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findById(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findViewById(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findViewNullable(id: Int, rootView: View?): View? = findChildViewById(id, rootView)
    @JvmStatic fun findRequiredView(id: Int, rootView: View?): View? = findChildViewById(id, rootView)

    /** [date] in [pattern], in the device's locale. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic fun format(date: Date, pattern: String): String = formatDate(date, pattern)

    /** The age of someone born on [birthDate], such as "2 years 3 months"; empty without a date. */
    @JvmStatic
    fun calculateAge(birthDate: Date?): String
    {
        if (birthDate == null) return ""
        val birth = Calendar.getInstance().apply { time = birthDate }
        val now = Calendar.getInstance()
        var months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 +
            now.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months--
        if (months < 0) months = 0
        val years = months / 12
        return if (years > 0) "$years years ${months % 12} months" else "$months months"
    }

    @JvmStatic fun format(birthDate: Date?): String = calculateAge(birthDate)
    @JvmStatic fun formatAge(birthDate: Date?): String = calculateAge(birthDate)

    /** How long ago [date] was, such as "5 minutes ago". */
    @JvmStatic
    fun timeAgo(date: Date, context: Context?): String =
        DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS).toString()

    @JvmStatic fun formatTimeAgo(date: Date, context: Context?): String = timeAgo(date, context)

    /** The number in [text], or 0 when it is empty or not a number. */
    @JvmStatic
    fun parseNumber(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic fun parseDouble(text: String?): Double = parseNumber(text)
    @JvmStatic fun toDouble(text: String?): Double = parseNumber(text)
    @JvmStatic fun toInt(text: String?): Int = parseNumber(text).toInt()

    /** [amount] without trailing zeros, e.g. 120.50 as "120.5". */
    @JvmStatic
    fun formatNumber(amount: Double): String = DecimalFormat("0.##").format(amount)

    /** A flow that emits each click on [view]. */
    @JvmStatic
    fun clicks(view: View): Flow<Unit> = callbackFlow {
        view.setOnClickListener { trySend(Unit) }
        awaitClose { view.setOnClickListener(null) }
    }

    /** Lets through the first value of each [CLICK_WINDOW_MS], dropping double taps. */
    @JvmStatic
    fun <T> throttled(source: Flow<T>): Flow<T> = flow {
        var last = 0L
        source.collect {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= CLICK_WINDOW_MS)
            {
                last = now
                emit(it)
            }
        }
    }
}
