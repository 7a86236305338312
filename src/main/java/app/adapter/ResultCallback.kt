/*
 * Receives the results and failures of requests made by twenty-nine screens. Each screen gets its
 * own instance through a constructor overload, which stores the screen as owner along with a fixed
 * integer key. The error, message and auth callbacks give keys 5, 12 and 18 their own handling and
 * pass every other key to the base observer. Result data enters through onUnknownError, which
 * either binds it inline or casts it and forwards it to onListLoaded (list results) or
 * onBooleanResult (success flags); both switch on the same key again. Every branch casts owner
 * back to the type its constructor took, so key and owner must stay paired, and a new screen needs
 * a constructor, an unused key and branches in each method that handles it.
 */
package app.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter2.NotificationAdapter
import app.calendar.MultiItemAdapter
import app.norrotia.ContentPagerAdapter
import app.checklist.CheckListAdapter
import app.checklist.CheckListTypeFragment
import app.comparator.TimeComparator
import app.gallery.GalleryFragment
import app.imagekey.ImageUrl
import app.imageloader.ImageRequestOptions
import app.medication.GetMedicationsResult
import app.medicationdetail.MedicationDetailFragment
import app.medicationdetail.MedicationPagerAdapter
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.privitix.PeopleChildrenRoomsResult
import app.privitix.TagRoomAdapter
import app.ui.base.ErrorStateObserver
import app.ui.binding.BelviRenBinding
import binding.ActivityChildDocumentBinding
import binding.ChildGoalBinding
import app.ui.binding.ContactBinding
import app.ui.binding.BranoTorBinding
import databinding.EditMediaBinding
import databinding.HazardLogBinding
import app.ui.binding.ListBinding3
import databinding.ActivityBuySwapSellBinding
import app.ui.binding.MedicationDetailBinding
import binding.ActivityMedicationListBinding
import app.ui.binding.RecyclerPanelBinding2
import app.ui.binding.SimpleListBinding
import app.ui.binding.SwipeRecyclerBinding
import app.ui.curriculum.CurriculumAdapter
import app.ui.extensions.tint
import app.ui.forgotpassword.ForgotPasswordFragment
import app.ui.fragment.LoginFragment
import app.ui.injurydetails.InjuryDetailFragment
import app.ui.injurydetails.UpdateInjuryResult
import u8.SpinnerSelectionListener
import app.ui.util.ViewUtils
import views.ViewFinder
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.domain.model.MedicationModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.board.listboard.ListBoardActivity
import au.com.dortelio.ui.belviren.BelviRenActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity
import au.com.dortelio.ui.childdocument.ChildDocumentActivity
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity
import au.com.dortelio.ui.garnoto.goals.GarnoToActivity
import au.com.dortelio.ui.contact.ContactActivity
import au.com.dortelio.ui.curriculum.CurriculumActivity
import au.com.dortelio.ui.branotor.list.BranoTorActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.documents.questions.DocumentQuestionActivity
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity
import au.com.dortelio.ui.editmedia.EditMediaActivity
import au.com.dortelio.ui.feedback.FeedbackActivity
import au.com.dortelio.ui.forms.list.FormListActivity
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity
import au.com.dortelio.ui.alrilia.AlriLiaActivity
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.medicationlist.MedicationListActivity
import au.com.dortelio.ui.view.CustomTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * The suppression covers generic casts such as data as List<MarketModel>. The runtime cannot check
 * these element by element, so a wrong element type only shows up later, where an element is read
 * as that type.
 */
@Suppress("UNCHECKED_CAST")
class ResultCallback : ErrorStateObserver {
    /**
     * Selects the branch in every callback. The values 0 to 28 are each assigned by exactly one
     * constructor. Within each method, a key with no branch of its own falls to that method's else
     * branch.
     */
    val key: Int
    /**
     * The screen this instance serves, typed Any so one field fits both activities and fragments.
     * Each branch casts it back to the type its key implies, so a mismatched key and owner would
     * throw ClassCastException.
     */
    val owner: Any

    /**
     * Each overload passes the screen to the base observer and records its key. The keys do not
     * follow declaration order: fragments hold 3, 15, 17, 23, 25 and 27, and activities hold the
     * rest.
     */
    constructor(activity: ListBoardActivity) : super(activity) {
        key = 0
        owner = activity
    }

    constructor(activity: BelviRenActivity) : super(activity) {
        key = 1
        owner = activity
    }

    constructor(activity: MarketListingActivity) : super(activity) {
        key = 2
        owner = activity
    }

    constructor(activity: ChildDocumentActivity) : super(activity) {
        key = 4
        owner = activity
    }

    constructor(activity: UploadChildDocumentActivity) : super(activity) {
        key = 5
        owner = activity
    }

    constructor(activity: GarnoToActivity) : super(activity) {
        key = 6
        owner = activity
    }

    constructor(activity: ContactActivity) : super(activity) {
        key = 7
        owner = activity
    }

    constructor(activity: CurriculumActivity) : super(activity) {
        key = 8
        owner = activity
    }

