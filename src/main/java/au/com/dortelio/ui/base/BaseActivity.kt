/*
 * Provides a shared base for screens: it builds a binding, a toolbar and a blocking progress
 * dialog, and routes navigation, fragments, messages and analytics through common helpers.
 * onCreate sets everything up in a fixed order: the dialog, the orientation, the binding and
 * toolbar, and back handling. It then calls the subclass hooks onInitExtras, setupToolbarButtons,
 * setupObservers and onInitViews, and finally logs a screen-view event. Subclasses supply
 * createBinding and may override the hooks; binding, toolbarBinding and dialog are lateinit and
 * usable only after onCreate assigns them. Session expiry and a null user both lead to logout,
 * which clears stored data and restarts the task at AuthActivity.
 */
package au.com.dortelio.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import au.com.dortelio.MyApplication
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.AuthActivity
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import adloader.FullScreenAdLoader
import adrequest.FullScreenAdRequest
import app.bridge.ActivityBridge
import databinding.ToolbarBinding
import app.listing.ReportListingFragment
import session.UserSession
import app.roster.NavigationHelper
import progress.LoadingDialog
import requestbuilder.RequestBuilder
import app.ui.base.ActivityCloseListener
import app.ui.base.BaseBindingFragment
import app.ui.base.LoadingView
import screen.clearDatabase
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import app.ui.ViewProvider
import viewext.ViewExtensions

