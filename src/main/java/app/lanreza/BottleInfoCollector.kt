package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Maps a room's bottles into the state the bottle list observes (LanreZaListObserver kind 1); the
 * rooms come in the detail state.
 */
internal suspend fun LanreZaViewModel.collectBottleInfo(body: OptionalParams) =
    mapResult(mutableDeleteState, body)

/** collectBottleInfo as the collector Java hands the flow of a room's bottles. */
class BottleInfoCollector(private val viewModel: LanreZaViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectBottleInfo(value)
}
