/*
 * Renders one RecyclerView list whose row kind is fixed per adapter by the integer viewType chosen
 * at construction. There are 25 numbered kinds plus a fallback that draws sunscreen detail rows.
 * onCreateViewHolder inflates the layout for that kind, looks up each child view the holder needs
 * and wraps them in a binding, throwing NullPointerException with the resource name of the first
 * missing view. onBindViewHolder then casts both the holder and items[position] to the types that
 * kind expects and copies model fields into the views. The items list, originalList and
 * itemListener live in BaseAdapter and are filled through setItems and the constructors, while the
 * companion helpers join media URLs and test likes against the signed-in user from UserSession.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.NotificationAdapter
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.HazardModel
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.YouTubeFeedModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.RectangleImageView
import au.com.dortelio.ui.view.ScalingImageView
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import app.ui.base.BaseAdapter
import app.ui.binding.AvatarItemBinding
import app.ui.binding.ChildDetailBinding2
import app.ui.binding.IncidentItemBinding
import app.ui.binding.ItemChecklistBinding
import app.ui.binding.MenuItemBinding
import app.ui.binding.MixedLayoutBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.MultiViewBinding
import app.ui.binding.MultiViewBinding2
import app.ui.binding.NotificationItemBinding
import app.ui.binding.RecyclerItemBinding
import app.boarddetails.BoardDetailsClickListener
import app.norrotia.MultiViewAdapter
import app.childdetail.ParentContactViewHolder
import ui.childcollage.ChildCollageViewHolder
import compat.ColorResolver
import app.diary.ui.AssignedStaffViewHolder
import app.dietary.DietaryViewHolder
import app.evacuation.EvacuationViewHolder
import feed.NewsModel
import app.elterex.flow.ElteRexViewHolder
import app.ui.util.ViewUtils
import app.incident.IncidentViewHolder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.library.listing.LibraryViewHolder
import listeners.ItemClickListener
import menu.MenuItemViewHolder
import app.report.nappy.NappyReportViewHolder
import app.news.NewsViewHolder
import app.notifications2.StaffNotificationViewHolder
import nottagged.NotTagViewHolder
import app.observer.TimeSheetViewHolder
import app.melrario.flow.IncidentReportHolder
import app.viewholder.PrivateNoteViewHolder
import app.publicmode.ItemListingViewHolder
import app.qip.QipMediaViewHolder
import app.reflections2.StaffReflectionViewHolder
import app.report.ReportViewHolder
import app.resources2.ColorIds
import app.resources2.Drawable2 as DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.roster.LeaveRosterViewHolder
import app.roster.NavigationHelper
import app.schooling.SchoolingViewHolder
import session.UserSession
import app.staff.StaffViewHolder
import sunscreen.SunscreenDetailViewHolder
import app.timeline.TimelineInfoViewHolder
import views.ViewFinder

/**
 * Holds untyped items, so type safety comes only from pairing the right item list with the right
 * viewType. If a kind's cast does not match the stored element, ClassCastException is thrown when
 * the row is bound, not when the list is set, so an adapter must never mix model types in one
 * list.
 */
class MultiTypeAdapter : BaseAdapter<Any> {

    /**
     * Selects both the layout inflated in onCreateViewHolder and the branch run in
     * onBindViewHolder. Values 0 to 24 each have their own branch. Any other value, negative or
     * larger, falls into the else branches, which expect SunscreenDetailViewHolder rows and
     * ReportModel items. It is a val, so an adapter cannot switch kinds after construction.
     */
    val viewType: Int
    /**
     * Used by the bind branches for string, colour and image lookups, and by some create branches
     * as the inflater source. For several kinds it is also cast to ItemClickListener, so the
     * instance passed in decides whether that cast succeeds.
     */
    val context: Context

    /**
     * Stores the kind and the items, which may be null and are handed to BaseAdapter.setItems as
     * given. Only for the kinds tested below is the listener taken from the context; for every
     * other kind this constructor leaves itemListener as BaseAdapter initialises it.
     */
    constructor(viewType: Int, context: Context, items: MutableList<out Any>?) : super() {
        this.viewType = viewType
        this.context = context
        setItems(items)
        // For kinds 2, 3, 5, 7, 14 and 22 the context itself must implement ItemClickListener. A
        // context that does not throws ClassCastException here, during construction, rather than
        // at a later click.
        if (viewType == 2 ||
            viewType == 3 ||
            viewType == 5 ||
            viewType == 7 ||
            viewType == 14 ||
            viewType == 22
        ) {
            itemListener = context as ItemClickListener
        }
    }

    /**
     * Variant with an explicit listener, so the context need not implement ItemClickListener.
     * listingType is stored as the viewType and should be one of the handled kinds; any other
     * value makes every row use the fallback sunscreen branch.
     */
    constructor(context: Context, items: MutableList<out Any>, itemListener: ItemClickListener, listingType: Int) : super() {
        this.viewType = listingType
        this.context = context
        setItems(items)
        this.itemListener = itemListener
    }

    /**
     * Sets kind and listener but never calls setItems, so rows come only from what BaseAdapter
     * already holds until updateItems supplies a list and triggers a full redraw.
     */
    constructor(context: Context, itemListener: ItemClickListener, viewType: Int) : super() {
        this.viewType = viewType
        this.context = context
        this.itemListener = itemListener
    }

    /**
     * Shortcut that fixes the kind to 4, the evacuation rows. The context must implement
     * ItemClickListener or construction fails with ClassCastException. No items are set, so the
     * list is filled later through updateItems.
     */
    constructor(context: Context) : super() {
        viewType = 4
        this.context = context
        itemListener = context as ItemClickListener
    }

    /**
     * Same as the explicit-listener constructor, but it takes a BaseActivity as the context. The
     * items may be null and are passed straight to setItems.
     */
    constructor(activity: BaseActivity<*>, itemListener: ItemClickListener, items: MutableList<out Any>?, viewType: Int) : super() {
        this.viewType = viewType
        this.context = activity
        setItems(items)
        this.itemListener = itemListener
    }

