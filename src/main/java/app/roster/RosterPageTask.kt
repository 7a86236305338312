/*
 * Fills one roster page with its day once the page's fragment exists. It either shows the
 * empty-day title or sorts the day's children and installs a RosterAdapter for them.
 */
package app.roster

import app.compose.runtime.ReportComparator
import app.ui.binding.RecyclerTextBinding
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.ui.roster.RosterActivity

/**
 * Shows the day at [value] in its roster page once the pager has made the page's fragment (kind 4
 * of R8's merged DispatchTask, app/dispatch/DispatchTask.kt, posted by the roster's page-change
 * callback).
 */
class RosterPageTask(private val target: Any, private val value: Int) : Runnable {
    /**
     * target must be a RosterActivity, or the cast throws. value indexes both the pager's
     * fragments and displayRosters, so it must be in range for both.
     */
    override fun run() {
        (target as RosterActivity).let { activity ->
            val initialTab = RosterActivity.INITIAL_TAB
            // With no pager adapter, or no fragment made yet for that page, the task does nothing.
            activity.pagerAdapter?.let { adapter ->
                (adapter.getFragment(value) as RosterFragment?)?.let { fragment ->
                    val display = activity.displayRosters[value]
                    // A fragment that has no view or is not added is left alone, and its roster
                    // field is not assigned.
                    if (fragment.view != null) {
                        if (fragment.isAdded) {
                            // The roster is stored before the empty check, so the fragment holds
                            // its day even when it shows only the title.
                            fragment.roster = display
                            // An empty roster shows the title and hides the list (0 is VISIBLE, 8 is GONE),
                            // then returns without installing an adapter.
                            if (display.childList.isEmpty()) {
                                (fragment.binding as RecyclerTextBinding).titleView.setVisibility(0)
                                (fragment.binding as RecyclerTextBinding).recyclerView.setVisibility(8)
                                return
                            }
                            // This sorts childList in place, so displayRosters sees the new order. A failed
                            // cast or sort is swallowed and the list is shown unsorted.
                            try {
                                (display.childList as MutableList<BaseModel>).let { sorted ->
                                    if (sorted.size > 1) sorted.sortWith(ReportComparator(18))
                                }
                            } catch (e: java.lang.Exception) {}
                            (fragment.requireActivity() as RosterActivity).let { activity ->
                                val uid = activity.userId
                                // The adapter is built only after sorting, so it receives the
                                // sorted list itself together with rp and the activity's userId.
                                val adapter2 =
                                    RosterAdapter(
                                        fragment.requireContext(),
                                        fragment,
                                        display.childList,
                                        display.rp,
                                        uid
                                    )
                                (fragment.binding as RecyclerTextBinding).recyclerView.setAdapter(adapter2)
                            }
                        }
                    }
                }
            }
        }
    }
}
