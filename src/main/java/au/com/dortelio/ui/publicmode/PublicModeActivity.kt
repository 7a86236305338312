/*
 * Hosts public mode as a navigation host. onInitExtras finds the NavHostFragment and its
 * NavController, which onResume, onPause, back handling and hideKeyboardAndFinish all use
 * afterwards. onInitViews feeds the view model's flow to ScreenObserver, and setupObservers styles
 * the status bar and shows a welcome line built from UserSession.userName. PublicModeNavListener
 * is attached only while the activity is resumed, and onLoginSuccess hands the signed-in user to
 * navigateByUserType.
 */
package au.com.dortelio.ui.publicmode

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.dortelio.R
import menu.ClickHandler
import session.UserSession
import dagger.hilt.android.AndroidEntryPoint
import databinding.PublicModeBinding
import app.publicmode.PublicModeNavListener
import app.observer.ScreenObserver
import au.com.dortelio.domain.model.UserModel

@AndroidEntryPoint
class PublicModeActivity : Hilt_PublicModeActivity<PublicModeBinding>() {

    /**
     * Assigned in onInitExtras from the nav host; because it is lateinit, any read before that
     * assignment (in onResume, onPause, handleBackPress or hideKeyboardAndFinish) throws.
     */
    private lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    var selectedIndex = 0
    var countDownTimer: CountDownTimer? = null
    val viewModel: PublicModeViewModel by viewModels()

    override fun onInitViews() {
        // distinctUntilChanged passes a value on only when it differs from the previous one, so
        // the same emission repeated back to back reaches ScreenObserver only once.
        viewModel.flow.asLiveData().distinctUntilChanged().observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.btnRight as AppCompatImageButton).setOnClickListener(
            ClickHandler(
                7,
                this
            )
        )
    }

    override fun setupObservers() {
        val colorBottom = R.color.colorAttendanceBottom
        val mainColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // The main app shows a gradient background, other builds a flat colour
        if (packageName == "au.com.dortelio") {
            binding.ivIcon.setImageResource(R.drawable.ic_public_mode_icon)
            // With TOP_BOTTOM orientation the first colour sits at the top, so the status bar
            // fades from colorPrimary at the top down to colorAttendanceBottom.
            val gradientColor = intArrayOf(mainColor, ContextCompat.getColor(this, colorBottom))
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                gradientColor
            )
            binding.llStatusBar.background = gradientDrawable
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_btn_main)
            binding.llStatusBar.setBackgroundColor(mainColor)
        }

        // The "%s %s" pattern joins the localized greeting and the session user name with a single
        // space between them.
        binding.lbWelcome.text =
            String.format(
                "%s %s",
                getString(R.string.welcome_to),
                UserSession.userName
            )
    }

    override fun createBinding(): PublicModeBinding {
        return PublicModeBinding.inflate(layoutInflater)
    }

    override fun handleBackPress(callback: OnBackPressedCallback) {
        // Takes the nav host's first child fragment as the screen being shown; this needs at least
        // one child fragment to exist, or the index read throws.
        val fragment =
            navHostFragment.childFragmentManager.fragments[0]
        // Back is ignored while the home screen is shown
        if (fragment is PublicModeHomeFragment) return
        super.handleBackPress(callback)
    }

    override fun hideKeyboardAndFinish() {
        // Steps back one destination inside the nav graph instead of closing the activity; the
        // Boolean that popBackStack returns is not checked.
        navController.popBackStack()
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it again in onResume keeps the same listener
        // registered no more than once across pause and resume cycles.
        navController.removeOnDestinationChangedListener(backStackListener)
    }

    private val backStackListener = PublicModeNavListener(this)

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(backStackListener)
    }

    override fun onInitExtras(args: Bundle?) {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /** A staff member who entered their PIN leaves public mode for their own screens. */
    fun onLoginSuccess(user: UserModel) {
        navigateByUserType(user)
    }

    companion object {
        const val defaultIndex = 0
    }
}
