/*
 * performFiltering reads the adapter's originalList and builds a result list; publishResults then
 * makes that list the adapter's visibleUsers and redraws every row. Android's Filter calls the
 * first on a worker thread and the second on the main thread.
 */
package filter;

import android.widget.Filter;

import app.privitix.PersonAdapter;

import au.com.dortelio.domain.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows the people list to the names that contain the search text (letter case ignored); an
 * empty search shows the whole list again, headers included.
 */
public final class PersonFilter extends Filter {
    public final PersonAdapter adapter;

    public PersonFilter(PersonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        List<UserModel> all = adapter.originalList;
        // A null constraint counts as empty, and trimming means a query of only spaces also
        // restores the full list.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        List<UserModel> matches;
        if (all == null || query.length() == 0) {
            matches = all;
        } else {
            matches = new ArrayList<>();
            for (UserModel user : all) {
                // Header rows never match a non-empty query; for example, " Ann " becomes "ann"
                // and matches "Joanna".
                if (!user.header && user.name.toLowerCase(Locale.getDefault()).contains(query)) {
                    matches.add(user);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches == null ? 0 : matches.size();
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleUsers = (List<UserModel>) results.values;
        adapter.notifyDataSetChanged();
    }
}
