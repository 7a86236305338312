/*
 * Forwards a click to the activity's onRsvpClick, whatever index the listener was built with.
 */
package app.eventdetail

import android.view.View
import android.widget.TextView
import au.com.dortelio.ui.eventdetail.EventDetailActivity

class EventDetailClickListener(private val activity: EventDetailActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All click handlers just call onRsvpClick
        when (index) {
            // The clicked view must be a non-null TextView, since the cast throws otherwise.
            0, 1 -> activity.onRsvpClick(v as TextView)
            else -> activity.onRsvpClick(v as TextView)
        }
    }
}