    constructor(activity: BranoTorActivity) : super(activity) {
        key = 9
        owner = activity
    }

    constructor(activity: DocumentActivity) : super(activity) {
        key = 10
        owner = activity
    }

    constructor(activity: DocumentQuestionActivity) : super(activity) {
        key = 11
        owner = activity
    }

    constructor(activity: StaffAddDocumentActivity) : super(activity) {
        key = 12
        owner = activity
    }

    constructor(activity: EditMediaActivity) : super(activity) {
        key = 13
        owner = activity
    }

    constructor(activity: FeedbackActivity) : super(activity) {
        key = 14
        owner = activity
    }

    constructor(activity: FormListActivity) : super(activity) {
        key = 16
        owner = activity
    }

    constructor(activity: ElteRexAddActivity) : super(activity) {
        key = 18
        owner = activity
    }

    constructor(activity: ElteRexDetailsActivity) : super(activity) {
        key = 19
        owner = activity
    }

    constructor(activity: ElteRexActivity) : super(activity) {
        key = 20
        owner = activity
    }

    constructor(activity: AlriLiaActivity) : super(activity) {
        key = 21
        owner = activity
    }

    constructor(activity: ImmunisationRecordActivity) : super(activity) {
        key = 22
        owner = activity
    }

    constructor(activity: InviteMembersActivity) : super(activity) {
        key = 24
        owner = activity
    }

    /**
     * Key 26 results are routed to onListLoaded, where its else branch handles them.
     */
    constructor(activity: MedicationDetailActivity) : super(activity) {
        key = 26
        owner = activity
    }

    /**
     * Key 28 has no named branch in onUnknownError; that method's else branch handles its results.
     */
    constructor(activity: MedicationListActivity) : super(activity) {
        key = 28
        owner = activity
    }

    constructor(fragment: LoginFragment) : super(fragment) {
        key = 25
        owner = fragment
    }

    /**
     * Key 27 results are routed to onBooleanResult, where its else branch handles them.
     */
    constructor(fragment: MedicationDetailFragment) : super(fragment) {
        key = 27
        owner = fragment
    }

    constructor(fragment: ForgotPasswordFragment) : super(fragment) {
        key = 15
        owner = fragment
    }

    constructor(fragment: CheckListTypeFragment) : super(fragment) {
        key = 3
        owner = fragment
    }

    /**
     * Internal, so only code in the same module can create an instance for the gallery fragment.
     */
    internal constructor(fragment: GalleryFragment) : super(fragment) {
        key = 17
        owner = fragment
    }

    constructor(fragment: InjuryDetailFragment) : super(fragment) {
        key = 23
        owner = fragment
    }

    /**
     * Only keys 5, 12 and 18 handle an error code here. Each shows the code and then closes its
     * own progress UI, which onAuthRequired opened, so it is not left on screen. Every other key
     * defers to the base observer.
     */
    override fun onErrorCode(code: Int) {
        when (key) {
            5 -> {
                val uploadChildDocumentActivity = owner as UploadChildDocumentActivity
                uploadChildDocumentActivity.showErrorCode(code)
                // Any exception from dismiss() is ignored, so failing to close the helper cannot
                // escape after the error has already been shown.
                try {
                    uploadChildDocumentActivity.attachmentHelper.dismiss()
                } catch (unused: Exception) {
                }
            }
            12 -> {
                val staffAddDocumentActivity = owner as StaffAddDocumentActivity
                staffAddDocumentActivity.showErrorCode(code)
                staffAddDocumentActivity.hideLoading()
            }
            18 -> {
                val elteRexAddActivity = owner as ElteRexAddActivity
                elteRexAddActivity.showErrorCode(code)
                elteRexAddActivity.hideLoading()
            }
            else -> super.onErrorCode(code)
        }
    }

    /**
     * Mirrors onErrorCode for the same three keys, but shows the text message instead of a
     * resource code and closes the same progress UI afterwards.
     */
    override fun onErrorMessage(message: String) {
        when (key) {
            5 -> {
                val uploadChildDocumentActivity = owner as UploadChildDocumentActivity
                uploadChildDocumentActivity.showMessage(message)
                try {
                    uploadChildDocumentActivity.attachmentHelper.dismiss()
                } catch (unused: Exception) {
                }
            }
            12 -> {
                val staffAddDocumentActivity = owner as StaffAddDocumentActivity
                staffAddDocumentActivity.showMessage(message)
                staffAddDocumentActivity.hideLoading()
            }
            18 -> {
                val elteRexAddActivity = owner as ElteRexAddActivity
                elteRexAddActivity.showMessage(message)
                elteRexAddActivity.hideLoading()
            }
            else -> super.onErrorMessage(message)
        }
    }

