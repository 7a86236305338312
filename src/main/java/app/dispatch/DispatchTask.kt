/*
 * Runs one deferred action chosen by kind: 0 queues an input frame on a codec session, 1 hands
 * value to a sink, 2 handles an audio focus change, 3 goes to the board details screen, 5 to a
 * side sheet, any other kind to a scroll bar. Target is cast to the type its kind expects, so a
 * mismatch throws ClassCastException.
 */
package app.dispatch

import android.view.View
import app.ui.binding.BoardBinding
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import audio.AudioFocusHolder
import com.google.android.material.sidesheet.SideSheetBehavior
import com.turingtechnologies.materialscrollbar.MaterialScrollBar
import logging.Logger
import sink.ValueSink

/** Runs one of several deferred actions on [target], chosen by [kind], passing it [value]. */
class DispatchTask(private val target: Any, private val value: Int, private val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        (target as PendingInput).let { ctx ->
          when {
            // A reset codec drops the frame with only a warning.
            ctx.reset -> Logger.warn(ctx.session.tag, "Receives input frame after codec is reset.")
            else ->
              when (ctx.session.state.ordinal) {
                0, 7, 8 -> {}
                // Only these six states queue the value and drain it at once; states 0, 7 and 8
                // drop it silently.
                1, 2, 3, 4, 5, 6 -> {
                  ctx.session.queue.offer(value)
                  ctx.session.drainQueue()
                }
                else ->
                  error("Unknown state: ${ctx.session.state.name}")
              }
          }
        }
      }
      1 -> {
        (target as ValueSink).accept(value)
      }
      2 -> {
        (target as AudioFocusHolder).focusManager.run {
          // A value of -2, or -3 with a request whose focusGain is 1, applies state 0 and mode 2;
          // any other -3 only sets mode 3.
          when (value) {
            -3, -2 ->
              if (value == -2 || focusRequest?.focusGain == 1) {
                applyState(0)
                setMode(2)
              } else {
                setMode(3)
              }
            -1 -> {
              applyState(-1)
              release()
            }
            1 -> {
              setMode(1)
              applyState(1)
            }
            else -> LogHelper.warnInt("Unknown focus change type: ", value, "AudioFocusManager")
          }
        }
      }
      3 -> {
        (target as BoardDetailsActivity).let {
          val requestCodeDefault = BoardDetailsActivity.REQUEST_CODE_DEFAULT
          (it.binding as BoardBinding).board.j(value, true)
        }
      }
      5 -> {
        (target as SideSheetBehavior<View>).let { behavior ->
          val ref = behavior.o.get()
          if (ref != null) behavior.u(ref, value, false)
        }
      }
      else -> {
        (target as MaterialScrollBar).let { bar ->
          val barState = MaterialScrollBar.S0
          bar.g(value)
        }
      }
    }
  }
}
