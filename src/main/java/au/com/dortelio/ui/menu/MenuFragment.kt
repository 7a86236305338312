/*
 * Shows the home menu in a pull-to-refresh list and sends each tapped entry to its screen. Each
 * resume with an empty search box calls onBackVisibilityChanged, which chooses the menu source.
 * Staff user types get a server menu through fetchMenu. Any other stored user type, including
 * none, gets a parent menu built from cached centre feature flags through getMenuItems. Both run
 * in viewModelScope, and their results come back through the menuState and menuEvents flows
 * observed in initListeners. onItemClick routes by the item's runtime type, then by document,
 * title or flags.
 */
package au.com.dortelio.ui.menu

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.FormBuilderModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import au.com.dortelio.ui.alrilia.AlriLiaActivity
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.parentnews.ParentNewsActivity
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.melnonex.MelnoNexActivity
import app.ui.binding.MenuFragmentBinding
import documents.SearchCallback
import listeners.ItemClickListener
import menu.BaseMenuFragment
import menu.MenuAdapter
import menu.MenuResultObserver
import app.roster.NavigationHelper
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import views.ViewFinder
import java.util.Calendar
import androidx.lifecycle.viewModelScope
import app.sync.HomeMenuBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import menu.MenuFlowCollectorA
import menu.MenuFlowCollectorC
import app.result.ObjectParams

/**
 * Fragment that owns the menu list, its search box and the click routing for every menu row type.
 */
class MenuFragment : BaseMenuFragment<MenuFragmentBinding>(), ItemClickListener {

    /**
     * Used here only to record a diary entry's id when that diary document is opened.
     */
    private val trackViewModel: TrackViewModel by viewModels()

    val menuViewModel: MenuViewModel by viewModels()

    /**
     * Stays null until the first setMenuItems call, which is how that method tells first load from
     * later updates.
     */
    var menuAdapter: MenuAdapter? = null

