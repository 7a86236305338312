/*
 * Hosts a navigation graph for the sign in and out screen and loads the current day's data through
 * MibeNoChildViewModel. onInitExtras finds the NavHostFragment, fills the lateinit navHostFragment
 * and navController, shows loading and fetches data for today's date. Errors from the view model
 * go to a ScreenObserver. showDefaultScreen reads navHostFragment, so it relies on onInitExtras
 * having run first. It forwards the call to the fragment on screen so that fragment opens its
 * medication form.
 */
package au.com.dortelio.ui.parentsignchildrenin

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.MultiLayoutBinding
import java.util.Date
import app.mibeno.fetchData
import app.observer.ScreenObserver
import app.resources2.Drawable2
import app.resources2.StringResources
import app.resources2.ViewIds
import tint.TintCompat
import views.ViewFinder
@AndroidEntryPoint
class MibeNoChildrenInActivity : Hilt_MibeNoChildrenInActivity<MultiLayoutBinding>() {

    /**
     * Set in onInitExtras. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    private val viewModel by viewModels<MibeNoChildViewModel>()

    override fun onInitViews() {
        com.bumptech.glide.d_2.d(viewModel.errors).observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.leftButton.visibility = View.VISIBLE
        toolbarBinding.titleText.text = getString(StringResources.sign_in_out)

        toolbarBinding.rightButton.visibility = View.VISIBLE
        // The right button gets a red tint and shows the add-medication icon.
        TintCompat.setTint(toolbarBinding.rightButton, ColorStateList.valueOf(Color.RED))
        toolbarBinding.rightButton.setImageResource(Drawable2.ic_add_medication)
    }

    override fun createBinding(): MultiLayoutBinding {
        return MultiLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Finishes the activity directly, with no other step before finish.
     */
    override fun hideKeyboardAndFinish() {
        finish()
    }

    override fun showDefaultScreen() {
        // primaryNavigationFragment can be null or another fragment; the medication form opens
        // only when MibeNoChildFragment is showing.
        val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (currentFragment is MibeNoChildFragment) {
            currentFragment.openMedicationForm()
        }
    }

    override fun onInitExtras(extras: Bundle?) {
        // The layout must hold a NavHostFragment under this id. A missing or different fragment
        // makes the cast throw.
        val navFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        navHostFragment = navFragment
        navController = navFragment.navController

        showLoading()

        // Today's date is formatted as a four-digit year, a two-digit month and a two-digit day
        // joined by hyphens.
        val today = ViewFinder.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd")
        viewModel.fetchData(today)
    }
}
