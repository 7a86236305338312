/*
 * Lets the user write a push message and pick who it is for before confirming. A counter shows how
 * many of 160 characters remain. The chosen recipient lives as a String tag on pushTvFor, which
 * starts empty and is set outside this class. showDefaultScreen checks the message, hides the
 * keyboard and opens a dialog whose text, buttons and listener depend on whether that tag is still
 * empty. showForMenu opens the push_for popup anchored on pushRlFor, and viewModel.eventsFlow is
 * observed through ScreenObserver.
 */
package au.com.dortelio.ui.pushnoti

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import au.com.dortelio.R
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomTextView
import menu.ClickHandler
import app.ui.util.ViewUtils.hideKeyboard
import app.ui.util.showDialog
import app.ui.util.ViewUtils.validateNotEmpty
import app.lanreza.ConfirmDialogListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.PushNotificationBinding
import app.calendar.OkClickListener
import java.util.Locale
import app.observer.ScreenObserver
import app.checklist.OptionMenuClickListener
import screen.setup

@AndroidEntryPoint
class PushNotificationActivity : Hilt_PushNotificationActivity<PushNotificationBinding>() {

    val viewModel: PushViewModel by viewModels()

    override fun createBinding(): PushNotificationBinding {
        return PushNotificationBinding.inflate(layoutInflater)
    }

    override fun onInitExtras(args: Bundle?) {
        setup(this)
    }

    override fun onInitViews() {
        viewModel.eventsFlow.asLiveData().distinctUntilChanged().observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.push_title)
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.btnRight as AppCompatImageButton).setImageResource(R.drawable.ic_action_send)
    }

    override fun setupObservers() {
        // showDefaultScreen casts this tag with "as String", so a String must be stored here
        // before the first send tap; the empty value marks that no recipient is chosen yet.
        binding.pushTvFor.tag = ""
        // Fills the counter once before any typing, so an empty message shows 160.
        updateCharCount()
        binding.pushEdtMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Recounts after every change to the text, including pastes and deletions.
            override fun afterTextChanged(s: Editable?) {
                updateCharCount()
            }
        })
        binding.pushRlFor.setOnClickListener(ClickHandler(10, this))
    }

    override fun showDefaultScreen() {
        // Stops at once when validateNotEmpty returns false, so an empty message never gets a
        // dialog.
        if (!validateNotEmpty(binding.pushEdtMsg)) return
        hideKeyboard(this@PushNotificationActivity)
        val owner = binding.pushTvFor.tag as String
        val title: String
        val msg: String
        val btnOk: String
        val btnCancel: String
        val listener: DialogInterface.OnClickListener
        // An empty tag gives an OK-only prompt handled by OkClickListener. A set tag gives an
        // OK/Cancel confirmation whose ConfirmDialogListener receives the tag.
        if (owner.isEmpty()) {
            title = getString(R.string.push_title)
            msg = getString(R.string.msg_push_notification_for)
            btnOk = getString(R.string.ok)
            btnCancel = ""
            listener = OkClickListener(8, this)
        } else {
            title = getString(R.string.push_title)
            msg = getString(R.string.msg_push_notification_confirm)
            btnOk = getString(R.string.ok)
            btnCancel = getString(R.string.cancel)
            listener = ConfirmDialogListener(7, this, owner)
        }
        showDialog(
            this@PushNotificationActivity,
            title,
            msg,
            btnOk,
            btnCancel,
            listener,
            null,
            false
        )
    }

    fun showForMenu() {
        val popup = PopupMenu(this, binding.pushRlFor)
        popup.setOnMenuItemClickListener(OptionMenuClickListener(2, this))
        popup.inflate(R.menu.push_for)
        popup.show()
    }

    /**
     * Counts the Editable's UTF-16 chars, so 45 typed characters show 115 and 170 show -10.
     * Locale.US keeps the digits in ASCII whatever the device locale is.
     */
    fun updateCharCount() {
        // Remaining characters out of the 160 allowed
        binding.pushTvMsgCount.text = String.format(
            Locale.US,
            "%d",
            160 - binding.pushEdtMsg.text!!.length
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
