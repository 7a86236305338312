/*
 * Lets the user pick staff to tag, starting from a list passed in, and returns the choice to the
 * caller. setupObservers reads the incoming people list from the intent and starts a centre load
 * with a TorriNiaLoader that holds that list. onInitViews observes the view model's state.
 * showDefaultScreen returns the adapter's selected users under the same extra key with RESULT_OK,
 * while hideKeyboardAndFinish returns RESULT_CANCELED with no data.
 */
package au.com.dortelio.ui.torrinia

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.ui.view.CustomTextView
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RecyclerBinding
import databinding.ToolbarBinding
import app.intent.IntentExtras
import java.io.Serializable
import app.observer.ScreenObserver
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.torrinia.TorriNiaLoader
import app.torrinia.StaffAdapter
import app.ui.ViewProvider
import views.ViewFinder

@AndroidEntryPoint
class TorriNiaActivity : Hilt_TorriNiaActivity<RecyclerBinding>() {

    val viewModel by viewModels<TorriNiaViewModel>()

    override fun onInitViews() {
        d_2.d(viewModel.state).observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_check)
        (toolbarBinding.titleText as CustomTextView).setText(StringResources.tag_staff)
    }

    override fun setupObservers() {
        // From Android 13 the extra is read through IntentExtras.getPriviTixList; older versions
        // use the deprecated getSerializableExtra with a safe cast to ArrayList.
        val serializable: Serializable? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> IntentExtras.getPriviTixList(
                intent
            )
            else -> {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("intent_tag_people") as? ArrayList<*>
            }
        }
        // A missing extra becomes an empty list, so the loader always receives a list.
        val parents = serializable as ArrayList<*>? ?: ArrayList<Any>()
        val centreId = UserSession.getCentreId()
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()
        j3_2.u(
            j3_2.w(
                viewModel.repository.loadCentre(centreId, userId, token),
                TorriNiaLoader(viewModel, parents, null) as suspend (Any?) -> Unit
            ),
            e_2.G(viewModel)
        )
    }

    override fun createBinding(): RecyclerBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_tag_staff, null, false)
        // i holds the id looked up last, so the exception names whichever view was missing: the
        // toolbar, or the list when the toolbar was found.
        var i = ViewIds.layout_toolbar
        val toolbar = ViewFinder.findChildViewById(i, view)
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar)
            i = ViewIds.tag_staff_recycler_view
            val recyclerView = ViewFinder.findChildViewById(i, view) as RecyclerView?
            if (recyclerView != null) {
                // Reached only when both views exist; the inflated root must be a RelativeLayout
                // for this cast to succeed.
                return RecyclerBinding(view as RelativeLayout, recyclerView)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                i
            )}"
        )
    }

    override fun hideKeyboardAndFinish() {
        setResult(
            Activity.RESULT_CANCELED,
            Intent()
        )
        finish()
    }

    override fun showDefaultScreen() {
        val intent = Intent()
        with(binding.list) {
            // With no adapter set, no extra is added, yet the result is still RESULT_OK. The
            // adapter must be a StaffAdapter, and its selected users must be Serializable.
            adapter?.let {
                val parents = (it as StaffAdapter).getSelectedUsers()
                intent.putExtra(
                    "intent_tag_people",
                    parents as Serializable
                )
            }
        }
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
