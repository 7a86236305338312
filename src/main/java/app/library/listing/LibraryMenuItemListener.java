/*
 * Reacts to picks in LibraryActivity's popup menus, with action choosing which one. Action 0 sets
 * the filter from the picked title; any other value sets the sort. Either way the value is stored
 * on the activity, and loadLibrary(false) reloads the list using it.
 */
package app.library.listing;

import android.view.MenuItem;

import androidx.appcompat.widget.g2_2;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import binding.LibraryBinding;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;
import app.resources2.ViewIds;

import java.util.Locale;

public final class LibraryMenuItemListener implements g2_2 {
    public final LibraryActivity activity;

    public final int action;

    public LibraryMenuItemListener(LibraryActivity libraryActivity, int action) {
        this.action = action;
        this.activity = libraryActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.action;
        LibraryActivity libraryActivity = this.activity;
        switch (action) {
            case 0: {
                tb1.g("this$0", libraryActivity);
                String title = String.valueOf(menuItem.getTitle());
                String suffix;
                // Fixed filters are sent in lower case, anything else is a category
                if (tb1.a(title, libraryActivity.getString(StringResources.all))
                        || tb1.a(title, libraryActivity.getString(StringResources.borrowed))
                        || tb1.a(title, libraryActivity.getString(StringResources.available))) {
                    Locale locale = Locale.getDefault();
                    tb1.f("getDefault(...)", locale);
                    suffix = title.toLowerCase(locale);
                    tb1.f("this as java.lang.String).toLowerCase(locale)", suffix);
                } else {
                    // For example, a picked title "Books" that matches none of the three strings
                    // becomes "category_Books", keeping its case.
                    suffix = "category_" + title;
                }
                libraryActivity.currentFilter = suffix;
                LibraryBinding binding;
                // Only the item with id library_filter_all swaps the header to the library string.
                // Every other pick shows its original title, not the lower-cased filter value.
                if (menuItem.getItemId() == ViewIds.library_filter_all) {
                    binding = (LibraryBinding) libraryActivity.getBinding();
                    title = libraryActivity.getString(StringResources.library);
                } else {
                    binding = (LibraryBinding) libraryActivity.getBinding();
                }
                binding.titleView.setText(title);
                libraryActivity.loadLibrary(false);
                return true;
            }
            default: {
                tb1.g("this$0", libraryActivity);
                String string = String.valueOf(menuItem.getTitle());
                Locale locale0 = Locale.getDefault();
                tb1.f("getDefault(...)", locale0);
                // The sort value is the title lower-cased in the default locale, so a title "Name"
                // is stored as "name".
                String sort = string.toLowerCase(locale0);
                tb1.f("this as java.lang.String).toLowerCase(locale)", sort);
                libraryActivity.currentSort = sort;
                libraryActivity.loadLibrary(false);
                return true;
            }
        }
    }
}
