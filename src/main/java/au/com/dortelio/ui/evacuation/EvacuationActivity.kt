/*
 * Runs an evacuation drill checklist screen. It loads users when started, lists them in a
 * RecyclerView through a MultiTypeAdapter, and lets a spinner narrow the list to children for a
 * head count. Tapping a child row opens that child's details as view-only. On sign off it checks
 * for a signature and builds a JSON body from the form and the shown roll. It uploads the
 * signature image before posting the body and hands each emitted value to the view model, whose UI
 * state and event streams are watched by two EvacuationObserver instances.
 */
package au.com.dortelio.ui.evacuation

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.childdetail.ChildDetailActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dispatch.DispatcherHolder
import kotlinx.coroutines.flow.flow
import app.viewcompat.ViewCompatUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.EvacuationBinding
import databinding.ToolbarBinding
import app.evacuation.collectEvacuationList
import app.evacuation.EvacuationObserver
import app.evacuation.EvacuationStatusCollector
import listeners.ItemClickListener
import app.remote.jsonCallH
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.AttrIds
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.ui.util.setupLinearLayoutManager
import app.ui.util.setupSpinner
import views.ViewFinder

@AndroidEntryPoint
class EvacuationActivity : Hilt_EvacuationActivity<EvacuationBinding>(), ItemClickListener {
    /**
     * Created lazily by the viewModels() delegate and kept across configuration changes, so the
     * user load in onInitExtras and every sign-off tap share one instance.
     */
    private val viewModel: EvacuationViewModel by viewModels()

    /**
     * The full list the spinner filter reads from; nothing in this class assigns it, and while it
     * is null filterByHeadCount shows an empty list for either report type.
     */
    var userList: List<UserModel>? = null
    /**
     * Assigned in setupObservers; reading it before then throws
     * UninitializedPropertyAccessException. Sign off reads the roll back from its items.
     */
    lateinit var adapter: MultiTypeAdapter

    override fun onInitViews() {
        // Both streams go through d_2.d and are observed with this activity as lifecycle owner;
        // the EvacuationObserver index, 0 for UI state and 1 for events, is the only difference
        // between the two observers.
        d_2.d(viewModel.publicUiState).observe(this, EvacuationObserver(this, 0))
        d_2.d(viewModel.publicEvents).observe(this, EvacuationObserver(this, 1))
    }