    /**
     * Fills one recycled row. Holders are reused, so each branch must set or reset every property
     * it changes on only some rows, such as visibility, strike-through or compound drawables.
     * Otherwise values from the previously shown item remain. A position outside items, or an item
     * of the wrong model type for the current kind, throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val memberHolder = holder as MemberViewHolder
                val user = items[position] as UserModel

                // Kind 0 binds only the member avatar, loaded from avatarUrl. No text field of the
                // UserModel is shown by this branch.
                ViewUtils.loadImage(
                    context,
                    memberHolder.avatarView,
                    user.avatarUrl,
                    "staff",
                    false
                )
            }

            // Kind 1 shows a parent contact: name, relation, a combined phone line with tel:
            // links, the contact photo, and a photo marker whose visibility depends on the email
            // field.
            1 -> {
                val viewHolder = holder as ParentContactViewHolder
                val item = items[position] as UserModel

                viewHolder.nameText.text = item.name
                viewHolder.relationshipText.text = item.relation
                // The contact line starts with the labelled mobile number, or is empty when there
                // is none. Example: phone "0400" and work "9100" give the phone label with ":
                // 0400", the separator, then the work label with ": 9100". With only a work number
                // the line holds just the work part, with no leading separator. With neither it
                // stays empty.
                val phone = item.phone
                var contact = if (phone.isNotEmpty()) {
                    context.getString(StringResources.phone) + ": " + phone
                } else ""
                val workPhone = item.work
                if (workPhone.isNotEmpty()) {
                    if (contact.isNotEmpty()) {
                        // The tablet check inflates layout_tablet and looks for a view with the
                        // layout_tablet id inside it. This inflation runs on every bind that has
                        // both numbers, not once per adapter.
                        val dimens = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false)
                        val tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, dimens)
                        dimens as ConstraintLayout
                        // tablet layouts keep both numbers on one line
                        contact += if (tabletView != null) " / " else "\n"
                    }
                    contact = contact + context.getString(StringResources.work) + ": " + workPhone
                }

                viewHolder.contactText.apply {
                    text = contact
                    // Linkify scans the text just assigned and turns each run matching
                    // Patterns.PHONE into a tel: link, using the platform's phone match and
                    // transform filters. It has to run after the text is set because it spans the
                    // current text, and both numbers are covered.
                    Linkify.addLinks(this, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                }

                ViewUtils.loadImage(
                    context,
                    viewHolder.contactImage,
                    item.photoUrl,
                    "parent",
                    false
                )

                // The photo marker is shown only when the parent has a non-empty email. An empty
                // email hides it with GONE, which also removes its space from the layout.
                viewHolder.photoImage.visibility = if (item.email.isEmpty()) View.GONE else View.VISIBLE
            }

            // Kind 2 is a media collage. For a video, the thumbnail URL is the media URL with
            // every "mp4" replaced by "jpg", so "clip.mp4" becomes "clip.jpg"; String.replace
            // changes all occurrences, including any elsewhere in the path. The play button uses
            // INVISIBLE rather than GONE for photos, so the cell keeps the same layout either way.
            2 -> {
                val viewHolder = holder as ChildCollageViewHolder
                val item = items[position] as MediaModel
                val media = if (item.isVideo) {
                    viewHolder.playButton.visibility = View.VISIBLE
                    item.mediaUrl.replace("mp4", "jpg")
                } else {
                    viewHolder.playButton.visibility = View.INVISIBLE
                    item.mediaUrl
                }

                // The checkbox mirrors MediaModel.selected, the same flag getSelectedMedia reads
                // when collecting the chosen items.
                viewHolder.checkBox.isChecked = item.selected

                ViewUtils.loadImagePlaceholder(context, viewHolder.thumbnail, media, 2)
            }

            // Kind 3 lists dietary needs. The strike-through flag is cleared with an AND of its
            // inverse for active users and set with an OR for inactive ones. Both paths are
            // required because a recycled TextView keeps the paint flags from its previous row.
            3 -> {
                val viewHolder = holder as DietaryViewHolder
                val user = items[position] as UserModel

                viewHolder.tvName.apply {
                    text = user.name
                    paintFlags = if (user.isActive) {
                        paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    } else paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                }

                val allergies = user.allergies
                val severe = user.severeAllergies

                // takeIf returns the text only when it is empty, so the let block hides the
                // allergy value and title. That block yields Unit, which is non-null, so the run
                // block after the elvis executes only when the text is not empty, and it shows the
                // text with its title.
                allergies.takeIf { text -> text.isEmpty() }?.let {
                    viewHolder.tvAllergies.visibility = View.GONE
                    viewHolder.tvAllergiesTitle.visibility = View.GONE
                } ?: run {
                    viewHolder.tvAllergies.text = allergies
                    viewHolder.tvAllergies.visibility = View.VISIBLE
                    viewHolder.tvAllergiesTitle.visibility = View.VISIBLE
                }

                // Same pattern for severe allergies: an empty string hides both the value and its
                // title, and anything else shows them with the text.
                severe.takeIf { text -> text.isEmpty() }?.let {
                    viewHolder.tvSevere.visibility = View.GONE
                    viewHolder.tvSevereTitle.visibility = View.GONE
                } ?: run {
                    viewHolder.tvSevere.visibility = View.VISIBLE
                    viewHolder.tvSevereTitle.visibility = View.VISIBLE
                    viewHolder.tvSevere.text = severe
                }

                ViewUtils.loadImage(
                    context,
                    viewHolder.imvAvatar,
                    user.photoUrl,
                    "children",
                    false
                )
            }

            // Kind 4 mixes header rows and person rows in one list. A header row hides the person
            // layout and avatar and shows only the name in headerText. Person rows re-show those
            // views and hide the header, which is needed because the same holder may have shown a
            // header before.
            4 -> {
                val viewHolder = holder as EvacuationViewHolder
                val user = items[position] as UserModel
                with(viewHolder) {
                    if (user.isHeader) {
                        layout.visibility = View.GONE
                        avatarImage.visibility = View.GONE
                        headerText.visibility = View.VISIBLE
                        headerText.text = user.name
                    } else {
                        var name = user.name
                        // The photo and displayed name come from different fields per userType.
                        // Visitors use visitorPhotoUrl and keep name. Children use childPhotoUrl
                        // and childName. Staff use avatarUrl and staffName, plus their role in the
                        // status line, which only staff rows show. Any other type gets an empty
                        // name and no image load.
                        when (user.userType) {
                            "visitor" -> {
                                statusText.visibility = View.GONE
                                ViewUtils.loadImagePlaceholder(context, avatarImage, user.visitorPhotoUrl, 1)
                            }

                            "children" -> {
                                statusText.visibility = View.GONE
                                ViewUtils.loadImage(context, avatarImage, user.childPhotoUrl, user.userType, false)
                                name = user.childName
                            }

                            "staff" -> {
                                statusText.visibility = View.VISIBLE
                                statusText.text = user.staffRole
                                ViewUtils.loadImage(context, avatarImage, user.avatarUrl, user.userType, false)
                                name = user.staffName
                            }

                            else -> name = ""
                        }

                        // Person rows reset header, layout and avatar visibility here, undoing
                        // what a header row set on the same recycled holder.
                        nameText.text = name
                        headerText.visibility = View.GONE
                        layout.visibility = View.VISIBLE
                        avatarImage.visibility = View.VISIBLE
                        // The checkbox reflects UserModel.selected for person rows only. Header
                        // rows leave it untouched, but it sits inside the hidden layout.
                        checkBox.isChecked = user.selected
                    }
                }
            }

            // Kind 5 shows a hazard entry: issue, responsible staff, status, a labelled due date
            // and a coloured priority badge.
            5 -> {
                val viewHolder = holder as ElteRexViewHolder
                val item = items[position] as HazardModel

                viewHolder.issueView.text = item.issue
                viewHolder.staffView.text = item.staff
                // The due-date line is the hazard_due_date label, a colon, and the raw dueDate
                // text. It is hidden further down when dueDate is empty, so the label never
                // appears alone.
                val date = String.format("%s: %s", context.getString(StringResources.hazard_due_date), item.dueDate)
                viewHolder.dateView.text = date
                viewHolder.statusView.text = item.status
                var priority = ""
                var background = ColorIds.colorPrimary
                // Priority 5 down to 1 maps to very high through very low, each with its own
                // colour resource. For example, priority 3 gives the medium label on the medium
                // colour. Any other number, including 0, leaves the badge text empty on the
                // colorPrimary background set above.
                when (item.priority) {
                    5 -> {
                        priority = context.getString(StringResources.very_high)
                        background = ColorIds.very_high
                    }

                    4 -> {
                        priority = context.getString(StringResources.high)
                        background = ColorIds.high
                    }

                    3 -> {
                        priority = context.getString(StringResources.medium)
                        background = ColorIds.medium
                    }

                    2 -> {
                        priority = context.getString(StringResources.low)
                        background = ColorIds.low
                    }

                    1 -> {
                        priority = context.getString(StringResources.very_low)
                        background = ColorIds.very_low
                    }
                }

                viewHolder.dateView.visibility = if (item.dueDate.isEmpty()) View.GONE else View.VISIBLE
                viewHolder.priorityView.text = priority
                // ColorResolver turns the colour resource id into a colour value before it is
                // applied as the badge background.
                viewHolder.priorityView.setBackgroundColor(ColorResolver.resolve(context, background))
            }

            // Kind 6 lists the people behind a timeline entry. header first points at the header
            // view and is re-pointed at the name view for non-header rows. The final write of
            // modelName therefore lands in whichever view that row shows.
            6 -> {
                val viewHolder = holder as TimelineInfoViewHolder
                val item = items[position] as UserModel
                var header: CustomTextView = viewHolder.header
                val text = item.modelName
                // Header rows hide the info block and show the header view, which then receives
                // modelName at the end of the branch.
                if (item.isHeader) {
                    viewHolder.infoLayout.visibility = View.GONE
                    header.visibility = View.VISIBLE
                } else {
                    header.visibility = View.GONE
                    viewHolder.infoLayout.visibility = View.VISIBLE
                    header = viewHolder.name
                    // Unselected rows show the child's name and photo, then return early, so
                    // item.modelName is only written for header rows and selected rows.
                    if (!item.selected) {
                        viewHolder.type.visibility = View.GONE
                        header.text = item.userName
                        ViewUtils.loadImage(
                            context,
                            viewHolder.avatar,
                            item.childPhotoUrl,
                            "children",
                            false
                        )
                        return
                    }
                }
                // Reached only by header rows and by selected non-header rows. A selected row gets
                // modelName in its name view; its type view and avatar are not touched here.
                header.text = text
            }

            // Kind 7 is an incident list row: child name, signed or unsigned status depending on
            // whether parentSignature is empty, staff name, formatted date, viewer summary, and
            // the edit control's selected state.
            7 -> {
                val incidentHolder = holder as IncidentViewHolder
                val injury = items[position] as InjuryModel

                incidentHolder.tvName.text = injury.child
                incidentHolder.tvStatus.text = context.getString(
                    if (injury.parentSignature.isEmpty()) StringResources.unsigned
                    else StringResources.signed
                )
                incidentHolder.tvStaff.text = injury.staffName
                // The date is formatted with the pattern "dd MMM, yyyy" only when dateAdded is
                // non-null; otherwise the time view is not written on this bind.
                injury.dateAdded?.let {
                    val string = ViewFinder.formatDate(it, "dd MMM, yyyy")
                    incidentHolder.tvTime.text = string
                }

                // viewed holds the people who opened the incident. An empty list hides the viewer
                // block. Otherwise the count is shown, and the last element is cast to UserModel
                // and described as its viewerName followed by its viewedDate, formatted as " dd
                // MMM, yyy hh:mm a", inside the last_view_holder format string. For example, three
                // viewers show "3" and describe the third. viewedDate is force-unwrapped, so a
                // null date on the last viewer throws NullPointerException.
                val viewed = injury.viewed
                if (viewed.isEmpty()) {
                    incidentHolder.llViewed.visibility = View.GONE
                } else {
                    incidentHolder.llViewed.visibility = View.VISIBLE
                    incidentHolder.tvViewed.text = viewed.size.toString()
                    val last = viewed[viewed.size - 1] as UserModel
                    val s = String.format(
                        context.getString(StringResources.last_view_holder),
                        last.viewerName + ViewFinder.formatDate(last.viewedDate!!, " dd MMM, yyy hh:mm a")
                    )
                    incidentHolder.tvLastView.text = s
                }

                // The staff type comes from shared preferences. A missing prefs object or a
                // missing key yields an empty string, which counts as non-admin in the test below.
                val userType = ViewUtils.prefs?.getString("pref_staff_type", "")
                        ?: ""
                // Edit is marked selected when a parent has already signed, or when the current
                // user is neither an admin nor the staff member whose id is on the report. An
                // admin, or the reporting staff member, sees it unselected on any unsigned report.
                incidentHolder.tvEdit.isSelected = injury.parentSignature.isNotEmpty() ||
                        (userType != "admin" && UserSession.getUserId() != injury.staffId)
            }

            // Kind 8 is a library card: title, author in the description line, cover image loaded
            // with ic_library_book passed to the loader, a borrowed badge, and a like count with a
            // like icon.
            8 -> {
                val viewHolder = holder as LibraryViewHolder
                val library = items[position] as LibraryModel

                viewHolder.title.text = library.title
                viewHolder.description.text = library.author
                ViewUtils.loadImageWithSize(context, viewHolder.thumbnail, library.picture, DrawableIds.ic_library_book, 0)

                // The badge is visible only for the exact status "borrowed". Any other value,
                // including a different letter case, hides it.
                viewHolder.status.visibility =
                    if (library.status.isNotEmpty() && library.status == "borrowed") View.VISIBLE
                    else View.GONE

                // A null likes list counts as 0. The list is cast to List<LibraryModel>? and the
                // filled icon is used when containsCurrentUserId finds the signed-in user among
                // the likes, otherwise the outline icon. Passing 0 for the other three sides
                // clears any drawable there.
                val likes = library.likes?.size ?: 0
                viewHolder.likes.apply {
                    text = String.format("%s", likes)
                    containsCurrentUserId(library.likes as List<LibraryModel>?).let {
                        setCompoundDrawablesWithIntrinsicBounds(if (it) DrawableIds.ic_action_liked else DrawableIds.ic_action_like_border, 0, 0, 0)
                    }
                }
            }

            // Kind 9 is a child menu tile. The first block forces the same visibility set on every
            // bind: age and info are shown, and the royalty and curriculum sections are hidden. A
            // recycled holder therefore always starts from one known state.
            9 -> {
                val viewHolder = holder as MenuItemViewHolder
                val user = items[position] as UserModel

                viewHolder.tvAge.visibility = View.VISIBLE
                viewHolder.llInfo.visibility = View.VISIBLE
                viewHolder.llRoyalty.visibility = View.GONE

                viewHolder.layoutCurriculum.visibility = View.GONE
                viewHolder.imvAvatar.visibility = View.VISIBLE

                with(viewHolder) {
                    tvName.text = user.name
                    tvAge.text = ViewFinder.formatAge(user.dateOfBirth)
                    ViewUtils.loadImage(context, imvAvatar, user.photoUrl, "children", false)

                    // Three indicator icons are set here. Allergies follow the hasAllergies flag,
                    // severe allergies follow a non-empty severeAllergies string, and medication
                    // follows hasMedication.
                    imvAllergies.visibility = if (user.hasAllergies) View.VISIBLE else View.GONE

                    imvSevere.apply {
                        visibility = if (user.severeAllergies.isEmpty()) View.GONE else View.VISIBLE
                    }

                    imvMedication.apply {
                        visibility = if (user.hasMedication) View.VISIBLE else View.GONE
                    }

                    // The overlap view becomes INVISIBLE for hidden children and VISIBLE
                    // otherwise, so it keeps its space in both states.
                    viewOverlap.visibility = if (user.isHidden) View.INVISIBLE else View.VISIBLE

                    tvName.apply {
                        paintFlags = if (user.isActive) {
                            paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                        } else paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                }
            }

            // Kind 10 is a time sheet row for one staff member and day. On tablets each value gets
            // a label prefix read from string resources. On phones the four prefixes stay empty
            // and only the raw values are shown.
            10 -> {
                val holder = holder as TimeSheetViewHolder
                val item = items[position] as TimeSheetModel

                var ro = ""
                var ho = ""
                var io = ""
                var to = ""
                if (ViewUtils.isTablet(context)) {
                    ro = context.getString(StringResources.rostered_for)
                    ho = context.getString(StringResources.rostered_hours)
                    io = context.getString(StringResources.check_in_out)
                    to = context.getString(StringResources.total_hours)
                }

                holder.name.text = item.staffName
                // The click listener is replaced on every bind, so it reports this row's position
                // and model rather than those of whatever the holder showed before.
                holder.itemView.setOnClickListener { itemListener?.onItemClick(position, it, item) }
                // fromInOut is shown only when it is non-empty, is not "0h 0m", and compares as
                // text at least "0". That last test is a string comparison, so a value whose first
                // character sorts before '0', such as '-' or a space, fails it. Anything rejected
                // is shown as "-".
                val fromInOut = item.fromInOut.takeIf {
                    it.isNotEmpty() && it >= "0" && it != "0h 0m"
                } ?: "-"
                // total is the label followed by the shown value, and the colour span below covers
                // only the value. On a phone, to is empty, total is "08h 30m" and the span runs
                // from 0 to 7. With a seven-character tablet label the span runs from 7 to 14.
                val total = String.format("%s%s", to, fromInOut)
                val totalSpan = SpannableString(total).apply {
                    // total hours turn red when they do not exceed the rostered hours
                    val color = if (!item.rosterHours.isEmpty()) {
                        // fromInOut and rosterHours are parsed with the "HH'h' mm'm'" pattern, for
                        // example "08h 30m". A fromInOut that does not match, such as an empty one,
                        // is taken as Date(0); a rosterHours that does not match throws.
                        val ih = SimpleDateFormat("HH'h' mm'm'", Locale.US).parse(item.fromInOut, ParsePosition(0)) ?: Date(0)
                        val rh = SimpleDateFormat("HH'h' mm'm'", Locale.US).parse(item.rosterHours)
                        // The colour test uses the raw fromInOut, not the "-" that may be shown in
                        // its place. With rosterHours "08h 00m", a worked "08h 30m" keeps the
                        // normal colour, while "07h 45m" or an exact "08h 00m" turns red. No test
                        // runs when rosterHours is empty.
                        if (ih > rh) {
                            ColorIds.item_list_content
                        } else {
                            ColorIds.red
                        }
                    } else {
                        ColorIds.item_list_content
                    }

                    // SPAN_EXCLUSIVE_EXCLUSIVE stops text later inserted at either end of the span
                    // from taking the colour.
                    setSpan(
                        ForegroundColorSpan(ColorResolver.resolve(context, color)),
                        total.length - fromInOut.length,
                        total.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                holder.totalHours.text = totalSpan

                // The roster window is shown as the label, rosterIn, " - " and rosterOut, using
                // the stored strings unchanged.
                holder.rosterFor.text = String.format("%s%s - %s", ro, item.rosterIn, item.rosterOut)

                // The avatar is requested with staffId rather than a URL field; that id is what
                // loadImage receives as its source.
                ViewUtils.loadImage(context, holder.avatar, item.staffId, "staff", false)

                // An empty rosterHours is shown as "-" so the column never looks blank.
                val rh = if (item.rosterHours.isNotEmpty()) item.rosterHours else "-"
                holder.rosterHours.text = String.format("%s%s", ho, rh)

                // Check-in and check-out keep only their first five characters, so "08:30:00"
                // shows as "08:30". An empty time stays empty, leaving " - " with nothing on that
                // side. Because of this trimming, the last five characters of inOut are exactly
                // the check-out time.
                val inT = if (item.checkInTime.isEmpty()) "" else item.checkInTime.take(5)
                val out = if (item.checkOutTime.isEmpty()) "" else item.checkOutTime.take(5)
                holder.inOut.text = String.format("%s%s - %s", io, inT, out)

                // Takes the first three characters of dayOfWeek, so "Monday" shows "Mon". A value
                // shorter than three characters throws StringIndexOutOfBoundsException.
                holder.dayOfWeek.text = item.dayOfWeek.substring(0, 3)

                // The note starts hidden on every bind and is shown again only by the cases below,
                // which are tried in order: leave type, missed check-in, missed check-out or early
                // leave, then late arrival.
                val note = holder.note
                note.isSelected = true
                note.visibility = View.GONE

                // A leave type takes priority over all attendance checks and is shown as the note
                // text.
                if (item.leaveType.isNotEmpty()) {
                    note.visibility = View.VISIBLE
                    note.text = item.leaveType
                } else if (item.rosterIn.isNotEmpty()) {
                    if (item.checkInTime.isEmpty()) {
                        note.visibility = View.VISIBLE
                        note.setText(StringResources.did_not_check_in)
                    } else {
                        // tf parses times as HH:mm. SimpleDateFormat.parse(String) reads from the
                        // start and may ignore trailing text, so "08:30:00" parses as 08:30. Text
                        // that does not begin with a valid time throws ParseException, which
                        // applies to rosterIn and rosterOut as well.
                        val tf = SimpleDateFormat("HH:mm", Locale.US)
                        if (item.checkOutTime.isEmpty()) {
                            // With no check-out yet, reportDate in yyyy-MM-dd form and rosterOut
                            // in HH:mm form are joined with a space and parsed as one date and
                            // time. did_not_check_out is shown only once the current moment is
                            // past that rostered end, so a shift still in progress shows no note.
                            val ct = Date().compareTo(
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(String.format("%s %s", item.reportDate, item.rosterOut))
                            )
                            if (ct > 0) {
                                note.visibility = View.VISIBLE
                                note.setText(StringResources.did_not_check_out)
                            }
                        } else {
                            // an early check-out colours the check-out time red
                            if ((tf.parse(item.checkOutTime) ?: Date(0)) < tf.parse(item.rosterOut)) {
                                // The span covers the last five characters of inOut, which are the
                                // shortened check-out time. For example, "08:00 - 16:30" with
                                // rosterOut "17:00" colours only "16:30".
                                val span = SpannableString(holder.inOut.text)
                                span.setSpan(
                                    ForegroundColorSpan(ColorResolver.resolve(context, ColorIds.red)),
                                    holder.inOut.text.length - 5,
                                    holder.inOut.text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                holder.inOut.text = span
                            }
                        }

                        // Late arrival is checked last, after the check-out handling, so it can
                        // replace a did_not_check_out note set just above. For example, check-in
                        // "08:15" against rosterIn "08:00" shows late; equal times are not late.
                        if ((tf.parse(item.checkInTime) ?: Date(0)) > tf.parse(item.rosterIn)) {
                            note.visibility = View.VISIBLE
                            note.setText(StringResources.late)
                        }
                    }
                }
            }

            // Kind 11 is a staff notification row: relative time, an icon for likes or comments,
            // and a message built from the user name, an action phrase and the notification title.
            11 -> {
                val viewHolder = holder as StaffNotificationViewHolder
                val notification = items[position] as NotificationModel
                // A null createdDate yields null, and a TextView given null text shows nothing, so
                // the time is cleared rather than left from the previous row.
                viewHolder.timeView.text = notification.createdDate?.let {
                    ViewFinder.formatTimeAgo(it, context)
                }

                val userName = SpannableString(notification.userName).apply {
                    setSpan(
                        ForegroundColorSpan(ColorResolver.resolve(context, ColorIds.colorPrimary)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Carriage returns and line feeds in the title become spaces, so a multi-line
                // title reads as a single line. Both the name and the title carry primary-colour
                // spans over their full length.
                val message = SpannableString(notification.title.replace("\n", " ").replace("\r", " ")).apply {
                    setSpan(
                        ForegroundColorSpan(ColorResolver.resolve(context, ColorIds.colorPrimary)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The action matches "like" in any case, because it is compared after lowercasing
                // with Locale.US. Every other value, including an empty one, is drawn as a comment
                // with the comment icon.
                val isLike = notification.action.lowercase(Locale.US) == "like"

                val action: Int
                if (isLike) {
                    action = StringResources.has_liked
                    viewHolder.avatarView.setImageResource(DrawableIds.ic_staff_notification_like)
                } else {
                    viewHolder.avatarView.setImageResource(DrawableIds.ic_staff_notification_comment)
                    action = StringResources.has_commented
                }

                // The builder appends the name, the action phrase and the title in that order,
                // keeping each part's spans. Any spacing between the parts must come from the
                // has_liked and has_commented strings. BufferType.SPANNABLE keeps the text as a
                // Spannable inside the TextView.
                viewHolder.messageView.setText(
                    SpannableStringBuilder().apply {
                        append(userName)
                        append(context.getString(action))
                        append(message)
                    },
                    TextView.BufferType.SPANNABLE
                )
            }

            // Kind 12 follows the header pattern of the evacuation rows. Header rows show
            // user.text in the header; other rows show the name and child photo.
            12 -> {
                val viewHolder = holder as NotTagViewHolder
                val user = items[position] as UserModel
                with(viewHolder) {
                    if (user.isHeader) {
                        llInfo.visibility = View.GONE
                        tvHeader.visibility = View.VISIBLE
                        tvHeader.text = user.text
                    } else {
                        tvHeader.visibility = View.GONE
                        llInfo.visibility = View.VISIBLE

                        tvName.text = user.name
                        ViewUtils.loadImage(context, imvAvatar, user.photoUrl, "children", false)
                    }
                }
            }

            // Kind 13 is a parent-facing incident report: incident date, location, and a signature
            // status that depends on whether parentSignature is empty.
            13 -> {
                val holder = holder as IncidentReportHolder
                val report = items[position] as InjuryModel

                holder.date.text = report.incidentDate
                holder.location.text = report.location
                // The branch both writes the signature text and yields the colour resource: red
                // for not signed, colorSigned for signed. That colour is then resolved and applied
                // as the text colour.
                val color = if (report.parentSignature.isEmpty()) {
                    holder.signature.setText(StringResources.not_signed)
                    ColorIds.red
                } else {
                    holder.signature.setText(StringResources.signed)
                    ColorIds.colorSigned
                }
                holder.signature.setTextColor(ColorResolver.resolve(context, color))
                // A new BoardDetailsClickListener is attached on each bind, given this adapter,
                // the report, the bound position and 1.
                holder.incidentItem.setOnClickListener(BoardDetailsClickListener(this, report, position, 1))
            }

            // Kind 14 is a news row: title, content, and a date line made of the date label, a
            // colon, and the start of item.date.
            14 -> {
                val holder = holder as NewsViewHolder
                val item = items[position] as NewsModel
                holder.titleView.text = item.title
                holder.contentView.text = item.content
                val date = context.getString(StringResources.date)
                // substring(0, 16) keeps the first 16 characters and needs at least that many;
                // shorter text throws StringIndexOutOfBoundsException.
                val newsDate = item.date?.run { substring(0, 16) }
                val text = String.format("%s: %s", date, newsDate)
                holder.dateView.text = text
            }

            // Kind 15 is a private note with optional media. Staff, a date formatted as
            // yyyy-MM-dd, and the note text are set; a null dateAdded sets the date text to null,
            // which shows nothing.
            15 -> {
                val viewHolder = holder as PrivateNoteViewHolder
                val report = items[position] as ReportModel

                viewHolder.staffView.text = report.staff
                viewHolder.dateView.text = report.dateAdded?.let {
                    ViewFinder.formatDate(it, "yyyy-MM-dd")
                }

                viewHolder.noteView.text = report.notes

                // When there are media URLs, a new MultiViewAdapter for this row's URLs is created
                // and attached on every bind, replacing the one a recycled holder carried. When
                // there are none, the nested list is hidden.
                val urls = report.mediaUrl
                if (urls.isEmpty()) {
                    viewHolder.mediaList.visibility = View.GONE
                } else {
                    viewHolder.mediaList.visibility = View.VISIBLE

                    val adapter = MultiViewAdapter(context, urls)
                    viewHolder.mediaList.adapter = adapter
                }
            }

            // Kind 16 is a public-mode tile. The label view may be absent, so its text is set only
            // when it exists. A nameResId of 0 or less gives empty text instead of a resource
            // lookup.
            16 -> {
                val viewHolder = holder as ItemListingViewHolder
                val listingModel = items[position] as PublicModeListModel
                viewHolder.itemTextView?.let {
                    it.text = if (listingModel.nameResId > 0) context.getString(listingModel.nameResId) else ""
                }

                viewHolder.itemListingImage.setImageResource(listingModel.drawableId)
            }

            // Kind 17 hands the whole media cell, meaning image, play button and play label, to
            // NavigationHelper.setMediaView, with imv_placeholder_square and 1 passed along.
            17 -> {
                val viewHolder = holder as QipMediaViewHolder
                val media = items[position] as MediaModel

                NavigationHelper.setMediaView(
                    context,
                    media.mediaUrl,
                    1,
                    DrawableIds.imv_placeholder_square,
                    viewHolder.mediaImage,
                    viewHolder.playButton,
                    viewHolder.playLabel
                )
            }

            // Kind 18 is a staff reflection: staff name, title, date as "MMM dd, yyyy", the staff
            // avatar requested by staffId, a type icon, a draft marker and a feedback colour bar.
            18 -> {
                val holder = holder as StaffReflectionViewHolder
                val reflection = items[position] as ReflectionModel

                holder.staffNameView.text = reflection.staff
                holder.titleView.text = reflection.title
                holder.dateView.text = ViewFinder.formatDate(reflection.dateAdded, "MMM dd, yyyy")

                ViewUtils.loadImage(context, holder.profileImage, reflection.staffId, "staff", false)

                // An empty reflectionType hides the icon. "team" in any case, compared after
                // lowercasing with Locale.ROOT, shows ic_upload_staff; every other non-empty type
                // shows ic_upload_people.
                val reflectionType = reflection.reflectionType
                if (reflectionType.isEmpty()) holder.typeImage.visibility = View.GONE
                else {
                    holder.typeImage.apply {
                        visibility = View.VISIBLE
                        setImageResource(
                            if (reflectionType.lowercase(Locale.ROOT) == "team") DrawableIds.ic_upload_staff
                            else DrawableIds.ic_upload_people
                        )
                    }
                }

                holder.draftImage.visibility = if (reflection.isDraft) View.VISIBLE else View.GONE

                // The feedback bar is red while managersFeedback is empty and turns green once it
                // has any text.
                holder.feedbackView.setBackgroundColor(
                    ColorResolver.resolve(
                        context,
                        if (reflection.managersFeedback.isEmpty()) ColorIds.red
                        else ColorIds.green
                    )
                )
            }

            // Kind 19 is a nappy report with header rows. Non-header rows show name, nappy option,
            // avatar, a cream marker from hasCream, and a type icon.
            19 -> {
                val viewHolder = holder as NappyReportViewHolder
                val user = items[position] as UserModel

                // Header rows show user.text and hide the detail block. They do not reset name,
                // avatar or icons, which stay hidden inside that block.
                if (user.isHeader) {
                    viewHolder.detailLayout.visibility = View.GONE
                    viewHolder.headerView.visibility = View.VISIBLE
                    viewHolder.headerView.text = user.text
                } else {
                    viewHolder.nameView.text = user.name
                    viewHolder.headerView.visibility = View.GONE
                    viewHolder.detailLayout.visibility = View.VISIBLE

                    viewHolder.nappyView.text = user.nappyOption
                    ViewUtils.loadImage(context, viewHolder.avatarView, user.photoUrl, "children", false)

                    viewHolder.creamView.visibility = if (user.hasCream) View.VISIBLE else View.GONE

                    // The icon is picked by an exact, case-sensitive match on nappyType. Any other
                    // value maps to 0, which hides the icon instead of setting resource 0.
                    val type = when (user.nappyType) {
                        "Toilet Training" -> DrawableIds.ic_nappy_toilet
                        "Nappy" -> DrawableIds.ic_listing_nappy
                        "Sleep Nappy" -> DrawableIds.ic_nappy_sleep
                        else -> 0
                    }

                    viewHolder.typeView.apply {
                        if (type != 0) {
                            visibility = View.VISIBLE
                            setImageResource(type)
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }

            // Kind 20 is a sunscreen report row. The avatar is requested by childId, and the
            // switch mirrors report.selected.
            20 -> {
                val holder = holder as ReportViewHolder
                val report = items[position] as ReportModel

                holder.nameView.text = report.child
                ViewUtils.loadImage(context, holder.avatarView, report.childId, "children", false)

                holder.sleepSwitch.isChecked = report.selected

                // The cream drawable goes on the right of the name, the third of the four sides.
                // Non-sunscreen rows pass 0, which removes any drawable left there from a previous
                // bind.
                val cream = if (report.isSunscreen) DrawableIds.ic_report_cream else 0
                holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, cream, 0)
            }

            // Kind 21 lists leave: the leave name, a weekday label and the staff avatar.
            21 -> {
                val viewHolder = holder as LeaveRosterViewHolder
                val user = items[position] as UserModel

                viewHolder.leaveName.text = user.leaveName
                // dayOfWeek 1 to 6 maps to Monday through Saturday. Any other value, such as 0, 7
                // or a negative number, shows Sunday.
                val day = when (user.dayOfWeek) {
                    1 -> StringResources.monday
                    2 -> StringResources.tuesday
                    3 -> StringResources.wednesday
                    4 -> StringResources.thursday
                    5 -> StringResources.friday
                    6 -> StringResources.saturday
                    else -> StringResources.sunday
                }
                viewHolder.leaveDay.text = context.getString(day)
                ViewUtils.loadImage(context, viewHolder.leaveAvatar, user.avatarUrl, "staff", false)
            }

            // Kind 22 shows a video feed entry. The second line is built inline as the views
            // count, " views - ", the average rating and a star, rather than from a string
            // resource.
            22 -> {
                val holder = holder as SchoolingViewHolder
                val feed = items[position] as YouTubeFeedModel

                holder.titleText.text = feed.title
                holder.viewText.text = "${feed.views} views - ${feed.average} ⭐"
                ViewUtils.loadImageWithSize(context, holder.imageView, feed.url, DrawableIds.ic_type_image, 0)
            }

            // Kind 23 items are plain String staff ids, not models. Each id is handed to loadImage
            // as the image source.
            23 -> {
                val holder = holder as AssignedStaffViewHolder
                val assignedStaffId = items[position] as String

                ViewUtils.loadImage(
                    context,
                    holder.assignedStaffImageView,
                    assignedStaffId,
                    "staff",
                    false
                )
            }

            // Kind 24 is a staff profile. The avatar comes from photoUrl, and preferredName is
            // used when non-empty, otherwise name. The job title line is hidden when subtitle is
            // empty but is still given its text.
            24 -> {
                val holder = holder as StaffViewHolder
                val user = items[position] as UserModel

                ViewUtils.loadImage(context, holder.imvAvatar, user.photoUrl, "staff", false)

                val name = user.preferredName.takeIf { it.isNotEmpty() } ?: user.name
                holder.tvName.text = name

                holder.tvJobTitle.apply {
                    visibility = if (user.subtitle.isEmpty()) View.GONE
                    else View.VISIBLE
                    text = user.subtitle
                }
            }

            else -> {
                // Fallback for any viewType not handled above, including values above 24: a child
                // name and avatar from a ReportModel, plus a nested list. A new
                // NotificationAdapter and a new LinearLayoutManager are created on every bind, so
                // the nested list is rebuilt each time the row is shown.
                val viewHolder = holder as SunscreenDetailViewHolder
                val user = items[position] as ReportModel

                viewHolder.nameText.text = user.child

                ViewUtils.loadImage(context, viewHolder.avatarView, user.childId, "children", false)

                val adapter = NotificationAdapter(context, user)
                with(viewHolder.listView) {
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }
            }
        }
    }

    /**
     * Ignores the viewType argument from RecyclerView and switches on this.viewType, so every
     * holder of one adapter is of the same kind. Each inflate call passes attachToRoot false. In
     * the nested lookups, id is reassigned before each find, so leaving the nest reaches the throw
     * with exactly the id that was missing. Casting the root view to the binding's root type
     * throws ClassCastException if the layout's root differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_board_member, parent, false)
                val id = ViewIds.item_board_member_imv
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar == null) {
                    throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
                }
                MemberViewHolder(AvatarItemBinding(itemView as LinearLayout, avatar, 0))
            }

            1 -> {
                // This branch inflates from the adapter's context, as do kinds 2, 7 and 13; the
                // other branches use parent.context.
                val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_child_detail_parent_contact, parent, false)
                var id = ViewIds.item_parent_contact_imv
                val contactImage = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (contactImage != null) {
                    id = ViewIds.item_parent_contact_imv_photo
                    val photoImage = ViewFinder.findChildViewById(id, itemView) as RectangleImageView?
                    if (photoImage != null) {
                        id = ViewIds.item_parent_contact_tv_contact
                        val contactText = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (contactText != null) {
                            id = ViewIds.item_parent_contact_tv_name
                            val nameText = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                            if (nameText != null) {
                                id = ViewIds.item_parent_contact_tv_relationship
                                val relationshipText = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                if (relationshipText != null) {
                                    return ParentContactViewHolder(
                                        this,
                                        MultiLayoutBinding(
                                            itemView as ConstraintLayout,
                                            contactImage,
                                            photoImage,
                                            contactText,
                                            nameText,
                                            relationshipText,
                                            6
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            2 -> {
                val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_collage, parent, false)
                var id = ViewIds.item_collage_btn_play
                val playButton = ViewFinder.findChildViewById(id, itemView) as ImageView?
                if (playButton != null) {
                    id = ViewIds.item_collage_cb
                    val checkBox = ViewFinder.findChildViewById(id, itemView) as CheckBox?
                    if (checkBox != null) {
                        id = ViewIds.item_collage_imv_thumb
                        val thumbnail = ViewFinder.findChildViewById(id, itemView) as RectangleImageView?
                        if (thumbnail != null) {
                            return ChildCollageViewHolder(
                                this,
                                MixedLayoutBinding(itemView as ConstraintLayout, playButton, checkBox, thumbnail, 6)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            3 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_dietary, parent, false)
                var id = ViewIds.item_dietary_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    // The LinearLayout root is passed twice to RecyclerItemBinding: once as the
                    // root and once in a second layout slot.
                    val layout = itemView as LinearLayout
                    id = ViewIds.item_dietary_tv_allergies
                    val allergies = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (allergies != null) {
                        id = ViewIds.item_dietary_tv_allergies_title
                        val allergiesTitle = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (allergiesTitle != null) {
                            id = ViewIds.item_dietary_tv_name
                            val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (name != null) {
                                id = ViewIds.item_dietary_tv_severe
                                val severe = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                if (severe != null) {
                                    id = ViewIds.item_dietary_tv_severe_title
                                    val severeTitle = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                    if (severeTitle != null) {
                                        return DietaryViewHolder(
                                            this,
                                            RecyclerItemBinding(layout, avatar, layout, allergies, allergiesTitle, name, severe, severeTitle)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            4 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_evacuation, parent, false)
                var id = ViewIds.item_evacuation_cb
                val checkBox = ViewFinder.findChildViewById(id, itemView) as CheckBox?
                if (checkBox != null) {
                    id = ViewIds.item_evacuation_imv_avatar
                    val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                    if (avatar != null) {
                        id = ViewIds.item_evacuation_ll
                        val layout = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                        if (layout != null) {
                            id = ViewIds.item_evacuation_tv_header
                            val header = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                            if (header != null) {
                                id = ViewIds.item_evacuation_tv_name
                                val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                if (name != null) {
                                    id = ViewIds.item_evacuation_tv_status
                                    val status = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (status != null) {
                                        return EvacuationViewHolder(
                                            this,
                                            ItemChecklistBinding(itemView as RelativeLayout, checkBox, avatar, layout, header, name, status)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            5 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_hazard_log, parent, false)
                var id = ViewIds.item_hazard_log_tv_date
                val date = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                if (date != null) {
                    id = ViewIds.item_hazard_log_tv_issue
                    val issue = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (issue != null) {
                        id = ViewIds.item_hazard_log_tv_priority
                        val priority = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (priority != null) {
                            // The hazard row also requires a separate priority-width text view,
                            // which goes into the binding next to the priority badge.
                            id = ViewIds.item_hazard_log_tv_priority_width
                            val priorityWidth = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (priorityWidth != null) {
                                id = ViewIds.item_hazard_log_tv_staff
                                val staff = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                if (staff != null) {
                                    id = ViewIds.item_hazard_log_tv_status
                                    val status = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (status != null) {
                                        return ElteRexViewHolder(
                                            this,
                                            ItemChecklistBinding(itemView as ConstraintLayout, date, issue, priority, priorityWidth, staff, status)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            6 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_likes, parent, false)
                var id = ViewIds.item_likes_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    id = ViewIds.item_likes_ll
                    val layout = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                    if (layout != null) {
                        id = ViewIds.item_likes_tv_header
                        val header = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (header != null) {
                            id = ViewIds.item_likes_tv_name
                            val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (name != null) {
                                id = ViewIds.item_likes_tv_outcome
                                // The outcome view must exist for the holder to be built, but it
                                // is not kept; only its presence is checked.
                                if (ViewFinder.findChildViewById(id, itemView) as CustomClickTextView? != null) {
                                    id = ViewIds.item_likes_tv_type
                                    val type = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (type != null) {
                                        // TimelineInfoViewHolder receives its views by property
                                        // assignment after construction. onBindViewHolder reads
                                        // avatar, name, type, infoLayout and header, so all five
                                        // are set before the holder is returned.
                                        val viewHolder = TimelineInfoViewHolder(itemView as RelativeLayout)
                                        viewHolder.avatar = avatar
                                        viewHolder.name = name
                                        viewHolder.type = type
                                        viewHolder.infoLayout = layout
                                        viewHolder.header = header
                                        return viewHolder
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            7 -> {
                val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_incident_list, parent, false)
                var id = ViewIds.item_incident_list_ll_viewed
                val llViewed = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                if (llViewed != null) {
                    id = ViewIds.item_incident_list_tv_last_view
                    val lastView = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (lastView != null) {
                        id = ViewIds.item_incident_list_tv_name
                        val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (name != null) {
                            id = ViewIds.item_incident_list_tv_staff
                            val staff = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (staff != null) {
                                id = ViewIds.item_incident_list_tv_status
                                val status = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                if (status != null) {
                                    id = ViewIds.item_incident_list_tv_time
                                    val time = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (time != null) {
                                        id = ViewIds.item_incident_list_tv_viewed
                                        val viewed = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                        if (viewed != null) {
                                            id = ViewIds.item_injury_btn_edit
                                            val edit = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                            if (edit != null) {
                                                id = ViewIds.item_injury_view_back
                                                val viewBack = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                                                if (viewBack != null) {
                                                    id = ViewIds.item_injury_view_front
                                                    val viewFront = ViewFinder.findChildViewById(id, itemView) as RelativeLayout?
                                                    if (viewFront != null) {
                                                        id = ViewIds.item_injury_view_front_click
                                                        val viewFrontClick = ViewFinder.findChildViewById(id, itemView) as RelativeLayout?
                                                        if (viewFrontClick != null) {
                                                            // IncidentItemBinding takes the root, the text
                                                            // views, the edit control and the view_back,
                                                            // view_front and view_front_click layouts in this
                                                            // fixed order.
                                                            return IncidentViewHolder(
                                                                this,
                                                                IncidentItemBinding(
                                                                    itemView as FrameLayout,
                                                                    llViewed,
                                                                    lastView,
                                                                    name,
                                                                    staff,
                                                                    status,
                                                                    time,
                                                                    viewed,
                                                                    edit,
                                                                    viewBack,
                                                                    viewFront,
                                                                    viewFrontClick
                                                                )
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
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            8 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_library, parent, false)
                // Library cards use shared ids such as card_view, imv_thumb and tv_title rather
                // than ids with an item prefix.
                var id = ViewIds.card_view
                val cardView = ViewFinder.findChildViewById(id, itemView) as CardView?
                if (cardView != null) {
                    id = ViewIds.imv_thumb
                    val thumb = ViewFinder.findChildViewById(id, itemView) as ScalingImageView?
                    if (thumb != null) {
                        id = ViewIds.tv_des
                        val description = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (description != null) {
                            id = ViewIds.tv_likes
                            val likes = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (likes != null) {
                                id = ViewIds.tv_status
                                val status = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                if (status != null) {
                                    id = ViewIds.tv_title
                                    val title = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                    if (title != null) {
                                        return LibraryViewHolder(
                                            this,
                                            ItemChecklistBinding(itemView as ConstraintLayout, cardView, thumb, description, likes, status, title)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            9 -> {
                // Kind 9 leaves inflation and lookups to MenuItemBinding.inflateMenu. It requires
                // parent to be a RecyclerView; any other parent throws ClassCastException.
                MenuItemViewHolder(this, MenuItemBinding.inflateMenu(LayoutInflater.from(parent.context), parent as RecyclerView))
            }

            10 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_my_weekly_time_sheet, parent, false)
                var id = ViewIds.item_time_sheet_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    id = ViewIds.item_time_sheet_tv_day_of_week
                    val dayOfWeek = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (dayOfWeek != null) {
                        id = ViewIds.item_time_sheet_tv_in_out
                        val inOut = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (inOut != null) {
                            id = ViewIds.item_time_sheet_tv_name
                            val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (name != null) {
                                id = ViewIds.item_time_sheet_tv_note
                                val note = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                                if (note != null) {
                                    id = ViewIds.item_time_sheet_tv_roster_for
                                    val rosterFor = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (rosterFor != null) {
                                        id = ViewIds.item_time_sheet_tv_roster_hours
                                        val rosterHours = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                        if (rosterHours != null) {
                                            id = ViewIds.item_time_sheet_tv_total_hours
                                            val totalHours = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                            if (totalHours != null) {
                                                // TimeSheetViewHolder is built from the binding
                                                // alone, without a reference to this adapter; its
                                                // click handling is set per bind in
                                                // onBindViewHolder.
                                                return TimeSheetViewHolder(
                                                    MultiViewBinding2(
                                                        itemView as ConstraintLayout,
                                                        avatar,
                                                        inOut,
                                                        dayOfWeek,
                                                        name,
                                                        note,
                                                        rosterFor,
                                                        rosterHours,
                                                        totalHours,
                                                        4
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            11 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_staff_notification, parent, false)
                var id = ViewIds.item_staff_notification_imv_avatar
                // The notification icon is a CustomImageButton, whose image is set per bind to the
                // like or comment drawable.
                val avatar = ViewFinder.findChildViewById(id, itemView) as CustomImageButton?
                if (avatar != null) {
                    id = ViewIds.item_staff_notification_tv_msg
                    val message = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (message != null) {
                        id = ViewIds.item_staff_notification_tv_time
                        val time = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (time != null) {
                            return StaffNotificationViewHolder(
                                this,
                                MixedLayoutBinding(itemView as RelativeLayout, avatar, message, time, 18)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            12 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_not_tagged, parent, false)
                var id = ViewIds.item_attendance_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    id = ViewIds.item_attendance_tv_name
                    val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (name != null) {
                        id = ViewIds.item_not_tagged_ll
                        val layout = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                        if (layout != null) {
                            id = ViewIds.item_not_tagged_tv_header
                            val header = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                            if (header != null) {
                                // NotTagViewHolder, like the timeline holder, is filled by
                                // assigning its four views after construction; bind reads all of
                                // them.
                                val viewHolder = NotTagViewHolder(itemView as LinearLayout)
                                viewHolder.tvName = name
                                viewHolder.imvAvatar = avatar
                                viewHolder.llInfo = layout
                                viewHolder.tvHeader = header
                                return viewHolder
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            13 -> {
                val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_parent_incident_reports, parent, false)
                var id = ViewIds.item_parent_incident_reports_date
                val date = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                if (date != null) {
                    val layout = itemView as RelativeLayout
                    id = ViewIds.item_parent_incident_reports_location
                    val location = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (location != null) {
                        id = ViewIds.item_parent_incident_reports_signature
                        val signature = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (signature != null) {
                            // The RelativeLayout root is passed twice to MultiViewBinding, around
                            // the date, location and signature views.
                            return IncidentReportHolder(MultiViewBinding(layout, date, layout, location, signature))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            14 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_parent_news, parent, false)
                var id = ViewIds.item_parent_news_tv_content
                val content = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                if (content != null) {
                    id = ViewIds.item_parent_news_tv_date
                    val date = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (date != null) {
                        id = ViewIds.item_parent_news_tv_title
                        val title = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (title != null) {
                            return NewsViewHolder(
                                this,
                                ChildDetailBinding2(itemView as LinearLayout, content, date, title, 1)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            15 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_private_note, parent, false)
                // The media list is a RecyclerView whose adapter is supplied on each bind, and
                // only when the note has media URLs.
                var id = ViewIds.item_private_note_rv_media
                val mediaList = ViewFinder.findChildViewById(id, itemView) as RecyclerView?
                if (mediaList != null) {
                    id = ViewIds.item_private_note_tv_date
                    val date = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (date != null) {
                        id = ViewIds.item_private_note_tv_note
                        val note = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (note != null) {
                            id = ViewIds.item_private_note_tv_staff
                            val staff = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (staff != null) {
                                return PrivateNoteViewHolder(
                                    this,
                                    MultiViewBinding(itemView as ConstraintLayout, mediaList, date, note, staff)
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            16 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_public_mode_listing, parent, false)
                val id = ViewIds.item_listing_imv
                // The image is required and checked immediately. The label lookup that follows is
                // not required, and bind checks it for null.
                val image = ViewFinder.findChildViewById(id, itemView) as ImageView?
                if (image == null) {
                    throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
                }
                // the label only exists in some layout variants
                val label = ViewFinder.findChildViewById(ViewIds.item_listing_lb, itemView) as CustomClickTextView?
                val layout = itemView as LinearLayout
                ItemListingViewHolder(this, NotificationItemBinding(layout, image, label, layout))
            }

            17 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_qip_aq_media, parent, false)
                var id = ViewIds.item_qip_btn_play
                val playButton = ViewFinder.findChildViewById(id, itemView) as ImageView?
                if (playButton != null) {
                    id = ViewIds.item_qip_media_imv
                    val mediaImage = ViewFinder.findChildViewById(id, itemView) as RectangleImageView?
                    if (mediaImage != null) {
                        id = ViewIds.item_qip_tv_play
                        val playLabel = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (playLabel != null) {
                            val layout = itemView as ConstraintLayout
                            return QipMediaViewHolder(
                                this,
                                MultiViewBinding(layout, playButton, mediaImage, playLabel, layout, 17)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            18 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_staff_reflection, parent, false)
                var id = ViewIds.item_staff_reflection_imv_draft
                val draftImage = ViewFinder.findChildViewById(id, itemView) as ImageView?
                if (draftImage != null) {
                    id = ViewIds.item_staff_reflection_imv_profile
                    val profileImage = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                    if (profileImage != null) {
                        id = ViewIds.item_staff_reflection_imv_type
                        val typeImage = ViewFinder.findChildViewById(id, itemView) as ImageView?
                        if (typeImage != null) {
                            id = ViewIds.item_staff_reflection_tv_date
                            val date = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                            if (date != null) {
                                id = ViewIds.item_staff_reflection_tv_staff_name
                                val staffName = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                if (staffName != null) {
                                    id = ViewIds.item_staff_reflection_tv_title
                                    val title = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (title != null) {
                                        id = ViewIds.item_staff_reflection_v_feedback
                                        // feedback and profileConstraint are looked up as plain
                                        // View, so any view class with these ids passes the check.
                                        val feedback = ViewFinder.findChildViewById(id, itemView)
                                        if (feedback != null) {
                                            id = ViewIds.item_staff_reflection_view_profile_constraint
                                            val profileConstraint = ViewFinder.findChildViewById(id, itemView)
                                            if (profileConstraint != null) {
                                                return StaffReflectionViewHolder(
                                                    this,
                                                    MultiViewBinding2(
                                                        itemView as ConstraintLayout,
                                                        draftImage,
                                                        profileImage,
                                                        typeImage,
                                                        date,
                                                        staffName,
                                                        title,
                                                        feedback,
                                                        profileConstraint,
                                                        6
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            19 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_report_nappy, parent, false)
                var id = ViewIds.item_nappy_tv_header
                val header = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                if (header != null) {
                    id = ViewIds.item_report_cv_detail
                    val detail = ViewFinder.findChildViewById(id, itemView) as LinearLayout?
                    if (detail != null) {
                        id = ViewIds.item_report_imv_avatar
                        val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                        if (avatar != null) {
                            id = ViewIds.item_report_imv_cream
                            val cream = ViewFinder.findChildViewById(id, itemView) as ImageView?
                            if (cream != null) {
                                id = ViewIds.item_report_imv_type
                                val type = ViewFinder.findChildViewById(id, itemView) as ImageView?
                                if (type != null) {
                                    id = ViewIds.item_report_tv_name
                                    val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                    if (name != null) {
                                        id = ViewIds.item_report_tv_nappy
                                        val nappy = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                                        if (nappy != null) {
                                            return NappyReportViewHolder(
                                                this,
                                                RecyclerItemBinding(itemView as LinearLayout, header, detail, avatar, cream, type, name, nappy)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            20 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_report_sunscreen, parent, false)
                var id = ViewIds.item_report_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    val layout = itemView as LinearLayout
                    id = ViewIds.item_report_sleep_sw
                    val sleepSwitch = ViewFinder.findChildViewById(id, itemView) as SwitchCompat?
                    if (sleepSwitch != null) {
                        id = ViewIds.item_report_tv_name
                        val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (name != null) {
                            // MultiViewBinding gets the LinearLayout root in two slots, together
                            // with the avatar, switch and name.
                            return ReportViewHolder(this, MultiViewBinding(layout, avatar, layout, sleepSwitch, name, 19))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            21 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_roster_leave, parent, false)
                var id = ViewIds.item_roster_leave_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    id = ViewIds.item_roster_leave_day
                    val day = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (day != null) {
                        id = ViewIds.item_roster_leave_name
                        val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (name != null) {
                            return LeaveRosterViewHolder(
                                MixedLayoutBinding(itemView as ConstraintLayout, avatar, day, name, 14)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            22 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_schooling, parent, false)
                var id = ViewIds.item_schooling_imv
                val image = ViewFinder.findChildViewById(id, itemView) as RectangleImageView?
                if (image != null) {
                    id = ViewIds.item_schooling_tv_title
                    val title = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                    if (title != null) {
                        id = ViewIds.item_schooling_tv_view
                        val views = ViewFinder.findChildViewById(id, itemView) as CustomTextView?
                        if (views != null) {
                            return SchoolingViewHolder(
                                this,
                                MixedLayoutBinding(itemView as ConstraintLayout, image, title, views, 15)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            23 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_diary_assigned_staff, parent, false)
                val id = ViewIds.item_diary_assigned_staff_imv
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar == null) {
                    throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
                }
                // Kind 23 needs only the avatar, so a missing avatar throws immediately rather
                // than at the end of a nest.
                AssignedStaffViewHolder(AvatarItemBinding(itemView as LinearLayout, avatar, 2))
            }

            24 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_staff_profile, parent, false)
                var id = ViewIds.item_staff_imv
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    val layout = itemView as LinearLayout
                    id = ViewIds.item_staff_tv_job_title
                    val jobTitle = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                    if (jobTitle != null) {
                        id = ViewIds.item_staff_tv_name
                        val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (name != null) {
                            // name is upcast to View before it is passed to this MultiViewBinding
                            // call.
                            return StaffViewHolder(this, MultiViewBinding(layout, avatar, layout, jobTitle, name as View, 20))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }

            else -> {
                // Layout for every viewType outside 0 to 24. The nested list found here is a
                // SwipeListView and receives its adapter during bind.
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_sunscreen_detail, parent, false)
                var id = ViewIds.item_sunscreen_detail_imv_avatar
                val avatar = ViewFinder.findChildViewById(id, itemView) as CircularImageView?
                if (avatar != null) {
                    id = ViewIds.item_sunscreen_detail_recycler_view
                    val listView = ViewFinder.findChildViewById(id, itemView) as SwipeListView?
                    if (listView != null) {
                        id = ViewIds.item_sunscreen_detail_tv_name
                        val name = ViewFinder.findChildViewById(id, itemView) as CustomClickTextView?
                        if (name != null) {
                            return SunscreenDetailViewHolder(
                                this,
                                MixedLayoutBinding(itemView as LinearLayout, avatar, listView, name, 19)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
            }
        }
    }

    /**
     * Collects the MediaModel items whose selected flag is set, in list order, which is the flag
     * the kind 2 checkbox shows. Every element is cast to MediaModel, so any other item type
     * throws ClassCastException. An empty list gives an empty ArrayList.
     */
    fun getSelectedMedia(): ArrayList<BaseModel> {
        val selectedMedia = ArrayList<BaseModel>()

        for (model in items) {
            val video = model as MediaModel
            if (video.selected) {
                selectedMedia.add(video)
            }
        }

        return selectedMedia
    }

