/*
 * Handles a click in one of two dialogs, chosen by mode, by starting a request and closing the
 * dialog. In mode 0, target, data and extra hold the note dialog binding, a list id and the board
 * details activity. A non-empty note then either creates a list through submitForm or renames the
 * list through updateList, with each flow collected in the view model's scope. Any other mode
 * reads them as a staff diary fragment, a DiaryModel and a MultiViewBinding, and sends the edited
 * text through staffDiaryUpdate.
 */
package app.boarddetails

import android.app.AlertDialog
import android.view.View
import app.diary.ui.StaffDiaryFragment
import app.diary.ui.StaffDiaryRefreshCoroutine
import app.result.ApiResult
import app.result.OptionalParams
import session.UserSession
import app.ui.binding.ChildNoteDialogBinding
import app.ui.binding.MultiViewBinding
import app.ui.util.ViewUtils
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel
import au.com.dortelio.ui.view.CustomEditText
import app.sync.staffDiaryUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The untyped target, data and extra are cast per mode in onClick, so a type that doesn't match
 * the mode throws ClassCastException.
 */
class DialogClickHandler(
    val target: Any?,
    val data: Any?,
    val extra: Any?,
    val position: Int,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                val dialogBinding = this.target as ChildNoteDialogBinding
                val listId = this.data as String
                val activity = this.extra as BoardDetailsActivity
                val i = this.position;

                val noteEdit = dialogBinding.noteEdit
                // If validation fails, nothing is sent and the dialog stays open, because dismiss
                // sits inside this block.
                if (ViewUtils.validateNotEmpty(noteEdit)) {
                    val note = noteEdit.text.toString()

                    // No list id yet: create a new list, otherwise update the existing one
                    if (listId.isEmpty()) {
                        val model = activity.viewModel
                        model.mediaRepository
                            .submitForm(
                                UserSession.userId,
                                UserSession.token,
                                UserSession.centreId,
                                activity.curriculumProgramId,
                                note
                            )
                            .onEach { BoardListFlowCollector(model, it as OptionalParams) }
                            .launchIn(model.viewModelScope)
                    } else {
                        val model = activity.viewModel
                        // curriculumProgramId goes in as the board id, and the position i is
                        // returned in the BoardDetailsResult so the outcome can be matched to its
                        // column.
                        model.listRepository
                            .updateList(
                                UserSession.centreId,
                                UserSession.userId,
                                UserSession.token,
                                activity.curriculumProgramId,
                                note,
                                listId,
                                i
                            )
                            .onEach { BoardMembersFlowCollector(model, it as OptionalParams) }
                            .launchIn(model.viewModelScope)
                    }

                    // The dialog closes as soon as the flow is launched, before the request
                    // finishes, so its outcome reaches only the view model.
                    dialog.dismiss()
                }
            }

            else -> {
                val fragment = target as StaffDiaryFragment
                val viewModel = fragment.staffDiaryViewModel
                // Order matters: the diary id comes first and the edited text second, as
                // staffDiaryUpdate reads them.
                val params = arrayOf(
                    (data as DiaryModel).id,
                    ((extra as MultiViewBinding).tertiaryView as CustomEditText).text.toString()
                )
                // This runs on the IO dispatcher, and each emission is passed to
                // StaffDiaryRefreshCoroutine, which fails the cast unless it is an ApiResult.
                staffDiaryUpdate(
                        viewModel.diaryRepository,
                        UserSession.centreId,
                        UserSession.userId,
                        UserSession.token,
                        UserSession.staffName,
                        params,
                        position
                    )
                    .flowOn(Dispatchers.IO)
                    .onEach { StaffDiaryRefreshCoroutine(viewModel)(it as ApiResult) }
                    .launchIn(viewModel.viewModelScope)
                dialog.dismiss()
            }
        }
    }
}