    /**
     * For keys 5, 12 and 18, this only displays each screen's progress dialog. The matching
     * dismiss or hideLoading calls sit in onErrorCode, onErrorMessage and onBooleanResult.
     */
    override fun onAuthRequired() {
        when (key) {
            2 -> {
                // The market listing shows no loading dialog here.
            }
            5 -> {
                val uploadChildDocumentActivity = owner as UploadChildDocumentActivity
                val fragmentManager = uploadChildDocumentActivity.supportFragmentManager
                uploadChildDocumentActivity.attachmentHelper.show(fragmentManager, "")
            }
            12 -> {
                val staffAddDocumentActivity = owner as StaffAddDocumentActivity
                // The isAdded check stops a second show() from adding the same dialog fragment
                // again when this fires before the earlier one has been hidden.
                if (!staffAddDocumentActivity.loadingView.isAdded) {
                    val fragmentManager2 = staffAddDocumentActivity.supportFragmentManager
                    staffAddDocumentActivity.loadingView.show(fragmentManager2, "")
                }
            }
            18 -> {
                val elteRexAddActivity = owner as ElteRexAddActivity
                if (!elteRexAddActivity.loadingView.isAdded) {
                    val fragmentManager3 = elteRexAddActivity.supportFragmentManager
                    elteRexAddActivity.loadingView.show(fragmentManager3, "")
                }
            }
            else -> super.onAuthRequired()
        }
    }

