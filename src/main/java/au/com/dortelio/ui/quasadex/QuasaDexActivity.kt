/*
 * Records a child's absence. The user picks a child and one of that child's rooms, signs, and may
 * add a comment; the form is then sent to the view model with the day's date. setupObservers fills
 * the date label, keeps the same string in the label's tag, and loads attendance for it. Picking a
 * child rebuilds the room spinner with a placeholder first entry. showDefaultScreen checks the
 * room and the signature, reads the child, room and date back from the views, and calls
 * sendAbsent. View-model state and events reach the screen through two QuasaDexCallback observers,
 * told apart by kind 0 and 1.
 */
package au.com.dortelio.ui.quasadex

import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.v1_2
import app.norrotia.ChildSpnAdapter
import app.quasadex.QuasaDexCallback
import app.res.ResourceColors
import app.resources2.LayoutIds
import app.resources2.R
import app.resources2.StringResources
import app.report.dailyinfo.RoomSpinnerAdapter
import app.ui.binding.ActivityQuasaDexBinding
import au.com.dortelio.domain.model.RoomModel
import app.ui.util.showMessageDialog
import utils.ActivityUtils
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import menu.ClickHandler

@AndroidEntryPoint
class QuasaDexActivity :
    Hilt_QuasaDexActivity<ActivityQuasaDexBinding>(), v1_2.Owner {

    @JvmField
    var selectedChildId: String? = null

    val viewModel by viewModels<QuasaDexViewModel>()

    private var roomAdapter: RoomSpinnerAdapter? = null

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onInitViews() {
        d_2.d(viewModel.attendingState).observe(this, QuasaDexCallback(this, 0))
        d_2.d(viewModel.attendingEvents).observe(this, QuasaDexCallback(this, 1))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.rightButton.setImageResource(R.drawable.ic_action_send)
        toolbarBinding.titleText.setText(R.string.non_attending)
    }

    override fun setupObservers() {
        binding.notAttendanceSignatureView.setHint(R.string.signature)

        // Set default date
        val calendar = Calendar.getInstance().apply {
            time = Date()
        }
        // Year, month and day are joined by dashes. Calendar months start at zero, hence the +1,
        // and Locale.US keeps the digits ASCII. On the seventh day of the third month, the month
        // and day print as 03 and 07.
        binding.notAttendanceTvDate.text = String.format(
            Locale.US,
            "%02d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Set tag for valid later api call
        binding.notAttendanceTvDate.tag = binding.notAttendanceTvDate.text
        viewModel.loadAttendance(binding.notAttendanceTvDate.text.toString())

        // spinner color
        ActivityUtils.applyTint(
            binding.notAttendanceSpnChild.background,
            ResourceColors.getColor(resources, R.color.colorPrimary, null)
        )
        ActivityUtils.applyTint(
            binding.notAttendanceSpnRoom.background,
            ResourceColors.getColor(resources, R.color.colorPrimary, null)
        )

        // input data
        binding.notAttendanceLlDate.setOnClickListener(ClickHandler(1, this))
        // Only the child spinner gets a listener. The room choice is read back from its spinner at
        // send time instead.
        binding.notAttendanceSpnChild.onItemSelectedListener = v1_2(9, this)
    }

    /**
     * The child spinner (v1_2 kind 9): the room spinner lists the picked child's rooms, after the
     * "select a room" entry at position 0 that showDefaultScreen counts as no room chosen.
     */
    override fun onItemSelected(kind: Int, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // kind is not checked here; the only v1_2 this class creates passes 9. items!! assumes the
        // child adapter holds a list, and position indexes that list directly.
        val child = (binding.notAttendanceSpnChild.adapter as ChildSpnAdapter).items!![position]
        val rooms = arrayListOf(RoomModel().copy(id = "", name = getString(StringResources.select_a_room)))
        rooms.addAll(child.rooms)
        // Kept in a field because showDefaultScreen reads the chosen RoomModel back from this
        // adapter. Setting a new adapter also resets the room selection to the placeholder.
        roomAdapter = RoomSpinnerAdapter(LayoutIds.item_spn_daily, this, rooms)
        binding.notAttendanceSpnRoom.adapter = roomAdapter
    }

    override fun createBinding(): ActivityQuasaDexBinding {
        return ActivityQuasaDexBinding.inflate(layoutInflater)
    }

    override fun showDefaultScreen() {
        // Position 0 is the placeholder and -1 means nothing is selected, so both count as no
        // room.
        if (binding.notAttendanceSpnRoom.selectedItemPosition <= 0) {
            showMessageDialog(getString(R.string.select_room_absent_empty_message))
            return
        }

        if (binding.notAttendanceSignatureView.isEmpty()) {
            showErrorCode(R.string.must_sign_signature)
            return
        }
        val spinnerAdapter = binding.notAttendanceSpnChild.adapter as ChildSpnAdapter? ?: return
        val child = spinnerAdapter.items!![binding.notAttendanceSpnChild.selectedItemPosition]
        // The date sent comes from the tag, not the label text. With no tag set, it becomes an
        // empty string.
        val date = if (binding.notAttendanceTvDate.tag != null) binding.notAttendanceTvDate.tag as String else ""
        if (binding.notAttendanceSpnRoom.selectedItemPosition <= 0) {
            showMessageDialog(getString(R.string.select_room_absent_empty_message))
            return
        }

        // The placeholder never reaches here because of the position check. The request then uses
        // roomId, not the id field that the placeholder sets to empty.
        val room = roomAdapter?.getItem(binding.notAttendanceSpnRoom.selectedItemPosition) as RoomModel? ?: return
        // Session of care and fees are only sent for a single date
        val listDate = date.split(",")
        val sessionOfCare = if (listDate.size <= 1) room.sessionOfCare else null
        val selectedFeesMatrix = if (listDate.size <= 1) room.feesMatrixId else null
        val comment = binding.notAttendanceEdtComment.text.toString()
        val bitmap = binding.notAttendanceSignatureView
            .signaturePad
            .signatureBitmap

        viewModel.sendAbsent(
            bitmap = bitmap,
            childIds = child.id,
            roomId = room.roomId,
            sessionOfCare = sessionOfCare,
            selectedFeesMatrix = selectedFeesMatrix,
            date = date,
            comment = comment
        )
    }
}