    override fun setupToolbarButtons() {
        // The changes below come after super, so they are the last ones applied to these toolbar
        // views.
        super.setupToolbarButtons()
        (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.INVISIBLE
        (toolbarBinding.titleText as CustomTextView).setText(StringResources.evacuation_checklist)
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
    }
    override fun onItemClick(position: Int, view: View, any: Any?) {
        val item = any as UserModel
        // Only rows whose userType is exactly "children" react; any other user type is ignored.
        // The child's id goes under intent_child_details, and intent_child_details_view_only is
        // set to true.
        if (item.userType == "children") {
            val intent = Intent(this, ChildDetailActivity::class.java)
            intent.putExtra("intent_child_details", item.id)
            intent.putExtra("intent_child_details_view_only", true)
            startActivity(intent)
        }
    }

    override fun setupObservers() {
        setupSpinner(
            binding.evacuationSpnReportFor, LayoutIds.item_spn_immunisation, AttrIds.reportFor
        )
        // With nested scrolling off, scroll gestures on the list are left to the enclosing
        // scrolling parent instead of being consumed by the RecyclerView.
        ViewCompatUtils.setNestedScrollingEnabled(binding.evacuationRecyclerView, false)
        setupLinearLayoutManager(
            binding.evacuationRecyclerView, true, true, ColorIds.screen_bg
        )
        // The adapter is made before the spinner listener is attached because filterByHeadCount
        // reads adapter, and a Spinner can report its first selection as soon as it is laid out.
        adapter = MultiTypeAdapter(this)
        binding.evacuationRecyclerView.adapter = adapter

        binding.evacuationSpnReportFor.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The filtered list holds the same UserModel objects as userList, so a
                    // selected flag set on a row stays with that user when the report type
                    // changes.
                    filterByHeadCount(this@EvacuationActivity)
                }

                // With nothing selected, the current list is left as it is.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Sign off sends the drill's minutes, type, comments, where it was, what went well, the
        // debrief, any obstacle and whether the actions were appropriate, with the signature and the
        // roll: everyone listed, each with whether she was ticked. Its answer reaches EvacuationObserver 1.
        binding.evacuationBtnSignOff.setOnClickListener {
            // Signing is required: with an empty pad the error is shown, and no JSON is built or
            // sent.
            if (binding.signature.isEmpty()) {
                showErrorCode(StringResources.must_sign_signature)
                return@setOnClickListener
            }
            // The roll walks adapter.items, so it holds only the rows currently shown. With head
            // count selected, only children are sent.
            val roll = JsonArray()
            for (user in adapter.items) {
                // Header rows and non-UserModel items are left out. For example, one header and
                // three users give a roll of three entries.
                if (user is UserModel && !user.isHeader) {
                    roll.add(JsonObject().apply {
                        addProperty("Id", user.id)
                        addProperty("UserType", user.userType)
                        addProperty("Present", user.selected)
                    })
                }
            }
            // Token, centre and staff id are read from UserSession at the moment of the tap. Type
            // is the spinner's selected text, not its position, and TimeTaken is sent exactly as
            // typed, without parsing.
            val body = JsonObject().apply {
                addProperty("Token", UserSession.getToken())
                addProperty("CentreId", UserSession.getCentreId())
                addProperty("StaffId", UserSession.getUserId())
                addProperty("TimeTaken", binding.edtTimeTaken.text.toString())
                addProperty("Type", binding.evacuationSpnReportFor.selectedItem.toString())
                addProperty("Comments", binding.edtComments.text.toString())
                addProperty("WhereWasIncident", binding.edtWhereWasIncident.text.toString())
                addProperty("WhatWentWell", binding.edtWhatWentWell.text.toString())
                addProperty("Debrief", binding.edtDebrief.text.toString())
                addProperty("AnyObstacle", binding.edtAnyObstacle.text.toString())
                addProperty("WereAppropriate", binding.cbWereAppropriate.isChecked)
                add("Roll", roll)
            }
            // The bitmap is captured at the tap. The flow below runs only once it is collected.
            val bitmap = binding.signature.signaturePad.signatureBitmap
            // The flow emits EmptyParams first, then uploads the signature, then posts. Signature
            // is added to body only after the upload, so the body finishes inside the flow.
            val signOff = flow {
                emit(EmptyParams())
                val url = viewModel.store.client.uploadSignature(bitmap, UserSession.getCentreId())
                body.addProperty("Signature", url)
                val api = viewModel.store.session
                // An empty URL from the upload skips the post: result stays null, and the next
                // emit reports upload_fails.
                val result = if (url.isEmpty()) null else api.call { api.jsonCallH(body) }
                // Only an ObjectParams result counts as an answer. It becomes true when its
                // BaseEntity result is "updated", and false for any other value or a null data.
                // Every other outcome becomes IdNameParams carrying upload_fails and an empty
                // name.
                emit(if (result is ObjectParams) ObjectParams((result.data as BaseEntity?)?.result == "updated")
                    else IdNameParams(StringResources.upload_fails, ""))
            }
            // A new flow is built on every tap, and each value it emits is passed to
            // viewModel.collectEvacuationList.
            j3_2.u(j3_2.w(j3_2.q(signOff, DispatcherHolder.io)) { viewModel.collectEvacuationList(it) }, e_2.G(viewModel))
        }
    }

