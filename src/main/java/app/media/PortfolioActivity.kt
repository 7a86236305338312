/*
 * The activity opens the content picker when it is first created. Its callback returns a uri
 * string under a fixed key and then finishes in every case.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat

/**
 * Picks the picture or video that goes with a checklist into a child's portfolio: opens the
 * device's picker and hands the chosen item back as the checklist's portfolio uri.
 */
class PortfolioActivity : AppCompatActivity() {

    companion object {
        /** The picker for childName's portfolio; portfolioUri is the item chosen before, if any. */
        fun launchIntent(context: Context, childName: String, portfolioUri: Uri?, isFragment: Boolean): Intent =
            Intent(context, PortfolioActivity::class.java)
                .putExtra("intent_child_name", childName)
                .putExtra("intent_portfolio_uri", portfolioUri)
                .putExtra("intent_is_fragment", isFragment)
    }

    /**
     * It is registered as a property initialiser because the Activity Result API requires
     * registration before the activity is started.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // Backing out of the picker keeps the item chosen before.
        val chosen = uri ?: IntentCompat.getParcelableExtra(intent, "intent_portfolio_uri", Uri::class.java)
        // When there is neither a new pick nor an earlier uri, no result is set, so the caller
        // receives RESULT_CANCELED.
        if (chosen != null) {
            setResult(RESULT_OK, Intent().putExtra("BUNDLE_CHECK_LIST_ITEM_PORTFOLIO_KEY", chosen.toString()))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("intent_child_name")
        if (savedInstanceState == null) picker.launch("*/*")
    }
}
