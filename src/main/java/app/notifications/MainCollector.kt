/*
 * On each unit emission, pushes the fragment's notifications value into the navigation state of
 * its host, which must be a MainActivity.
 */
package app.notifications

import au.com.dortelio.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class MainCollector(
    private val fragment: NotificationsFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.run {
            (requireActivity() as MainActivity).navigationState.emit(notifications)
        }
    }

}