    // Inflates the layout and binds every required child view, failing on the first one missing
    override fun createBinding(): EvacuationBinding {
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // RelativeLayout, so the layout's root must be one.
        val view = layoutInflater.inflate(LayoutIds.activity_evacuation, null, false)
        // id always holds the last id looked up, so the exception names the first missing view.
        // For example, if evacuation_edt_debrief is absent, the lookups stop there and its
        // resource name is reported.
        var id = ViewIds.evacuation_btn_sign_off
        val btnSignOff = ViewFinder.findChildViewById(id, view) as CustomClickTextView?
        if (btnSignOff != null) {
            id = ViewIds.evacuation_cb_were_appropriate
            val cbWereAppropriate = ViewFinder.findChildViewById(id, view) as CustomCheckbox?
            if (cbWereAppropriate != null) {
                id = ViewIds.evacuation_edt_any_obstacle
                val edtAnyObstacle = ViewFinder.findChildViewById(id, view) as CustomEditText?
                if (edtAnyObstacle != null) {
                    id = ViewIds.evacuation_edt_comments
                    val edtComments = ViewFinder.findChildViewById(id, view) as CustomEditText?
                    if (edtComments != null) {
                        id = ViewIds.evacuation_edt_debrief
                        val edtDebrief = ViewFinder.findChildViewById(id, view) as CustomEditText?
                        if (edtDebrief != null) {
                            id = ViewIds.evacuation_edt_time_taken
                            val edtTimeTaken = ViewFinder.findChildViewById(id, view) as CustomEditText?
                            if (edtTimeTaken != null) {
                                id = ViewIds.evacuation_edt_what_went_well
                                val edtWhatWentWell = ViewFinder.findChildViewById(id, view) as CustomEditText?
                                if (edtWhatWentWell != null) {
                                    id = ViewIds.evacuation_edt_where_was_incident
                                    val edtWhereWasIncident =
                                        ViewFinder.findChildViewById(id, view) as CustomEditText?
                                    if (edtWhereWasIncident != null) {
                                        id = ViewIds.evacuation_ll_details
                                        val llDetails = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                        if (llDetails != null) {
                                            id = ViewIds.evacuation_recycler_view
                                            val recyclerView =
                                                ViewFinder.findChildViewById(id, view) as RecyclerView?
                                            if (recyclerView != null) {
                                                id = ViewIds.evacuation_signature
                                                val signature =
                                                    ViewFinder.findChildViewById(id, view) as SignatureView?
                                                if (signature != null) {
                                                    id = ViewIds.evacuation_spn_report_for
                                                    val spnReportFor =
                                                        ViewFinder.findChildViewById(id, view) as Spinner?
                                                    if (spnReportFor != null) {
                                                        id = ViewIds.evacuation_tv_detail_header
                                                        val tvDetailHeader =
                                                            ViewFinder.findChildViewById(id, view) as CustomTextView?
                                                        if (tvDetailHeader != null) {
                                                            // The banner container and the toolbar are only
                                                            // checked to exist; neither is kept in
                                                            // EvacuationBinding.
                                                            id = ViewIds.fragment_banner_ads
                                                            if ((ViewFinder.findChildViewById(id, view)
                                                                        as FragmentContainerView?) != null
                                                            ) {
                                                                id = ViewIds.layout_toolbar
                                                                val toolbar = ViewFinder.findChildViewById(id, view)
                                                                if (toolbar != null) {
                                                                    ToolbarBinding.bind(toolbar)
                                                                    return EvacuationBinding(
                                                                        view as RelativeLayout, btnSignOff,
                                                                        cbWereAppropriate, edtAnyObstacle,
                                                                        edtComments, edtDebrief, edtTimeTaken,
                                                                        edtWhatWentWell, edtWhereWasIncident,
                                                                        llDetails, recyclerView, signature,
                                                                        spnReportFor, tvDetailHeader
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the stored id into its
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        // Shows only children when the head count report is selected, otherwise every user
        @JvmStatic
        fun filterByHeadCount(activity: EvacuationActivity) {
            activity.apply {
                // The report type is matched by its displayed text against the head_count string.
                // For example, five users of whom two have userType "children" show two rows for
                // head count and five for any other type.
                if (binding.evacuationSpnReportFor.selectedItem.toString() == getString(StringResources.head_count) && userList != null) {
                    adapter.updateItems(userList!!.filter { it.userType == "children" }.toMutableList())
                } else {
                    adapter.updateItems(userList.orEmpty().toMutableList())
                }
            }
        }

        const val ZERO_VALUE = 0
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        // Users are loaded with the session's branch id, user id and user token as soon as extras
        // are read. Results go to an EvacuationStatusCollector built with the view model and a
        // null second argument.
        j3_2.u(
            j3_2.w(
                viewModel.repository.loadUsers(
                    UserSession.getBranchId(),
                    UserSession.getUserId(),
                    UserSession.getUserToken()
                ),
                EvacuationStatusCollector(viewModel, null)
            ),
            e_2.G(viewModel)
        )
    }
}
