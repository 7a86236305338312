/*
 * Every check change, including one made in code, goes to PostView.onPollOptionChecked with the
 * group and the checked id; a cleared group passes -1.
 */
package postview.tasks

import android.widget.RadioGroup
import au.com.dortelio.ui.view.postview.PostView

/**
 * Hands a checked poll option of a post view on to the view, which sends the vote. kind tells
 * apart the view constructor that made it.
 */
class PollCheckChangeListener(private val view: PostView, val kind: Int) :
    RadioGroup.OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int)
    {
        PostView.onPollOptionChecked(view, group, checkedId)
    }
}