abstract class BaseActivity<B : ViewProvider> : AppCompatActivity(), LoadingView,
    View.OnClickListener {

    lateinit var binding: B
    lateinit var toolbarBinding: ToolbarBinding
    lateinit var dialog: LoadingDialog
    /**
     * Holds the last toast shown, so showMessage can cancel it before showing the next one; at
     * most one toast from this activity is on screen.
     */
    var currentToast: Toast? = null

    /**
     * Logged as the screen-view name at the end of onCreate, so subclasses must set it before that
     * point; otherwise the default value is logged.
     */
    var screenName = ""

    private val trackViewModel: TrackViewModel by viewModels()

    abstract fun createBinding(): B
    open fun onInitViews() {}

    open fun onInitExtras(bundle: Bundle?) {}

    open fun setupToolbarButtons() {
        // Both click streams pass through throttleFirst and are collected in lifecycleScope, so
        // collection ends with the activity's lifecycle. The left button hides the keyboard and
        // finishes; the right button calls the overridable showDefaultScreen.
        ViewExtensions.throttleFirst(ViewExtensions.clicks(toolbarBinding.toolbarBtnLeft))
            .onEach { hideKeyboardAndFinish() }
            .launchIn(lifecycleScope)
        ViewExtensions.throttleFirst(ViewExtensions.clicks(toolbarBinding.toolbarBtnRight))
            .onEach { showDefaultScreen() }
            .launchIn(lifecycleScope)
    }

    open fun setupObservers() {}

    final override fun showConfigLoadFailed() {
        // The dialog gets an OK label, an empty second label and an ActivityCloseListener bound to
        // this activity.
        ViewUtils.showDialog(
            this,
            getString(R.string.app_name),
            getString(R.string.msg_config_load_fails),
            getString(R.string.ok),
            "",
            ActivityCloseListener(this, 0),
            null,
            false
        )
    }

    fun loadFullScreenAd() {
        // Skipped entirely while PrefDefaults reports ads are off; otherwise the ad unit id comes
        // from resources, and results go to an ActivityBridge wrapping this activity.
        if (!PrefDefaults.isAdsOff()) {
            val requestBuilder = RequestBuilder(
                20,
                0
            )
            val adRequest = FullScreenAdRequest(requestBuilder)
            FullScreenAdLoader.load(
                this,
                getString(R.string.ads_full_screen_ads_id),
                adRequest,
                ActivityBridge(this)
            )
        }
    }

    open fun onSetupComplete() {}

    final override fun showMessage(message: String) {
        // Cancelling the previous toast first means a new message replaces the old one instead of
        // queuing behind it.
        currentToast?.cancel()
        currentToast = null
        currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    override fun showLoading() {
        // Repeated calls while the dialog is up do nothing; hideLoading dismisses without
        // checking.
        if (dialog.isShowing) return
        dialog.show()
    }

    final override fun onSessionExpired() {
        // An expired session takes the full logout path, so the user lands on AuthActivity with a
        // cleared task.
        logout()
    }

    /**
     * By default only hides the loading dialog; subclasses can override it to do more.
     */
    open fun invoke() {
        hideLoading()
    }

    final override fun showErrorCode(code: Int) {
        // code is a string resource id, not an error number; getString throws if the id does not
        // resolve.
        showMessage(getString(code))
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the saved language is applied to the base context that every
        // resource lookup here uses; when preferences are unavailable or unset, an empty language
        // is passed.
        val language =
            ViewUtils.preferences?.getString("pref_setting_language", "") ?: ""
        super.attachBaseContext(UserSession.applyLanguage(base, language))
    }

    fun replaceFragment(newFragment: BaseBindingFragment<*>, addToBackStack: Boolean) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Looked up before the transaction changes anything, so the fragment can be removed
            // once the new one is in place.
            val current =
                fragmentManager.findFragmentById(R.id.activity_container) as BaseBindingFragment<*>?
            if (newFragment.isAdded) {
                transaction.show(newFragment)
            } else {
                transaction.add(
                    R.id.activity_container,
                    newFragment,
                    newFragment.javaClass.name
                )
            }
            // With addToBackStack, a back press reverses the whole transaction and restores the
            // removed fragment.
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            // The outgoing fragment is removed in the same transaction; a ReportListingFragment
            // first has its menu hidden so its items are not shown.
            if (current != null) {
                (current as? ReportListingFragment)?.setMenuVisibility(false)
                transaction.remove(current)
            }
            transaction.commit()
        } catch (e: Exception) {
        }
    }

    fun popBackStack(delayCommit: Boolean) {
        val fragmentManager = supportFragmentManager
        // With no back stack entries there is nothing to pop, so the activity itself closes.
        if (fragmentManager.backStackEntryCount > 0) {
            // Calls made after state is saved do nothing, without any error.
            if (!fragmentManager.isStateSaved) {
                // With delayCommit true, a null name with POP_BACK_STACK_INCLUSIVE pops every
                // entry; with false only the top entry goes. Example: with three entries, true
                // leaves zero and false leaves two.
                if (delayCommit) {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    fragmentManager.popBackStack(null, 0)
                }
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-cancellable dialog holding only a progress bar. It is assigned before any subclass
        // hook runs, so the hooks may call showLoading.
        val loadingDialog = LoadingDialog(this, R.style.newDialog)
        loadingDialog.setTitle("")
        loadingDialog.setCancelable(false)
        loadingDialog.addContentView(
            ProgressBar(this),
            ViewGroup.LayoutParams(-2, -2)
        )
        this.dialog = loadingDialog
        window.setSoftInputMode(32)
        val tabletLayout =
            LayoutInflater.from(this).inflate(R.layout.layout_tablet, null, false)
        // The layout is inflated without a parent only to check whether it contains the
        // layout_tablet view; it is never attached.
        val tabletView = ViewExtensions.findChildViewById(R.id.layout_tablet, tabletLayout)
        tabletLayout as ConstraintLayout
        // Unlock rotation when the tablet view is present
        if (tabletView != null) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
        binding = createBinding()
        // The binding's root must contain a RelativeLayout with id layout_toolbar; the !! throws
        // for layouts without one, so every subclass layout needs this toolbar.
        toolbarBinding =
            ToolbarBinding.bind(binding.view.findViewById<RelativeLayout>(R.id.layout_toolbar)!!)
        setContentView(binding.view)
        // Registered with this activity as lifecycle owner, so it is removed on destroy; every
        // back press goes to the overridable handleBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress(this)
            }
        })
        // onInitExtras receives savedInstanceState, not intent extras, and runs before the
        // toolbar, observers and views are set up.
        onInitExtras(savedInstanceState)
        setupToolbarButtons()
        setupObservers()
        onInitViews()
        logScreenView(screenName)
    }

    fun navigateByUserType(user: UserModel?) {
        // A null user is handled like an expired session.
        if (user == null) {
            logout()
            return
        }
        val userType =
            ViewUtils.preferences?.getString("pref_user_type", "") ?: ""
        // An unset or "parent" user type opens the main screen and refreshes tracks. Other types
        // branch on role: "maintenance" calls openElteRex, and any other role goes to the main or
        // report listing screen. The full-screen ad is then requested for every non-null user.
        if (userType.isEmpty() || userType.equals(
                "parent",
                ignoreCase = true
            )
        ) {
            NavigationHelper.openMain(this)
            trackViewModel.refreshTracks()
        } else {
            if (user.role.equals("maintenance", ignoreCase = true)) {
                NavigationHelper.openElteRex(this)
            } else {
                NavigationHelper.openMainOrReportListing(this, true)
            }
        }
        loadFullScreenAd()
    }

    fun logout() {
        // Database clearing runs in the background on the IO dispatcher; the preference reset and
        // navigation below do not wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            clearDatabase(this@BaseActivity)
        }
        ViewUtils.savePrefsFromUser(null)
        PrefDefaults.applyDefaults()
        hideLoading()
        Intent(this, AuthActivity::class.java).also {
            // CLEAR_TASK with NEW_TASK discards every activity in the task, so back cannot return
            // to a logged-in screen.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(it)
            finish()
        }
    }

    override fun hideLoading() {
        dialog.dismiss()
    }

    open fun handleBackPress(callback: OnBackPressedCallback) {
        // The callback is disabled during the dispatch, so onBackPressed reaches the next handler
        // or the default behaviour instead of this callback again; it is re-enabled for the next
        // press.
        callback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }

    open fun hideKeyboardAndFinish() {
        val currentFocus = currentFocus
        // With no focused view there is no window token to pass, so the keyboard step is skipped
        // and the activity just finishes.
        if (currentFocus != null) {
            val systemService = getSystemService(INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).hideSoftInputFromWindow(
                currentFocus.windowToken,
                0
            )
        }
        finish()
    }

    open fun showDefaultScreen() {
        NavigationHelper.openMainOrReportListing(this, false)
    }

    fun addFragment(fragment: BaseBindingFragment<*>, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Unlike replaceFragment, replace removes every fragment in activity_container and always
        // adds this instance.
        fragmentTransaction.replace(
            R.id.activity_container,
            fragment,
            fragment.javaClass.name
        )
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        try {
            fragmentTransaction.commit()
        } catch (e: Exception) {
        }
    }

    fun logScreenView(screenName: String?) {
        val application = application as MyApplication
        // A null name logs nothing; a non-null one is sent as the SCREEN_NAME parameter of a
        // SCREEN_VIEW event through the application's FirebaseAnalytics instance.
        if (screenName != null) {
            application.firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                }
            )
        }
    }

    /**
     * Logs a custom event with no parameters; the cast throws unless the application is
     * MyApplication.
     */
    fun trackEvent(eventName: String) {
        (application as MyApplication).firebaseAnalytics.logEvent(eventName, null)
    }

    /**
     * Empty by default; subclasses that register this activity as a click listener override it.
     */
    override fun onClick(view: View) {
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
