package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told when the user pulls a screen's list down to refresh it.
 */
public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
