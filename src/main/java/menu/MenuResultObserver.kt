/*
 * Shows menu results on the fragment by overriding the error observer's unknown-error callback.
 * Request code 0 takes a StaffChildMenuResult: search results replace the list adapter, while room
 * lists fill the capacity and age stats and the menu items. Any other code takes a plain model
 * list and sets it as the menu items.
 */
package menu

import app.adapter.MultiTypeAdapter
import app.resources2.Drawable2
import app.ui.base.ErrorStateObserver
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.menu.MenuFragment

class MenuResultObserver(
    val fragment: MenuFragment,
    private val requestCode: Int,
) : ErrorStateObserver(fragment) {

    override fun onUnknownError(data: Any?) {
        when (requestCode) {
            0 -> {
                // The data must match the type for its request code, or the cast throws.
                val result = data as StaffChildMenuResult?
                super.onUnknownError(result)
                // super still receives a null result, but the method returns before the refresh
                // indicator is stopped.
                if (result == null) return
                with(fragment.binding) {
                    refreshLayout.isRefreshing = false
                    val users = result.users
                    if (users != null) {
                        if (result.isSearch) {
                            // Search results get a new MultiTypeAdapter with 9 as its last
                            // argument; the room stats and setMenuItems are skipped.
                            recyclerView.adapter = MultiTypeAdapter(fragment.requireContext(), users as MutableList<Any>, fragment, 9)
                        } else {
                            if (users.isEmpty()) {
                                capacityText.text = "0"
                                minAgeText.text = "0"
                                maxAgeText.text = "0"
                                acrossServiceText.setCompoundDrawablesWithIntrinsicBounds(0,
                                    0, Drawable2.ic_across_service_x,
                                    0)
                            } else {
                                // Only the first room fills the stats, but every element must be a
                                // RoomModel, since the loop below casts each one.
                                val x = users[0] as RoomModel
                                capacityText.text = x.capacity.toString()
                                minAgeText.text = x.minAgeMonths.toString()
                                maxAgeText.text = x.maxAgeMonths.toString()

                                // The check icon shows only when the minimum age is at most the
                                // maximum age, e.g. min 12, max 24; for min 24, max 12 the cross
                                // shows.
                                acrossServiceText.setCompoundDrawablesWithIntrinsicBounds(0,
                                    0,
                                    if (x.minAgeMonths <= x.maxAgeMonths)
                                        Drawable2.ic_across_service_check else
                                        Drawable2.ic_across_service_x,
                                    0)
                            }

                            // Each room's groupTitle is set to its roomId before the list goes to
                            // setMenuItems.
                            users.forEach {
                                val x = it as RoomModel
                                x.groupTitle = x.roomId
                            }

                            fragment.setMenuItems(users as List<Any>)
                        }
                    }
                }
            }
            else -> {
                val users = data as List<BaseModel>?
                super.onUnknownError(users)
                with(fragment.binding) {
                    refreshLayout.isRefreshing = false
                    // A null list leaves the menu items as they are, but the refresh indicator is
                    // still stopped.
                    if (users != null) {
                        fragment.setMenuItems(users)
                    }
                }
            }
        }
    }

    /**
     * The empty body means an auth-required result triggers no action here.
     */
    override fun onAuthRequired() {}
}