    /**
     * Receives the raw result of a request and dispatches it by key. List-shaped results go to
     * onListLoaded and success flags go to onBooleanResult, while keys 7, 13, 15, 23, 25 and 28
     * are bound right here. The cast in each branch is the contract with the caller: data of
     * another type throws ClassCastException, and null passes every nullable cast.
     */
    override fun onUnknownError(data: Any?) {
        val owner = owner
        when (this.key) {
            0 -> onListLoaded(data as List<*>?)
            1 -> onBooleanResult(data as Boolean?)
            2 -> onListLoaded(data as List<*>?)
            3 -> onListLoaded(data as List<*>?)
            4 -> onListLoaded(data as List<*>?)
            5 -> onBooleanResult(data as Boolean?)
            6 -> onListLoaded(data as List<*>?)
            7 -> {
                val model = data as InfoModel?
                super.onUnknownError(model)
                val contactActivity = owner as ContactActivity
                // With no model, the contact screen finishes instead of showing empty fields; the
                // base handler has already been given the null.
                if (model == null) {
                    contactActivity.finish()
                    return
                }
                with(contactActivity.binding as ContactBinding) {
                    centreText.setText(model.name)
                    addressText.setText(model.centreAddress)
                    var phoneNumber = model.phone
                    val afterHoursNumber = model.afterHourContact
                    // The after-hours number goes on its own line only when a daytime number
                    // exists. For example, phone "123" with after-hours "456" gives "123\n456
                    // (After Hours Contact #)", while an empty phone gives just "456 (After Hours
                    // Contact #)".
                    if (afterHoursNumber.isNotEmpty())
                        phoneNumber += "${if (phoneNumber.isEmpty()) "" else "\n"}$afterHoursNumber (After Hours Contact #)"
                    phoneText.setText(phoneNumber)
                    mailText.setText(model.email)
                    // Falls back to the opening hours when no operating info is given, for example "9:00 -
                    // 17:00" from the opening and closing times.
                    val contactEmail = model.operatingInfo.ifEmpty { "${model.openingTime} - ${model.closingTime}" }
                    timeText.setText(contactEmail)
                    val placeholder = Drawable2.ic_image_holder
                    // The same URL is both loaded and wrapped in ImageUrl as the request
                    // signature, so the two always refer to the same logo path.
                    val imageUrl = ViewUtils.buildImageUrl(0, model.logo)
                    val options = ImageRequestOptions()
                    // The placeholder is only set for a positive resource id; otherwise the
                    // options carry none.
                    if (placeholder > 0) {
                        options.placeholder(placeholder)
                    }
                    options.signature(ImageUrl(imageUrl))
                    ViewUtils.loadGlideImage(contactActivity, logoImage, imageUrl, options, null)
                    val serviceURL = model.websiteUrl
                    // Each link row is switched to visible only when its URL is non-empty. This
                    // code never hides a row again.
                    if (serviceURL.isNotEmpty()) {
                        websiteRow.visibility = View.VISIBLE
                        websiteText.text = serviceURL
                        // OR-ing in UNDERLINE_TEXT_FLAG keeps any flags already set on the text's
                        // paint.
                        websiteText.paintFlags = websiteText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    val socialWebsite = model.facebookUrl
                    if (socialWebsite.isNotEmpty()) {
                        facebookRow.visibility = View.VISIBLE
                        facebookText.text = socialWebsite
                        facebookText.paintFlags = facebookText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    val serviceRate = model.acecqa
                    // The rating is lowercased with Locale.US before matching, so "Meeting" and
                    // "MEETING" both pick the meeting icon. An unrecognised rating passes resource
                    // id 0.
                    if (serviceRate.isNotEmpty()) {
                        acecqaImage.visibility = View.VISIBLE
                        acecqaImage.setImageResource(
                            when (serviceRate.lowercase(Locale.US)) {
                                "working towards" -> Drawable2.ic_acecqa_working
                                "meeting" -> Drawable2.ic_acecqa_meeting
                                "exceeding" -> Drawable2.ic_acecqa_exceeding
                                "excellent" -> Drawable2.ic_acecqa_excellent
                                else -> 0
                            }
                        )
                    }
                }

            }
            8 -> onListLoaded(data as List<*>?)
            9 -> onListLoaded(data as List<*>?)
            10 -> onListLoaded(data as List<*>?)
            11 -> onBooleanResult(data as Boolean?)
            12 -> onBooleanResult(data as Boolean?)
            13 -> {
                val result = data as PeopleChildrenRoomsResult?
                super.onUnknownError(result)
                // A null result returns before touching the screen, leaving the room spinner and
                // the tag list as they were.
                if (result == null) return
                val editMediaActivity = owner as EditMediaActivity
                val item = result.rooms
                // The rooms list is cast once and given to both the spinner adapter and its
                // selection listener, so both index into the same list.
                val tagRoomAdapter = TagRoomAdapter(LayoutIds.item_spn_daily, editMediaActivity, item as List<RoomModel>?)
                tagRoomAdapter.textColor = ColorIds.colorPrimary
                with(editMediaActivity.binding as EditMediaBinding) {
                    with(roomSpinner) {
                        adapter = tagRoomAdapter
                        // Tints the spinner's background with the primary colour, resolved against
                        // the spinner's own context.
                        background.tint(
                            ContextCompat.getColor(context, ColorIds.colorPrimary)
                        )
                        visibility = View.VISIBLE
                        // Selection 0 is set without animation before the selection listener is
                        // attached.
                        setSelection(0, false)
                        onItemSelectedListener = SpinnerSelectionListener(editMediaActivity, item, 2)
                    }
                }


                // The children list is stored on the activity first and then handed to the tag
                // adapter, so the adapter receives the same list that the activity's items field
                // holds.
                editMediaActivity.items = result.children
                editMediaActivity.tagAdapter.updateUsers(editMediaActivity.items)

            }
            14 -> onBooleanResult(data as Boolean?)
            15 -> {
                val entity = data as BaseEntity?
                super.onUnknownError(entity)
                if (entity == null) return
                val forgotPasswordFragment = owner as ForgotPasswordFragment
                // Only the two recognised result strings count as success. For example,
                // "sms_invite_sent" shows the SMS success message and then clears the busy state.
                when (entity.result) {
                    "sms_invite_sent" -> {
                        forgotPasswordFragment.showErrorCode(StringResources.msg_sms_request_success)
                    }
                    "email_invite_sent" -> {
                        forgotPasswordFragment
                            .showErrorCode(StringResources.msg_email_request_success)
                    }
                    else -> {
                        forgotPasswordFragment.showErrorCode(StringResources.msg_request_invalid)
                        // An unrecognised result returns right after its message, so
                        // setBusy(false) below is not reached for it.
                        return
                    }
                }
                forgotPasswordFragment.setBusy(false)
            }
            16 -> onListLoaded(data as List<*>?)
            17 -> onListLoaded(data as List<*>?)
            18 -> onBooleanResult(data as Boolean?)
            19 -> onBooleanResult(data as Boolean?)
            20 -> onListLoaded(data as List<*>?)
            21 -> onListLoaded(data as List<*>?)
            22 -> onBooleanResult(data as Boolean?)
            23 -> {
                val result = data as UpdateInjuryResult?
                super.onUnknownError(result)
                // Only a non-null result whose success flag is true changes the fragment; anything
                // else ends after the base handler.
                if (result != null && result.success) {
                    val injuryDetailFragment = owner as InjuryDetailFragment
                    injuryDetailFragment.showErrorCode(StringResources.incident_report_updated)
                    with(injuryDetailFragment.injury) {
                        // The parental note is copied on every successful update, whether it is
                        // comment-only or full.
                        this.parentComments = injuryDetailFragment.binding.parentalNote.text.toString()
                        // A comment-only update keeps the existing signature, parent name, incident
                        // type and parent date; only a full update copies the form fields and stamps
                        // the current time.
                        if (!result.isUpdateComment) {
                            this.parentSignature = result.signature
                            this.parentName = injuryDetailFragment.binding.edtParent.text.toString()
                            this.incidentType = injuryDetailFragment.binding.selectorParentAck.selectedItem.toString()
                            // parentDate is the device time when the response is handled, not a
                            // value taken from the result.
                            this.parentDate = Date(System.currentTimeMillis())
                        }
                        // draft is compared as the string "true", so any other value,
                        // including null, counts as not a draft and shows the acknowledgment and
                        // toolbar action.
                        if (this.draft != "true") {
                            injuryDetailFragment.binding.llParentAcknowledgment.visibility = View.VISIBLE
                            (injuryDetailFragment.requireBaseActivity().toolbarBinding.rightButton as AppCompatImageButton)
                                .visibility = View.VISIBLE
                            injuryDetailFragment.updateSignatureState()
                        }
                    }
                }
            }
            24 -> onBooleanResult(data as Boolean?)
            25 -> {
                // Key 25 does not call the base handler. It passes the possibly null user model
                // straight to navigateByUserType on the host activity.
                val userModel = data as UserModel?
                val loginFragment = owner as LoginFragment
                loginFragment.requireBaseActivity().navigateByUserType(userModel)
            }
            26 -> onListLoaded(data as List<*>?)
            27 -> onBooleanResult(data as Boolean?)
            else -> {
                // Reached for key 28, the only constructor key without a branch of its own above.
                val result = data as GetMedicationsResult?
                super.onUnknownError(result)
                if (result == null) return
                val medicationListActivity = owner as MedicationListActivity
                val itemList = result.medications
                // A null or empty list only stops the refresh spinner, keeping the current
                // medications and the offset unchanged.
                if (!itemList.isNullOrEmpty()) {
                    // The offset advances by the number of rows received; for example, 20 already
                    // loaded plus 10 new gives 30.
                    medicationListActivity.offset += itemList.size
                    with(medicationListActivity.binding as ActivityMedicationListBinding) {
                        medicationListSrl.isRefreshing = false
                        // With loadMore set, the rows are appended and the existing adapter, if
                        // any, is updated and fully refreshed. Otherwise the page replaces the
                        // list, and a new adapter is created and attached to the RecyclerView.
                        if (result.loadMore) {
                            medicationListActivity.medications.addAll(itemList as List<MedicationModel>)
                            medicationListActivity.adapter?.let {
                                it.updateItems(medicationListActivity.medications)
                                it.notifyDataSetChanged()
                            }
                        } else {
                            // This cast requires the received list to be an ArrayList at runtime;
                            // any other list type throws ClassCastException.
                            medicationListActivity.medications = itemList as ArrayList<MedicationModel>
                            medicationListActivity.adapter = NotificationAdapter(8, medicationListActivity, medicationListActivity.medications)
                            medicationListRv.adapter = medicationListActivity.adapter
                        }
                    }
                } else {
                    (medicationListActivity.binding as ActivityMedicationListBinding).medicationListSrl.isRefreshing = false
                }
            }
        }
    }

    /**
     * Binds list results for the keys routed here from onUnknownError. Branches treat null or
     * empty lists differently: some return early, some show an empty-state view, and some pass the
     * list on to an adapter unchecked.
     */
    fun onListLoaded(data: List<*>?) {
        val owner = owner
        when (key) {
            0 -> {
                super.onUnknownError(data)
                // A null list leaves whatever adapter the board already had.
                if (data == null) return
                val boardActivity = owner as ListBoardActivity

                with(boardActivity.binding as SwipeRecyclerBinding) {
                    // A new adapter is built for every result. BoardAdapter is created with 0 here
                    // and with 1 for the market list.
                    recyclerView.adapter = BoardAdapter(boardActivity, data, 0)
                }
            }
            2 -> {
                super.onUnknownError(data)
                val marketListingActivity = owner as MarketListingActivity
                with(marketListingActivity.binding as ActivityBuySwapSellBinding) {
                    // The refresh spinner stops before the null check, so even a null result ends
                    // the pull-to-refresh.
                    swipeRefresh.isRefreshing = false
                    if (data == null) return
                    // isLoaded marks a load-more result. Its rows are appended only if earlier
                    // items are already held, and the flag is reset either way, so the next result
                    // replaces the list.
                    if (marketListingActivity.isLoaded) {
                        if (marketListingActivity.items.isNotEmpty()) {
                            marketListingActivity.items.addAll(data as List<MarketModel>)
                            marketListingActivity.adapter?.updateItems(marketListingActivity.items)
                        }
                        marketListingActivity.isLoaded = false
                    } else {
                        // The cast requires the received list to be an ArrayList at runtime,
                        // because it becomes the activity's mutable item list.
                        marketListingActivity.items = data as ArrayList<MarketModel>
                        val inflater = LayoutInflater.from(marketListingActivity)
                        // The tablet layout is inflated only to check whether it contains the view
                        // with id layout_tablet. If that view is found the grid gets 4 columns,
                        // otherwise 2.
                        val l1Tablet = inflater.inflate(LayoutIds.layout_tablet, null, false)
                        val hasTablet = ViewFinder.findChildById(ViewIds.layout_tablet, l1Tablet)
                        val spanCount = if (hasTablet != null) 4 else 2
                        recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                        // The adapter is kept on the activity so the append branch above can
                        // update it on later results.
                        marketListingActivity.adapter = BoardAdapter(marketListingActivity, marketListingActivity.items, 1)
                        recyclerView.adapter = marketListingActivity.adapter
                    }
                }
            }
            3 -> {
                super.onUnknownError(data)

                val fragment = owner as CheckListTypeFragment
                // Both null and empty lists show the empty text and hide the list.
                if (!data.isNullOrEmpty()) {
                    fragment.binding.checklistTvEmpty.visibility = View.GONE
                    fragment.binding.checklistRecyclerView.visibility = View.VISIBLE

                    // A scrollPosition of 1 shows a flat list, ordered by TimeComparator built
                    // with an HH:mm format. Any other value shows the grouped view below.
                    if (fragment.scrollPosition == 1) {
                        val currentDate = SimpleDateFormat(
                            "HH:mm",
                            Locale.US
                        )
                        val sortedData = data.sortedWith(TimeComparator(3, currentDate))

                        val filterText = fragment.binding.typeFilter.text.toString()

                        // The current text of typeFilter is passed in when the adapter is created.
                        // In this mode the adapter is replaced, not updated, on every load.
                        fragment.binding.checklistRecyclerView.adapter = MultiItemAdapter(fragment, sortedData as List<CheckListModel>, filterText)
                    } else {
                        // Accessing the lazily created view model initialises it.
                        fragment.viewModel
                        // Collects one BaseModel per checklist group, in the order the groups are
                        // added below.
                        val listGroup = ArrayList<Any>()

                        if (data.isNotEmpty()) {
                            // TreeMap keeps group names in natural String order, which is
                            // case-sensitive. For example, groups "Kitchen", "" and "Bathroom"
                            // come out as Bathroom, Kitchen, then Other Checklists.
                            val tempMap = TreeMap<String, MutableList<CheckListModel>>()

                            for (entry in data) {
                                val checkList = entry as CheckListModel
                                var group = checkList.group
                                // An empty group name is filed under the fallback "Other
                                // Checklists", together with any item whose group already has
                                // exactly that name.
                                if (group.isEmpty()) group = "Other Checklists"
                                if (tempMap.containsKey(group)) {
                                    tempMap[group]?.add(checkList)
                                } else {
                                    tempMap[group] = mutableListOf(checkList)
                                }
                            }

                            for (item in tempMap) {
                                // The fallback group is skipped in this loop and added afterwards,
                                // so it always lands last whatever its sort position.
                                if ("Other Checklists" != item.key) {
                                    listGroup.add(BaseModel(item.key, item.value))
                                }
                            }

                            // The fallback group is appended only when it holds at least one
                            // checklist.
                            if (!tempMap["Other Checklists"].isNullOrEmpty()) {
                                val listOther = tempMap["Other Checklists"] ?: arrayListOf()
                                listGroup.add(BaseModel("Other Checklists", listOther))
                            }
                        }

                        val adapter = fragment.binding.checklistRecyclerView.adapter as? CheckListAdapter
                        // The adapter is created once per list view (back re-creates it, Due time
                        // replaces it) and later loads only swap its list, keeping scroll state.
                        if (adapter == null) {
                            val filterText = fragment.binding.typeFilter.text.toString()
                            fragment.adapter = CheckListAdapter(fragment, listGroup, filterText)
                            fragment.binding.checklistRecyclerView.adapter = fragment.adapter
                        } else {
                            adapter.updateList(listGroup)
                        }

                        // refresh is called through fragment.adapter, the field set when the
                        // adapter was created, and only when at least one group exists.
                        if (listGroup.isNotEmpty()) fragment.adapter?.refresh()
                    }

                } else {
                    fragment.binding.checklistTvEmpty.visibility = View.VISIBLE
                    fragment.binding.checklistRecyclerView.visibility = View.GONE
                }
            }
            4 -> {
                super.onUnknownError(data)
                // A null or empty list fills the no_document_for_child format with the child name
                // from the intent extra and hides the loading view. The non-empty branch does not
                // call hideLoading.
                if (data.isNullOrEmpty()) {
                    val documentActivity = owner as ChildDocumentActivity
                    val childName = documentActivity.intent.getStringExtra("intent_injury_child_name")
                    val format = documentActivity.getString(StringResources.no_document_for_child)
                    val message = String.format(format, childName)
                    with(documentActivity.binding as ActivityChildDocumentBinding) {
                        tvEmpty.text = message
                        tvEmpty.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                    documentActivity.hideLoading()
                } else {
                    val documentActivity = owner as ChildDocumentActivity
                    with(documentActivity.binding as ActivityChildDocumentBinding) {
                        tvEmpty.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        // NotificationAdapter is built with 1 here, 4 for the form list and 8 for
                        // the medication list.
                        recyclerView.adapter = NotificationAdapter(1, documentActivity, data)
                    }
                }
            }
            6 -> {
                super.onUnknownError(data)
                // A null result keeps the goals already on the activity, but the pager adapter
                // below is still rebuilt from them.
                if (data != null) {
                    (owner as GarnoToActivity).goals = data.toList()
                }

                val garnoToActivity = owner as GarnoToActivity
                with(garnoToActivity.binding as ChildGoalBinding) {
                    viewPager.adapter = ContentPagerAdapter(
                        garnoToActivity.supportFragmentManager,
                        garnoToActivity.lifecycle,
                        garnoToActivity.goals,
                        1
                    )
                    // Called only after the new pager adapter has been set.
                    GarnoToActivity.updateGoalDisplay(garnoToActivity)
                }
            }
            8 -> {
                super.onUnknownError(data)
                val curriculumActivity = owner as CurriculumActivity
                // isEditable is true only for a non-empty user type other than "parent" (any
                // case), outside public program mode. For example, "staff" with the extra false
                // gives true, while "Parent" or a missing preference gives false.
                val programMode = curriculumActivity.intent.getBooleanExtra("intent_program_from_public_mode", false)
                // A missing prefs object and a missing key both produce an empty string.
                val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
                val isEditable = userType.isNotEmpty() && !userType.equals("parent", true) && !programMode
                val isForUpload = curriculumActivity.isForUpload
                // data may be null here; it is passed to the adapter without a check.
                curriculumActivity.adapter = CurriculumAdapter(curriculumActivity, data, isEditable, isForUpload, programMode)
                (curriculumActivity.binding as ListBinding3).recyclerView.adapter = curriculumActivity.adapter
            }
            9 -> {
                super.onUnknownError(data)
                if (data.isNullOrEmpty()) {
                    with(owner as BranoTorActivity) {
                        with(binding as BranoTorBinding) {
                            emptyText.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    val branoTorActivity = owner as BranoTorActivity
                    with(branoTorActivity.binding as BranoTorBinding) {
                        emptyText.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        // Built with the two-argument constructor, unlike the keyed calls
                        // elsewhere.
                        recyclerView.adapter = NotificationAdapter(branoTorActivity, data)
                    }
                }
            }
            10 -> {
                super.onUnknownError(data)
                val documentActivity = owner as DocumentActivity
                // A null result keeps the documents already held and skips rebinding.
                if (data == null) return
                documentActivity.documents = data as ArrayList<SettingModel>
                documentActivity.bindDocumentList(documentActivity.documents)
            }
            16 -> {
                super.onUnknownError(data)
                val formListActivity = owner as FormListActivity
                // A new adapter replaces the old one on every result, including a null list.
                val formAdapter = NotificationAdapter(4, formListActivity, data)
                (formListActivity.binding as RecyclerPanelBinding2).list.adapter = formAdapter
            }
            17 -> {
                super.onUnknownError(data)
                val galleryFragment = owner as GalleryFragment
                // The progress view is hidden before the null check, so it disappears even when no
                // data came back.
                galleryFragment.binding.progress.visibility = View.GONE
                if (data == null) return
                // Rows are appended to mediaItems, so each result adds to what earlier ones
                // loaded. The whole list is then handed to the adapter, and a full data-set change
                // is signalled.
                galleryFragment.mediaItems.addAll(data as List<Any>)
                with(galleryFragment) {
                    adapter.updateItems(mediaItems)
                    adapter.notifyDataSetChanged()
                }
            }
            20 -> {
                super.onUnknownError(data)
                val elteRexActivity = owner as ElteRexActivity
                with(elteRexActivity.binding as HazardLogBinding) {
                    recyclerView.adapter = MultiTypeAdapter(5, elteRexActivity, data as MutableList<Any>)
                    // The refresh spinner is stopped only after the new adapter has been attached.
                    refreshLayout.isRefreshing = false
                }
            }
            21 -> {
                super.onUnknownError(data)
                (owner as AlriLiaActivity).let {
                    with(it.binding as SimpleListBinding) {
                        // Arguments go data first and then the activity, the reverse order of the
                        // other NotificationAdapter calls.
                        list.adapter = NotificationAdapter(data, it)
                    }
                }
            }
            else -> {
                // Reached for key 26, the medication detail screen.
                super.onUnknownError(data)
                if (data.isNullOrEmpty()) {
                    // With no medications, the toolbar button becomes INVISIBLE and keeps its
                    // space. The portfolio text, indicator, arrows and pager become GONE, and the
                    // empty text names the child.
                    with(owner as MedicationDetailActivity) {
                        with(toolbarBinding.rightButton as AppCompatImageButton) {
                            visibility = View.INVISIBLE
                        }
                        with(toolbarBinding.portfolioText as CustomTextView) {
                            visibility = View.GONE
                        }
                        with(binding as MedicationDetailBinding) {
                            indicator.visibility = View.GONE
                            imvLeft.visibility = View.GONE
                            pager.visibility = View.GONE
                            imvRight.visibility = View.GONE
                            tvEmpty.visibility = View.VISIBLE

                            val childName = intent.getStringExtra("intent_injury_child_name")
                            // A missing child name is replaced by an empty string before
                            // formatting.
                            tvEmpty.text = String.format(Locale.US, getString(StringResources.no_medication_report), childName ?: "")
                        }
                    }
                } else {
                    val medicationDetailActivity = owner as MedicationDetailActivity
                    // toList makes a new list, so later changes to the received list do not reach
                    // medications.
                    medicationDetailActivity.medications = data.toList() as List<MedicationModel>
                    with(medicationDetailActivity.binding as MedicationDetailBinding) {
                        tvEmpty.visibility = View.GONE
                        pager.visibility = View.VISIBLE

                        medicationDetailActivity.adapter = MedicationPagerAdapter(
                            medicationDetailActivity.supportFragmentManager,
                            medicationDetailActivity.lifecycle,
                            medicationDetailActivity.medications,
                            0
                        )
                        with(medicationDetailActivity.binding as MedicationDetailBinding) {
                            pager.adapter = medicationDetailActivity.adapter
                            // The pager starts on the last medication, then moves to the one whose
                            // id matches the intent extra. For example, five items with a match at
                            // index 1 open page 1, and no match opens page 4. With duplicate ids
                            // the last match wins, since the loop never stops early.
                            var position = medicationDetailActivity.medications.size - 1
                            val medicationId = medicationDetailActivity.intent.getStringExtra("intent_injury_id")
                            if (!medicationId.isNullOrEmpty()) {
                                medicationDetailActivity.medications.forEachIndexed { index, medicationModel ->
                                    if (medicationModel.id == medicationId) position = index
                                }
                            }
                            pager.currentItem = position
                            // The indicator indicator is attached after the pager has its adapter and
                            // current item, so it starts on the right page.
                            indicator.attachTo(pager)
                            medicationDetailActivity.updateNavigationButtons()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles success flags routed from onUnknownError. Only true counts as success; false and
     * null are treated the same, either as a failure message or a silent return.
     */
    fun onBooleanResult(data: Boolean?) {
        val owner = owner
        when (key) {
            1 -> {
                super.onUnknownError(data)
                // A non-true flag returns without any message, leaving the form as entered.
                if (data != true) return
                with(owner as BelviRenActivity) {
                    showErrorCode(StringResources.bottle_receipt_recorded)
                    selectedChildren.clear()
                    with(binding as BelviRenBinding) {
                        // Every input is cleared so the next entry starts empty, after the
                        // selected children were cleared above.
                        belviRenEdtChildName.setText("")
                        belviRenEdtMilkType.setText("")
                        belviRenEdtFridgeTime.setText("")
                        belviRenCbChecked.isChecked = false
                        belviRenCbVisualCheck.isChecked = false
                        // false applies the first count without firing the selection listener.
                        belviRenSpDelivered.setSelection(0, false)
                    }
                }
            }
            5 -> {
                super.onUnknownError(data)
                with(owner as UploadChildDocumentActivity) {
                    // The helper that onAuthRequired showed is dismissed first, on success and
                    // failure alike, with any exception from dismiss ignored.
                    try {
                        attachmentHelper.dismiss()
                    } catch (unused: Exception) {
                    }

                    if (data == true) {
                        showErrorCode(StringResources.document_uploaded)
                        finish()
                    } else showErrorCode(StringResources.upload_fails)
                }
            }
            11 -> {
                super.onUnknownError(data)
                if (data != true) return
                with(owner as DocumentQuestionActivity) {
                    showErrorCode(StringResources.successfully_submitted)
                    // RESULT_OK is set before finish so the screen that launched this one receives
                    // it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            12 -> {
                // Keys 12, 18 and 22 hide the loading view first and do not pass the flag to the
                // base handler.
                with(owner as StaffAddDocumentActivity) {
                    hideLoading()
                    if (data == true) {
                        showErrorCode(StringResources.document_uploaded)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else showErrorCode(StringResources.document_upload_failed)
                }
            }
            14 -> {
                super.onUnknownError(data)
                with(owner as FeedbackActivity) {
                    if (data == true) {
                        showErrorCode(StringResources.msg_parent_feedback)
                        finish()
                    } else showErrorCode(StringResources.feedback_fails)
                }
            }
            18 -> {
                with(owner as ElteRexAddActivity) {
                    hideLoading()
                    // On failure this branch only hides the loading view; no message is shown.
                    if (data != true) return
                    showErrorCode(StringResources.hazard_log_added)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            19 -> {
                super.onUnknownError(data)
                with(owner as ElteRexDetailsActivity) {
                    // Success sets RESULT_OK and finishes; failure shows a message and keeps the
                    // screen open.
                    if (data == true) {
                        showErrorCode(StringResources.success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else showErrorCode(StringResources.err_update_password_fail)
                }
            }
            22 -> {
                with(owner as ImmunisationRecordActivity) {
                    hideLoading()
                    if (data == true) {
                        showErrorCode(StringResources.msg_immunisation_added)
                        finish()
                    } else showErrorCode(StringResources.err_immunisation_failed)
                }
            }
            24 -> {
                super.onUnknownError(data)
                with(owner as InviteMembersActivity) {
                    // finish() runs inside the if expression, before the message is chosen.
                    // showErrorCode is still called afterwards on the finishing activity.
                    val message = if (data == true) {
                        finish()
                        StringResources.family_member_invited
                    } else StringResources.booking_error
                    showErrorCode(message)
                }
            }
            else -> {
                // Reached for key 27, the medication detail fragment.
                super.onUnknownError(data)
                with(owner as MedicationDetailFragment) {
                    val message = if (data == true) {
                        requireBaseActivity().finish()
                        val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
                        // An empty or "parent" user type (any case) gets the signing message; any
                        // other type gets the updated message. The host activity is finished
                        // before either message is shown.
                        if (userType.isEmpty() || userType.equals("parent", true)) StringResources.signing_medication_report_success else StringResources.medication_updated
                    } else StringResources.update_fails
                    showErrorCode(message)
                }
            }
        }
    }
}
