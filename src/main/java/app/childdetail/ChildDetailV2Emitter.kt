package app.childdetail

import au.com.dortelio.domain.model.ChildDetailV2Model
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Emits [ChildDetailV2Model] into the shared ViewModel events channel. */
class ChildDetailV2Emitter(
  private val fragment: ChildDailyInfoFragment,
  private val model: ChildDetailV2Model,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Suspends until the shared events channel accepts the model; ChildDetailObserver launches it
   * in the fragment's view lifecycle scope.
   */
  override suspend operator fun invoke(scope: CoroutineScope) {
    (fragment.`sharedViewModel$delegate`.value as ChildDetailSharedViewModel).mutableEvents.emit(model)
  }
}
