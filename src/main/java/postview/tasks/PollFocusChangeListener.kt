/*
 * Only gaining focus acts. Leaving the box keeps Other checked, and returning to it checks Other
 * again even after another answer was picked.
 */
package postview.tasks

import android.view.View
import au.com.dortelio.ui.view.postview.PostView

/**
 * Typing in a poll's "Other" box picks the "Other" answer: focusing the box checks it.
 */
class PollFocusChangeListener(val kind: Int, private val view: PostView) : View.OnFocusChangeListener
{
    override fun onFocusChange(v: View, hasFocus: Boolean)
    {
        if (hasFocus)
        {
            view.binding.viewPostPollRbOther.isChecked = true
        }
    }
}
