/*
 * One refresh listener shared by two screens, with the kind saying which one target is; the reload
 * goes through each screen's view model.
 */
package adapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.ui.childdocument.ChildDocumentActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity

/**
 * Pull-to-refresh of a list screen, reloading it from the start: kind 2 the market listing with
 * its current sort, kind 3 a child's documents.
 */
class RefreshListener(private val kind: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Any kind other than 2 is taken to be the documents screen, and the current child's id
        // picks the documents fetched.
        when (kind) {
            2 -> (target as MarketListingActivity).run { viewModel.applyFilter(0, sortFilter) }
            else -> (target as ChildDocumentActivity).run { viewModel.fetchDocuments(childId) }
        }
    }
}