    /**
     * JvmStatic makes these helpers static methods on the adapter class for Java callers, so no
     * companion instance is needed.
     */
    companion object {
        /**
         * Joins the mediaUrl of every item with commas. ids acts as the separator: it is empty
         * before the first item and "," afterwards, so URLs a, b and c are appended as "a", ",b"
         * and ",c", giving "a,b,c". When originalList is null, or the list is empty, the result is
         * an empty string. items is cast to ArrayList<MediaModel>, so a non-media element fails at
         * its mediaUrl access.
         */
        @JvmStatic
        fun joinMediaIds(adapter: MultiTypeAdapter): String {
            var ids = ""

            adapter.originalList?.let {
                val list = adapter.items as ArrayList<MediaModel>
                val sb = StringBuilder()
                list.forEach {
                    sb.apply {
                        append(ids)
                        append(it.mediaUrl)
                    }

                    ids = ","
                }

                ids = sb.toString()
            }

            return ids
        }

        /**
         * Returns true as soon as one like's userId equals UserSession.getUserId(). The return
         * inside forEach leaves the whole function, because forEach is inline. A null or empty
         * list returns false without calling UserSession.
         */
        @JvmStatic
        fun containsCurrentUserId(likes: List<LibraryModel>?): Boolean {
            likes?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                if (it.userId == UserSession.getUserId()) return true
            }

            return false
        }
    }

    /**
     * Replaces the items through BaseAdapter.setItems, then calls notifyDataSetChanged, which
     * rebinds every visible row without item animations. Each branch runs the same two calls, so
     * every kind follows this path. The new items must match the model type that the current
     * viewType casts to.
     */
    fun updateItems(items: MutableList<out Any>) {
        when (viewType) {
            4 -> {
                super.setItems(items)
                notifyDataSetChanged()
            }

            8 -> {
                super.setItems(items)
                notifyDataSetChanged()
            }

            else -> {
                super.setItems(items)
                notifyDataSetChanged()
            }
        }
    }
}
