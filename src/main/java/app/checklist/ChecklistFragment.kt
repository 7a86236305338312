/*
 * Shows a checklist in a RecyclerView, loads it through ChecklistViewModel using the id and date
 * from the fragment arguments, and keeps the screen in step with the view model's flows. UI state
 * drives the loading dialog and records the loaded checklist. Events drive messages, the media
 * view and locking of the sign-off button. The item flow refills the adapter. Every submit,
 * whether from sign-off, the cannot-complete dialog or an automatic save on pause, first checks
 * the signature rows and then passes the adapter's list to the view model.
 */
package app.checklist

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.R
import app.calendar.MultiItemAdapter
import app.databinding.DialogCommentBinding
import app.databinding.FragmentChecklistBinding
import app.databinding.LayoutTabletBinding
import loading.LoadingDialog
import app.model.OptionalParams
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.ui.checklist.ChecklistViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChecklistFragment : HiltBindingFragment<FragmentChecklistBinding>(), CheckListValueHandler {

    companion object {
        private const val DEFAULT_STATE = 0
        /**
         * Extra in the portfolio activity's result that carries the chosen URI as a string.
         */
        const val BUNDLE_CHECK_LIST_ITEM_PORTFOLIO_KEY = "BUNDLE_CHECK_LIST_ITEM_PORTFOLIO_KEY"
    }

    /**
     * Stays empty until a uiState holding a CheckListModel arrives, and is sent with every submit.
     */
    private var checkListId: String = ""
    /**
     * Rows of the loaded checklist; media events store bitmaps on them by position, and they stay
     * null until the first load.
     */
    private var checkListItems: List<CheckListModel>? = null
    private lateinit var adapter: MultiItemAdapter
    lateinit var loadingView: LoadingDialog
    private var date: String = ""
    /**
     * Set by the OnSubmited event, after which setSubmitEnabled ignores every call, so the button
     * cannot be switched back on.
     */
    private var isSubmitting: Boolean = false

    private val viewModel: ChecklistViewModel by viewModels()

    /**
     * A result with no data or no extra returns early and leaves the media label unchanged.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val uri = it.data
                ?.getStringExtra(BUNDLE_CHECK_LIST_ITEM_PORTFOLIO_KEY)
                ?.toUri() ?: return@registerForActivityResult
            binding.checklistTvMedia.text = uri.pathSegments?.lastOrNull()
            binding.checklistTvMedia.tag = uri
        }

    private fun dismissLoading() {
        // A failed dismiss, for example when the dialog is not attached, is ignored so teardown
        // and state changes go on.
        try {
            loadingView.dismiss()
        } catch (e: Exception) {
        }
    }

    /** Shows the toolbar actions; tablets get a text action, phones a close icon. */
    private fun updateToolbarActions(isShow: Boolean) {
        // Tablets are detected by inflating LayoutTabletBinding: its layoutTablet view is
        // nullable, so it is non-null only in the layout variant that declares it.
        if (isShow) {
            toolbarBinding.rightButton.visibility = View.VISIBLE
            val tabletBinding =
                LayoutTabletBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
            if (tabletBinding.layoutTablet != null) {
                toolbarBinding.cannotCompleteText.visibility = View.VISIBLE
                toolbarBinding.cannotCompleteText.setText(R.string.cannot_complete)
            } else {
                toolbarBinding.closeButton.visibility = View.VISIBLE
                toolbarBinding.closeButton.setImageResource(R.drawable.ic_action_close)
            }
        } else {
            // INVISIBLE keeps the right button's space in the toolbar, while the other two actions
            // are removed from layout.
            toolbarBinding.rightButton.visibility = View.INVISIBLE
            toolbarBinding.closeButton.visibility = View.GONE
            toolbarBinding.cannotCompleteText.visibility = View.GONE
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChecklistBinding =
        FragmentChecklistBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
    }

    /**
     * Auto save when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        // The keyboard of the focused view is hidden before the automatic save.
        val currentFocusEdt = requireActivity().currentFocus
        if (null != currentFocusEdt) {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    currentFocusEdt.windowToken, 0
                )
        }

        // With no rows loaded there is nothing to save.
        if (adapter.items.isEmpty()) {
            return
        }

        // A pause save sends no status and isPause true, and it still passes the signature checks,
        // which may scroll and show a message instead.
        submitChecklist(
            null, true
        )
    }

    override fun initData() {
        // Read before loadCheckList, which sends it to the view model, and before initUi puts it
        // in the title.
        date =
            requireArguments().getString("BUNDLE_CHECK_LIST_DATE", "")
        observeViewModel()
        loadCheckList()
    }

    private fun observeViewModel() {
        viewModel.uiState.asLiveData().observe(this) { state ->

            when (state) {
                is ChecklistUiState.Idle -> dismissLoading()
                ChecklistUiState.Loading -> showLoading()
                // The loaded checklist: its id and rows are what the sign-off sends.
                is OptionalParams -> (state.payload as? CheckListModel)?.let {
                    checkListId = it.id
                    checkListItems = it.checklist as List<CheckListModel>
                }
            }
        }

        viewModel.events.asLiveData().observe(this) { event ->

            when (event) {

                is ChecklistEvent.ShowMessage -> showMessage(event.message)

                is ChecklistEvent.ShowError -> showErrorCode(event.error)

                is ChecklistEvent.UpdateMedia -> {
                    // Looks up the bitmap by attachedFileKey after a 200 ms pause; a missing key
                    // does nothing.
                    lifecycleScope.launch {
                        delay(200)
                        event.media[event.attachedFileKey]?.let {
                            // The scaled copy is both displayed and stored on the row, so submit
                            // validation sees a drawn signature through inputBitmap.
                            val bitmap = Bitmap.createBitmap(it).scaleToMaxWidth()

                            binding.checklistMediaView.setImageBitmap(bitmap, event.position, event.path)
                            // getOrNull ignores a position outside the loaded rows.
                            checkListItems
                                ?.getOrNull(event.position)
                                ?.inputBitmap = bitmap
                        }
                    }
                }

                is ChecklistEvent.RequestMedia -> {
                    binding.checklistMediaView.requestChooseMedia(
                        event.position, this, event.showCancel, event.maxId, event.isSign,
                    )
                }
                ChecklistEvent.OnSubmited -> {
                    // The button is disabled before the flag is set; in the other order
                    // setSubmitEnabled would return early and leave it enabled.
                    setSubmitEnabled(false)
                    isSubmitting = true
                }
            }
        }

        viewModel.checklistItems.asLiveData().observe(this) {
            // The adapter's whole list is replaced, so every row is rebound.
            adapter.setItems(it as List<Any?>?)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initUi() {
        super.initUi()

        toolbarBinding.rightButton.visibility = View.INVISIBLE
        toolbarBinding.leftButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.rightButton.setImageResource(R.drawable.ic_action_check)

        // Joins the checklist type and date with " - "; a missing type gives " - " followed by the
        // date.
        val titleText = String.format(
            "%s - %s",
            requireArguments().getString("BUNDLE_CHECK_LIST_TYPE", ""),
            date,
        )

        toolbarBinding.titleText.text = titleText
    }

    override fun initListeners() {
        // Created here because dismissLoading uses it.
        loadingView = LoadingDialog()

        binding.checklistBtnSignOff.setOnClickListener {
            // Sign-off submits with no status and isPause false.
            submitChecklist()
        }

        binding.checklistRlMedia.setOnClickListener {
            activityResultLauncher.launch(
                app.media.PortfolioActivity.launchIntent(
                    context = requireContext(),
                    childName = "",
                    portfolioUri = binding.checklistTvMedia.tag as? Uri,
                    isFragment = true,
                )
            )
        }

        toolbarBinding.cannotCompleteText.setOnClickListener {
            showCannotCompleteDialog()
        }

        toolbarBinding.closeButton.setOnClickListener {
            showCannotCompleteDialog()
        }

        requireActivity()
        binding.checklistRecyclerView.apply {
            val layout = LinearLayoutManagerWrapper(
                RecyclerView.VERTICAL,
                false,
            )
            setHasFixedSize(false)
            layoutManager = layout
            // The fragment is handed to the adapter as its CheckListValueHandler, so the adapter
            // can call setAllChecked.
            this@ChecklistFragment.adapter = MultiItemAdapter(baseActivity, ArrayList<CheckListModel>(), this@ChecklistFragment)
            adapter = this@ChecklistFragment.adapter
        }
    }

    private fun loadCheckList() {
        // A missing argument gives an empty id.
        val checkId = requireArguments().getString("BUNDLE_CHECK_LIST_ID", "")
        viewModel.getCheckListItem(checkId, date)
    }

    //---------------------------------------------------------------------------------------

    fun showCannotCompleteDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DialogCommentBinding.inflate(layoutInflater)
        builder.setCancelable(true)
        builder.setView(dialogBinding.root)
        dialogBinding.title.setText(R.string.cannot_complete)
        dialogBinding.edComment.setHint(R.string.cannot_complete_hint)
        // OK calls saveNote(text, true), which becomes submitChecklist(text, false), so the note
        // goes as the status of a full submit.
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            saveNote(dialogBinding.edComment.text.toString(), true)
        }
        val dialog = builder.create()
        // The layout's own cancel control closes the dialog, as tapping outside also does because
        // it is cancelable.
        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the checklist with note as the reason it cannot be completed; isSignOff false saves it
     * without signing off.
     */
    fun saveNote(note: String, isSignOff: Boolean) = submitChecklist(note, !isSignOff)

    /**
     * The adapter reports whether every row is checked, which turns the sign-off button on or off.
     */
    override fun setAllChecked(allChecked: Boolean) = setSubmitEnabled(allChecked)

    private fun setSubmitEnabled(isEnabled: Boolean) {
        if (isSubmitting) return

        binding.checklistBtnSignOff.isEnabled = isEnabled
        binding.checklistBtnSignOff.invalidate()
    }

    //---------------------------------------------------------------------------------------
    // data processing area

    private fun submitChecklist(
        status: String? = null, isPause: Boolean = false,
    ) {
        // Validation pass: only signaturetext rows without an uploaded URL are checked, and the
        // first failing row stops the submit.
        val list = adapter.items as List<CheckListModel>
        list.forEachIndexed { index, item ->
            if (item.answerType == "signaturetext") {
                if (item.uploadSignUrl.isNullOrEmpty()) {
                    // Typed text without a drawn signature, for example value "J. Smith" and no
                    // bitmap, fails. A drawn bitmap with empty text fails in the branch below.
                    if (item.inputBitmap == null && item.value.isNotEmpty()) {
                        // must upload the signature
                        val itemY = binding.checklistRecyclerView.getChildAt(index).y.toInt()
                        binding.checklistScrollView.smoothScrollTo(0, itemY)
                        showMessage(getString(R.string.must_sign_signature))
                        return
                    } else if (item.inputBitmap != null && item.value.isEmpty()) {
                        // must type the signature
                        val itemY = binding.checklistRecyclerView.getChildAt(index).y.toInt()
                        binding.checklistScrollView.smoothScrollTo(0, itemY)
                        showMessage(getString(R.string.must_signature_text))
                        return
                    }
                }
            }
        }

        // Sends both the rows from the load and the adapter's current list, together with the
        // status and the pause flag.
        viewModel.submitChecklist(
            checkListId, checkListItems, list, status, isPause
        )
    }
}
