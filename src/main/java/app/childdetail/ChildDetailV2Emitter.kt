package app.childdetail

import au.com.dortelio.domain.model.ChildDetailV2Model
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel

/** Emits [ChildDetailV2Model] into the shared ViewModel events channel. */
class ChildDetailV2Emitter(
  private val fragment: ChildDetailFragment,
  private val model: ChildDetailV2Model
) {

  /**
   * Suspends until the shared events channel accepts the model, so callers must run inside a
   * coroutine.
   */
  suspend operator fun invoke() {
    (fragment.`sharedViewModel$delegate`.value as ChildDetailSharedViewModel).mutableEvents.emit(model)
  }
}
