/*
 * Handles taps on public-mode home tiles by matching the tapped model's name resource, then
 * navigating, starting an activity, reloading home data or opening a dialog. Both dialog branches
 * build an AlertDialog from an inflated binding and attach BindingClickListener and
 * DialogDismissListener handlers with numeric codes. Each stores its dialog in fragment.pinDialog
 * before showing it, so the fragment can reach the open dialog later.
 */
package app.publicmode

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.report.adapter.ItemClickListener as BindingClickListener
import app.mibeno.DialogDismissListener
import app.publicmode2.CheckedChangeListener
import app.resources2.StringResources
import app.resources2.ViewIds
import listeners.ItemClickListener
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.MultiViewBinding
import app.roster.NavigationHelper
import app.ui.util.FlagDefaults
import app.ui.util.ViewUtils
import app.util.configure
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView

class PublicModeItemClickListener(private val fragment: PublicModeHomeFragment) : ItemClickListener {

	override fun onItemClick(position: Int, view: View, data: Any?) {

		val binding = PublicModeHomeFragment.requireBinding(fragment)
		// Clears any earlier input before acting on the new tap.
		binding.tvInput.setText("")
		// The adapter's data must be a PublicModeListModel, or the cast throws ClassCastException.
		// A name resource that matches no branch does nothing beyond clearing the input.
		val model = data as PublicModeListModel
		when (model.nameResId) {
			StringResources.attendance_visitor_sign_in -> {
				fragment.findNavController().navigate(ActionOnlyNavDirections(ViewIds.action_visitor_sign_in))
			}

			StringResources.attendance_visitor_sign_out -> {
				fragment.findNavController().navigate(ActionOnlyNavDirections(ViewIds.action_visitor_sign_out))

			}

			StringResources.centre_qip -> {
				FlagDefaults.DEFAULT_FLAG
				val activity = fragment.requireBaseActivity()
				activity.startActivity(Intent(activity, QIPActivity::class.java))
			}

			StringResources.curriculum_program -> {
				FlagDefaults.DEFAULT_FLAG
				NavigationHelper.openCurriculum(fragment.requireBaseActivity(), false, true)
			}

			StringResources.documents -> {
				fragment.startActivity(Intent(fragment.requireBaseActivity(), DocumentActivity::class.java))
			}


			// Room check-in reloads the home data in place rather than leaving the screen.
			StringResources.room_check_in -> {
				PublicModeHomeFragment.loadHomeData(fragment)
			}

			// Staff and non-staff tiles share one PIN dialog, whose heading always uses the
			// non-staff centre_in_out string.
			StringResources.centre_in_out, StringResources.staff_centre_in_out -> {
				val builder = AlertDialog.Builder(fragment.requireBaseActivity())
				// This binding shadows the fragment binding read above and belongs only to the
				// dialog.
				val binding = MultiViewBinding.inflatePinDialog(fragment.layoutInflater)
				(binding.quaternaryView as CustomTextView).text = fragment.getString(StringResources.centre_in_out)
				builder.setCancelable(true)
				builder.setView(binding.linearLayout)

				val alert = builder.create()
				alert.configure()
				binding.secondaryView.setOnClickListener(
					BindingClickListener(
						11,
						binding,
						fragment
					)
				)
				binding.primaryView.setOnClickListener(DialogDismissListener(alert, 6))
				// Because it is stored before show, pinDialog already points at this dialog while
				// it is visible.
				fragment.pinDialog = alert
				alert.show()
			}

			// This dialog is not cancelable, so only the firstView listener closes it. The
			// secondObject view starts disabled, and the checkbox listener receives the whole
			// layout binding.
			StringResources.responsible_person -> {
				val builder = AlertDialog.Builder(fragment.requireBaseActivity())
				val multiLayoutBinding = MultiLayoutBinding.inflatePublicMode(LayoutInflater.from(fragment.requireBaseActivity()))
				val binding = multiLayoutBinding.fifthObject as MultiViewBinding
				(binding.quaternaryView as SignatureView).setHint(StringResources.signature)
				val fourth = multiLayoutBinding.secondObject as CustomClickTextView
				fourth.setEnabled(false)
				binding.primaryView.setVisibility(8)
				(binding.secondaryView as CustomCheckbox)
					.setOnCheckedChangeListener(CheckedChangeListener(multiLayoutBinding, 1))
				builder.setCancelable(false)
				builder.setView(multiLayoutBinding.linearRoot)
				val dialog = builder.create()
				fourth.setOnClickListener(
					BindingClickListener(
						12,
						multiLayoutBinding,
						fragment
					)
				)
				multiLayoutBinding.firstView.setOnClickListener(
					DialogDismissListener(
						dialog,
						7
					)
				)
				fragment.pinDialog = dialog
				dialog.show()
			}

			// This reads the same preference the menu loader checked, so the tile exists only when
			// the URL is non-empty.
			StringResources.add_child_to_waitlist -> {
				FlagDefaults.DEFAULT_FLAG
				NavigationHelper.openPdfOrCustomTab(
					fragment.requireBaseActivity(),
					ViewUtils.prefs?.getString("PREF_CONFIG_FEATURE_WAIT_LIST_URL", "") ?: "", null
				)
			}
		}
	}
}