    /**
     * Inflates without attaching to the container, leaving the fragment machinery to add the view.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ) = MenuFragmentBinding.inflate(inflater, container, false)

    override fun initListeners() {
        // Both observers are tied to the fragment's own lifecycle and are told apart only by the
        // integer passed, 0 for menuState and 1 for menuEvents.
        menuViewModel.menuState.asLiveData().observe(this, MenuResultObserver(this, 0))
        menuViewModel.menuEvents.asLiveData().observe(this, MenuResultObserver(this, 1))
    }

    override fun initUi() {
        with(binding) {
            // The fragment itself is passed as the refresh listener, so pull-to-refresh is handled
            // by code in its type hierarchy.
            refreshLayout.setOnRefreshListener(this@MenuFragment)
            ViewUtils.setupRecyclerView(
                baseActivity,
                recyclerView = recyclerView,
                hasFixedSize = true,
                isVertical = true
            )
            // Only flips the button's selected state; nothing else in this class reads it.
            btnCollapse.setOnClickListener {
                binding.btnCollapse.isSelected = !binding.btnCollapse.isSelected
            }
            // Parents see the centre name. Staff get the top bar and a child search, which the
            // search view's DONE action sends to the menu repository (SearchCallback type 4).
            if (ViewUtils.isParentUser()) {
                tvParentName.visibility = View.VISIBLE
                tvParentName.text = ViewUtils.preferences?.getString("pref_centre_name", "") ?: ""
            } else {
                // Staff always start with the collapse button unselected.
                btnCollapse.isSelected = false
                vTopStaff.visibility = View.VISIBLE
                searchView.visibility = View.VISIBLE
                searchView.setSearchHint(getString(StringResources.search_child))
                searchView.setCallback(SearchCallback(4, this@MenuFragment))
            }
        }
    }

    override fun onBackVisibilityChanged(hasFilter: Boolean) {
        // The staff path needs a non-empty user type that isn't "parent" in any letter case:
        // "Staff" or "STAFF" fetches the staff menu, while "" or "Parent" builds the parent menu.
        val userType = ViewUtils.preferences?.getString("pref_user_type", "") ?: ""
        if (userType.isNotEmpty() && !userType.equals("parent", true)) {
            menuViewModel.fetchMenu(
                userId = UserSession.getUserId(),
                centreId = UserSession.getCentreId(),
                token = UserSession.getToken()
            )
        } else {
            // Joins the two localized titles with a slash, so news text "A" and newsletters text
            // "B" give "A/B".
            val englishTitleFb = String.format(
                "%s/%s",
                baseActivity.getString(StringResources.news),
                baseActivity.getString(StringResources.newsletters)
            )
            // Each preference flag falls back to false when preferences are null or the key is
            // missing, so a fresh install shows the smallest menu. The excursion flag is also true
            // for premium or premium-plus centres whatever the stored value.
            menuViewModel.getMenuItems(
                loyaltyProgram = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_LOYALTY_PROGRAM",
                    false
                ) ?: false,
                excursionFeatureEnabled = (PrefDefaults.isPremium() || PrefDefaults.isPremiumPlus() ||
                        (ViewUtils.preferences?.getBoolean(
                            "PREF_CONFIG_FEATURE_EXCURSION",
                            false
                        ) ?: false)),
                isFormBuilderEnabled = PrefDefaults.isFormBuilderEnabled(),
                curriculumProgram = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE",
                    false
                ) ?: false,
                dailyDiaryEnable = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_DAILY_DIARY",
                    false
                ) ?: false,
                hideInvoices = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_HIDE_INVOICES",
                    false
                ) ?: false,
                userId = UserSession.getUserId(),
                centreId = UserSession.getCentreId(),
                token = UserSession.getToken(),
                hideSubsidyCalculator = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_HIDE_SUBSIDY_CALCULATOR",
                    false
                ) ?: false,
                hideParentingNews = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_HIDE_PARENTING_NEWS",
                    false
                ) ?: false,
                englishTitleFb = englishTitleFb,
                welteRex = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_RE_ENROLMENT",
                    false
                ) ?: false,
                reEnrolText = getString(StringResources.re_enrol_for),
                rosteringEnable = PrefDefaults.isRosteringEnabled(),
                rosterForParents = ViewUtils.preferences?.getBoolean(
                    "PREF_CONFIG_HIDE_ROSTER_FOR_PARENT",
                    false
                ) ?: false,
                facebookUrl = ViewUtils.preferences?.getString("PREF_CONFIG_CENTRE_FACEBOOK_URL", "") ?: ""
            )
        }

    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        when (item) {
            is UserModel -> {
                // The child screen opens first; the layout check below only decides whether the
                // activity's onSetupComplete is called afterwards.
                NavigationHelper.openChildDetail(baseActivity, item.id, true)
                // Inflates the tablet layout only to check whether the current resource
                // configuration contains layout_tablet. On non-tablet configurations the child
                // lookup returns null and the menu drawer is toggled shut after user details open.
                val tabletView = LayoutInflater.from(baseActivity).inflate(LayoutIds.layout_tablet, null, false)
                val tabletLayout: View? = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletView)
                tabletView as ConstraintLayout
                // Not a tablet layout
                if (tabletLayout == null) {
                    baseActivity.onSetupComplete()
                }
            }
            is FormBuilderModel -> {
                val intent = Intent(baseActivity, FormDetailsActivity::class.java)
                intent.putExtra("intent_program_detail", item.id)
                baseActivity.startActivity(intent)
            }
            else -> {
                // Any item that isn't a UserModel or FormBuilderModel must be a DiaryModel;
                // another type, or null, makes this cast throw.
                item as DiaryModel
                // Kept for the Facebook entry, which opens this URL instead of the document.
                val mediaUrl = item.mediaUrl
                // A selected item always opens ParentNewsActivity and returns before any document
                // or diary handling, so selection takes priority over every other flag. The flag is
                // BaseModel's selected, which the menu builder sets on the parent news entry and
                // DiaryModel's own selected field hides.
                if ((item as BaseModel).selected) {
                    startActivity(Intent(baseActivity, ParentNewsActivity::class.java))
                    return
                }
                if (item.hasDocument) {
                    var docTitle = item.getDisplayTitle(baseActivity)
                    // Loyalty items get a fixed title before routing, so they open in the web view
                    // under the loyalty points heading unless that text equals one of the titles
                    // compared below.
                    if (item.isLoyalty) docTitle =
                        getString(StringResources.loyalty_points)
                    if (item.isDiary) {
                        // Diary documents are recorded by id before they open, in both the PDF and
                        // web view paths.
                        trackViewModel.saveUserCoroutine(item.id)
                    }
                    // Routing is decided by comparing the displayed title against localized
                    // strings, so it depends on getDisplayTitle returning exactly these resource
                    // texts.
                    if (docTitle == getString(StringResources.ccs_calculator)) {
                        NavigationHelper.openPdfOrCustomTab(baseActivity, item.document, docTitle)
                    } else if (docTitle == getString(StringResources.statement_invoices)) {
                        startActivity(Intent(baseActivity, MelnoNexActivity::class.java))
                    } else {
                        NavigationHelper.openWebView(baseActivity, item.document, docTitle, null, false)
                    }
                } else {
                    // Checked top to bottom and the first match wins, so an excursion flag beats
                    // any title, customProgram is reached only when no title matched, and
                    // everything left opens as a diary detail.
                    when {
                        item.isExcursion -> {
                            NavigationHelper.openExcursion(baseActivity, item.id)
                        }
                        item.titleResId == StringResources.library -> {
                            startActivity(Intent(baseActivity, LibraryActivity::class.java))
                        }
                        item.titleResId == StringResources.useful_document -> {
                            startActivity(Intent(baseActivity, DocumentActivity::class.java))
                        }
                        item.titleResId == StringResources.helpful_websites -> {
                            baseActivity.startActivity(Intent(baseActivity, AlriLiaActivity::class.java))
                        }
                        item.titleResId == StringResources.view_centre_qip -> {
                            baseActivity.startActivity(Intent(baseActivity, QIPActivity::class.java))
                        }
                        item.titleResId == StringResources.view_centre_roster -> {
                            NavigationHelper.openRoster(baseActivity, "")
                        }
                        // This entry has no resource id check; it matches only when the title is
                        // the re-enrol text, a space, and next year's number at the moment of the
                        // click, so a title built for a different year falls through.
                        item.title == String.format(
                            "%s %s",
                            getString(StringResources.re_enrol_for),
                            Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.run {
                                get(
                                    Calendar.YEAR
                                ).toString()
                            }
                        ) -> {
                            baseActivity.startActivity(
                                Intent(baseActivity, WelteRexActivity::class.java)
                            )
                        }
                        item.titleResId == StringResources.invite_family_members -> {
                            startActivity(
                                Intent(baseActivity, InviteMembersActivity::class.java)
                            )
                        }
                        item.titleResId == StringResources.facebook_url -> {
                            try {
                                // Tries to open the link in the Facebook app first; if no app
                                // handles the fb scheme, startActivity throws
                                // ActivityNotFoundException and the catch opens the same URL in
                                // the in-app web view.
                                val facebookUrl = "fb://facewebmodal/f?href=$mediaUrl"
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(facebookUrl)
                                startActivity(intent)
                            } catch (ex: Exception) {
                                NavigationHelper.openWebView(baseActivity, mediaUrl, "", null, false)
                            }
                        }
                        item.titleResId == StringResources.show_more -> {
                            NavigationHelper.openCurriculum(
                                baseActivity = baseActivity,
                                isShowCheck = false,
                                isProgramSubmissionActive = false
                            )
                        }
                        item.customProgram -> {
                            // Form details take the fragment's context rather than baseActivity,
                            // so this call needs the fragment to be attached.
                            NavigationHelper.goToFormDetails(requireContext(), item.id, false)
                        }
                        else -> {
                            NavigationHelper.goToDiaryDetails(baseActivity, item.id, false, false)
                        }
                    }

                }
            }

        }
    }

    /**
     * The first call builds the adapter, attaches it, resets its groups and refreshes it. Later
     * calls keep the same adapter and replace its filtered items, so scroll position and adapter
     * state survive a reload.
     */
    fun setMenuItems(menuList: List<Any>?) {
        val adapter = menuAdapter
        if (adapter == null) {
            menuAdapter = MenuAdapter(
                baseActivity,
                this,
                menuList
            )
            binding.recyclerView.adapter = menuAdapter
            menuAdapter?.resetGroups()
            menuAdapter?.refreshItems()
        } else {
            // A null list becomes an empty list here, but a non-null list must already be an
            // ArrayList, or the cast throws.
            adapter.filteredItems = (menuList ?: ArrayList<Any>()) as ArrayList<Any>
            adapter.updateItems(adapter.filteredItems)
        }
    }

