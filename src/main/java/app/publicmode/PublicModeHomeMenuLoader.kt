/*
 * Builds the public-mode home tile list and publishes it through the view model's pinUiState,
 * which is first set to OptionalParams(true). Fixed tiles come first; the waitlist, centre in/out,
 * responsible person and room check-in tiles depend on a preference and on the staff and
 * restriction flags.
 */
package app.publicmode

import app.model.OptionalParams
import app.resources2.Drawable2
import app.resources2.StringResources
import app.result.ObjectParams
import app.ui.base.mapResult
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlinx.coroutines.CoroutineScope

class PublicModeHomeMenuLoader(
	private val viewModel: PublicModeHomeViewModel,
	private val isStaff: Boolean,
	private val isRestricted: Boolean
) {
	suspend operator fun invoke(scope: CoroutineScope)  {
		viewModel.pinUiState.value = OptionalParams(true)
		val pinState = viewModel.pinUiState
		// Base position for the room check-in tile; it becomes 6 once the waitlist tile makes the
		// list one longer.
		var index = 5
		val list = ArrayList<PublicModeListModel>()
		list.add(
			PublicModeListModel(
				Drawable2.ic_visitor_sign_in,
				StringResources.attendance_visitor_sign_in
			)
		)
		list.add(
			PublicModeListModel(
				Drawable2.ic_visitor_sign_out,
				StringResources.attendance_visitor_sign_out
			)
		)
		list.add(
			PublicModeListModel(
				Drawable2.ic_curriculum_program,
				StringResources.curriculum_program
			)
		)
		list.add(
			PublicModeListModel(
				Drawable2.ic_public_mode_document,
				StringResources.documents
			)
		)
		list.add(
			PublicModeListModel(Drawable2.ic_centre_qip, StringResources.centre_qip)
		)
		// The waitlist tile is added only when the stored URL is non-empty; null prefs count as
		// empty.
		if ((ViewUtils.prefs?.getString(
				"PREF_CONFIG_FEATURE_WAIT_LIST_URL",
				""
			) ?: "").length > 0
		) {
			list.add(
				PublicModeListModel(
					Drawable2.ic_add_child_to_waitlist,
					StringResources.add_child_to_waitlist
				)
			)
			index = 6
		}
		if (isStaff || !isRestricted) {
			list.add(
				1,
				PublicModeListModel(
					Drawable2.ic_centre_in_out,
					if (isStaff) StringResources.staff_centre_in_out else StringResources.centre_in_out
				)
			)
			list.add(5, PublicModeListModel(Drawable2.ic_responsible_person, StringResources.responsible_person))
			// index + 2 always equals the current size here, so room check-in is appended: without
			// the waitlist tile 5+2=7 with 7 items, and with it 6+2=8 with 8 items.
			list.add(index + 2, PublicModeListModel(Drawable2.ic_room_check_in, StringResources.room_check_in))
		}
		// Keep the item count even
		if (list.size % 2 != 0) {
			list.add(PublicModeListModel())
		}
		viewModel.mapResult(pinState, ObjectParams(list))
	}
}
