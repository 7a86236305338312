/*
 * Splits checklist screen output into two sealed hierarchies, so a when over either one can be
 * exhaustive: ChecklistUiState is the lasting load state, and ChecklistEvent holds one-shot
 * actions.
 */
package app.checklist

import android.graphics.Bitmap

/** Whether the checklist screen is waiting on a load or submit. */
sealed class ChecklistUiState {
    object Idle : ChecklistUiState()
    object Loading : ChecklistUiState()
}

/** One-off messages and media requests the checklist view model sends to its screen. */
sealed class ChecklistEvent {
    class ShowMessage(val message: String) : ChecklistEvent()
    /**
     * Carries a number instead of the ready text that ShowMessage carries.
     */
    class ShowError(val error: Int) : ChecklistEvent()

    /** A picked image for the row at position, found in media under attachedFileKey. */
    class UpdateMedia(
        val media: Map<String, Bitmap>,
        val attachedFileKey: String,
        val position: Int,
        val path: String,
    ) : ChecklistEvent()

    /** Asks the screen to open the media chooser for the row at position. */
    class RequestMedia(
        val position: Int,
        val showCancel: Boolean,
        val maxId: Int,
        val isSign: Boolean,
    ) : ChecklistEvent()

    /**
     * Carries no data; it only signals that a submit has produced its result.
     */
    object OnSubmited : ChecklistEvent()
}