    /**
     * Reloading only when the search box is empty keeps search results on screen when the user
     * returns to this screen mid-search.
     */
    override fun onResume() {
        super.onResume()
        if (binding.searchView.getSearchText().isEmpty()) {
            onBackVisibilityChanged(false)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/** Loads the staff menu (the rooms with their children) into menuState. */
fun MenuViewModel.fetchMenu(userId: String, centreId: String, token: String) {
    // Every emission from the data source is passed to a MenuFlowCollectorC built with this view
    // model. The collection is tied to viewModelScope, so it is cancelled when the view model is
    // cleared. Each call starts another collection.
    dataSource.requestByType(centreId, userId, token)
        .onEach(MenuFlowCollectorC(this, null))
        .launchIn(viewModelScope)
}

/** Builds the parent menu from the centre's feature flags (HomeMenuBuilder) into menuEvents. */
fun MenuViewModel.getMenuItems(
    loyaltyProgram: Boolean, excursionFeatureEnabled: Boolean, isFormBuilderEnabled: Boolean,
    curriculumProgram: Boolean, dailyDiaryEnable: Boolean, hideInvoices: Boolean,
    userId: String, centreId: String, token: String,
    hideSubsidyCalculator: Boolean, hideParentingNews: Boolean, englishTitleFb: String,
    welteRex: Boolean, reEnrolText: String, rosteringEnable: Boolean, rosterForParents: Boolean,
    facebookUrl: String,
) {
    // The builder receives this flow's collector to emit into and is then invoked with the
    // coroutineScope, so the flow completes only after any coroutines it launched there have
    // finished.
    flow<Any> {
        coroutineScope {
            HomeMenuBuilder(
                loyaltyProgram, excursionFeatureEnabled, isFormBuilderEnabled, curriculumProgram,
                dailyDiaryEnable, hideInvoices, centreId, userId, token, hideSubsidyCalculator,
                hideParentingNews, englishTitleFb, welteRex, reEnrolText, rosteringEnable,
                rosterForParents, facebookUrl, this@flow, sessionStore
            )(this)
        }
    }.flowOn(Dispatchers.IO)
        .onEach { MenuFlowCollectorA(this, it as ObjectParams) }
        .launchIn(viewModelScope)
}
