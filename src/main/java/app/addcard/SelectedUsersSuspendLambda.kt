/*
 * Sends EmptyParams to the view model's mutableEvents, then after 100 ms an ObjectParams list. The
 * list holds one new UserModel per board staff member, marked selected when it appears in users.
 * With no staff the list sent is empty.
 */
package app.addcard

import app.result.EmptyParams
import app.result.ObjectParams
import app.ui.base.mapResult
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.board.addcard.AddCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SelectedUsersSuspendLambda(
    private val viewModel: AddCardViewModel,
    private val board: BoardModel,
    private val users: List<UserModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapResult(viewModel, viewModel.mutableEvents, EmptyParams())
        delay(100)

        val newStaffs: ArrayList<UserModel> = arrayListOf()
        if (board.staff.isNotEmpty()) {
            for (member in board.staff) {
                // A fresh model that only takes over the member's id and display name
                val staff = UserModel().copy(member.userId, displayName = member.displayName)
                for (user in users) {
                    // Either the user's userId or its id may equal the member's userId; the first
                    // match marks the copy and ends the search.
                    if (user.userId == staff.id ||
                        user.id == staff.id) {
                        staff.selected = true
                        break
                    }
                }
                newStaffs.add(staff)
            }
        }

        mapResult(viewModel, viewModel.mutableEvents, ObjectParams(newStaffs))
    }
}
