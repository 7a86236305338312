/*
 * Records a bottle receipt for a child through a form with a child picker, a milk-type list, a
 * fridge time chosen in a time dialog and a bottle-count spinner, then submits it through the view
 * model's repository. setupObservers builds the milk popup and gives one shared click listener to
 * every tappable view, and onClick routes each tap by the view it came from. selectedChildren is
 * the state shared between launching the child picker and submitting, and submission uses only its
 * first entry.
 */
package au.com.dortelio.ui.belviren

import app.adapter.ActivityCallback
import app.adapter.ResultCallback
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.media3.ui.l_2
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.privitix.PriviTixActivity
import belviren.BottleLogResultHandler
import belviren.PopupItemClickListener
import com.google.android.gms.internal.measurement.j3_2
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import app.resources2.AttrIds
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.util.validateNotEmpty
import compat.ColorResolver
import app.ui.binding.BelviRenBinding
import app.sync.bottleLogSubmit
import kotlinx.coroutines.flow.FlowCollector
import app.listing.StringListAdapter
import utils.ActivityUtils
import session.UserSession
class BelviRenActivity : Hilt_BelviRenActivity<BelviRenBinding>(), l_2.Owner {
    val viewModel by viewModels<BelviRenViewModel>()
    /**
     * Sent to the child picker as its starting selection and read on submit; an empty list stops
     * submission with the please-tag-a-child error.
     */
    var selectedChildren = arrayListOf<UserModel>()
    val clickListener = l_2(3, this)
    var listPopupWindow: ListPopupWindow? = null
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; its results go to ActivityCallback with kind 2.
     */
    val mChildSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityCallback(2, this)
    )

    /**
     * Must run before any milk-type tap, because onClick shows the window through a null-safe call
     * and a tap before this does nothing. The list is modal and anchored to the milk-type field.
     */
    fun setupMilkTypePopup() {
        val items = resources.getStringArray(AttrIds.bottle_milk_type)
        val window = ListPopupWindow(this)
        listPopupWindow = window
        window.setAdapter(StringListAdapter(this, items))
        window.setAnchorView(binding.belviRenEdtMilkType)
        window.isModal = true
        window.setOnItemClickListener(
            PopupItemClickListener(items, this, window, 0)
        )
    }

    /**
     * The receipt's controls (clickListener, l_2 kind 3): the fridge time opens a time picker for
     * today, the milk type its list, and the child's name or button the child picker.
     */
    override fun onClick(kind: Int, view: View) {
        when (view) {
            binding.belviRenEdtFridgeTime, binding.belviRenTvFridgeTime -> {
                val calendar = Calendar.getInstance()
                // The dialog opens at the current hour and minute in 12-hour mode, and the chosen
                // time keeps today's date, so picking 7:05 PM writes today's date followed by
                // 19:05.
                TimePickerDialog(this, { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    binding.belviRenEdtFridgeTime.setText(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(calendar.time))
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
            }
            // Any view not matched by these branches falls through to the child picker, which
            // covers the child-name field, the name label and the select-child image.
            binding.belviRenEdtMilkType -> listPopupWindow?.show()
            else -> mChildSelectionLauncher.launch(
                Intent(this, PriviTixActivity::class.java).putExtra("intent_tag_people", selectedChildren)
            )
        }
    }

    override fun onInitViews() {
        com.bumptech.glide.d_2.d(viewModel.state).observe(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.titleText.setText(StringResources.bottle_receipt_record)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.rightButton.setImageResource(Drawable2.ic_action_send)
    }

    override fun setupObservers() {
        setupMilkTypePopup()
        // Uses the same pattern and locale as the time picker, so the hint looks like the value a
        // pick writes.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val now = sdf.format(Calendar.getInstance().time)

        // This is only a hint: the field's text stays empty until a time is picked, so the
        // fridge-time check on submit still needs a pick.
        binding.belviRenEdtFridgeTime.hint = now

        binding.apply {
            belviRenTvName.setOnClickListener(clickListener)
            belviRenEdtChildName.setOnClickListener(clickListener)
            belviRenEdtFridgeTime.setOnClickListener(clickListener)
            belviRenTvFridgeTime.setOnClickListener(clickListener)
            belviRenImvSelectChild.setOnClickListener(clickListener)
            belviRenEdtMilkType.setOnClickListener(clickListener)

            // Each entry of the noOfBottles array becomes a spinner row, and submission parses the
            // selected row as an Int, so the entries must be numeric strings.
            belviRenSpDelivered.apply {
                adapter = ArrayAdapter(
                    this@BelviRenActivity,
                    LayoutIds.item_spn_bottle_receipt,
                    this@BelviRenActivity.resources.getStringArray(AttrIds.noOfBottles)
                )
                ActivityUtils.tintDrawable(
                    background,
                    ColorResolver.getColor(this@BelviRenActivity, ColorIds.colorPrimary)
                )
            }
        }
    }

    override fun showDefaultScreen() {
        when {
            // The checks run in order and stop at the first failure; because || short-circuits,
            // the fridge time is checked only after the milk type passes.
            selectedChildren.isEmpty() -> showErrorCode(StringResources.please_tag_a_child)
            !binding.belviRenEdtMilkType.validateNotEmpty() || !binding.belviRenEdtFridgeTime.validateNotEmpty() -> return
            else -> {
                val studentName = selectedChildren.first().name
                val studentId = selectedChildren.first().id
                val isEpressed = binding.belviRenCbChecked.isChecked
                val isChecked = binding.belviRenCbVisualCheck.isChecked
                val milkType = binding.belviRenEdtMilkType.text.toString()
                val fridgeTime = binding.belviRenEdtFridgeTime.text.toString()
                // The selected row's text is parsed directly, so a selected "2" submits 2 bottles.
                val numberOfBottles = (binding.belviRenSpDelivered.selectedItem as String).toInt()

                // Session values are read at send time, so they reflect the session as it is when
                // sending, not when the screen opened.
                val staffName = UserSession.getStaffName()
                val staffId = UserSession.getStaffId()
                val centreId = UserSession.getCentreId()
                val token = UserSession.getToken()
                val centreName = UserSession.getCentreName()
                // Submit the bottle log for the first selected child off the main thread
                val submit: suspend FlowCollector<Any>.() -> Unit = {
                    bottleLogSubmit(
                        viewModel.repository, centreId, centreName, staffId, staffName, token,
                        studentId, studentName, numberOfBottles, isChecked, milkType, fridgeTime,
                        isEpressed
                    )
                }
                // Wraps the submit block in ApiCallFlow together with DispatcherHolder.io and
                // passes its results to BottleLogResultHandler for the view model; a new chain is
                // built on each valid send.
                j3_2.u(
                    j3_2.w(
                        j3_2.q(ApiCallFlow(submit), DispatcherHolder.io),
                        BottleLogResultHandler(viewModel, null)
                    ),
                    com.bumptech.glide.e_2.G(viewModel)
                )
            }
        }
    }

    override fun createBinding(): BelviRenBinding {
        return BelviRenBinding.inflate(layoutInflater)
    }

    companion object {
        /** The index the milk type list's click handler reads: its first entry. */
        const val DEFAULT_INDEX = 0
    }
}
