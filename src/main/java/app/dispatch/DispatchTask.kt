package app.dispatch

import android.view.View
import app.compose.runtime.ReportComparator
import app.roster.RosterAdapter
import app.roster.RosterFragment
import app.ui.binding.BoardBinding
import app.ui.binding.RecyclerTextBinding
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.roster.RosterActivity
import audio.AudioFocusHolder
import com.google.android.material.sidesheet.SideSheetBehavior
import com.turingtechnologies.materialscrollbar.MaterialScrollBar
import logging.Logger
import sink.ValueSink

/** Runs one of several deferred actions on [target], chosen by [kind], passing it [value]. */
class DispatchTask(private val target: Any, private val value: Int, private val kind: Int) : Runnable {
  /**
   * The target is cast according to kind, so a kind paired with the wrong target type throws
   * ClassCastException.
   */
  override fun run() {
    when (kind) {
      0 -> {
        (target as PendingInput).let { ctx ->
          when {
            // After a reset, input frames are logged and dropped, never queued.
            ctx.reset -> Logger.warn(ctx.session.tag, "Receives input frame after codec is reset.")
            else ->
              when (ctx.session.state.ordinal) {
                // State ordinals 0, 7 and 8 drop the value silently. Ordinals 1 to 6 enqueue it
                // before draining, so the drain includes it.
                0, 7, 8 -> {}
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
          // These are the Android focus-change codes: -3 and -2 are transient losses, -1 is a
          // permanent loss and 1 is a gain.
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
            // On gain the mode is set before the state, which is the reverse of the loss order.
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
      4 -> {
        (target as RosterActivity).let { activity ->
          val initialTab = RosterActivity.INITIAL_TAB
          activity.pagerAdapter?.let { adapter ->
            (adapter.getFragment(value) as RosterFragment?)?.let { fragment ->
              val display = activity.displayRosters[value]
              if (fragment.k() != null) {
                if (fragment.isAdded) {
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
                  (fragment.B0() as RosterActivity).let { activity ->
                    val uid = activity.userId
                    val adapter2 =
                      RosterAdapter(
                        fragment.s0(),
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
      5 -> {
        (target as SideSheetBehavior<View>).let { behavior ->
          val ref = behavior.o.get()
          // When get() returns null, nothing happens.
          if (ref != null) behavior.u(ref, value, false)
        }
      }
      else -> {
        (target as MaterialScrollBar).let { bar ->
          val barState = MaterialScrollBar.S0
          // Any kind other than 0 to 5 lands here.
          bar.g(value)
        }
      }
    }
  }
}
