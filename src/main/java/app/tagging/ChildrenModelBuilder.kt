package app.tagging

import app.model.OptionalParams
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel
import kotlinx.coroutines.CoroutineScope

class ChildrenModelBuilder(
    private val viewModel: ParentTagChildrenViewModel,
    private val childrenList: List<UserModel>?
) : suspend (CoroutineScope) -> Unit {

    /** Runs as the block the screen launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = build()

    suspend fun build() {
        viewModel.state.emit(
            OptionalParams(true)
        )

        // Names and ids are stored as parallel comma-separated lists.
        val names = (ViewUtils.prefs?.getString("pref_child_name", "") ?: "").split(",").map { it.trim() }
        val ids = (ViewUtils.prefs?.getString("pref_child_ids", "") ?: "").split(",").map { it.trim() }

        val list = arrayListOf<BaseModel>()
        // Ids and names must line up one to one, and a count mismatch gives an empty list. An
        // empty preference still splits to one empty entry, so at least one id must be non-empty.
        if (ids.any { it.isNotEmpty() } && ids.size == names.size) {
            ids.forEachIndexed { index, id ->
                val model = UserModel().copy(
                    id = id,
                    name = names[index]
                )
                // A child is selected when its id appears in childrenList. A null list selects
                // none.
                model.selected = childrenList?.firstOrNull { it.id == id } != null
                list.add(model)
            }
        }

        viewModel.state.emit(
            OptionalParams(false, false, null, null, list, 15)
        )
    }
}
